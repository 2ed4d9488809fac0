/*
 * Callbacks for a worker and asset selection flow: filling worker and asset spinners from arrays,
 * reporting association errors, license availability and a 412 result of the asset association
 * post, and opening or cancelling a multiple-applicator warning dialog.
 */
package com.dravotec.aglogic.login.listener;

import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.Worker;

public interface WorkerAssetSelectionFragmentListener extends ToggleProgressOverlayCallback, AssociationMadeCallback {
    void initWorkersSpinnerCallback(Worker[] workers);
    void initAssetsSpinnerCallback(Asset[] assets);
    void onAssociationErrorCallback(String associationError);
    void onLicenseAvailabilityCallback(Boolean licenseAvailable);
    void onAssetAssociationPost412Callback(Asset asset, Worker worker);
    void onLogInMultipleApplicatorWarningDialog(Asset asset, Worker worker);
    void onCancelMultipleApplicatorWarningDialog();
    void showProgressError(boolean showErrorMessage);
}
