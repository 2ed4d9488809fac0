/*
 * Drives start, cancel and connectivity handling for one WorkRecord set through init. It registers
 * itself with the connectivity monitor singleton when constructed and must be unregistered with
 * destroy. startJob and cancelJob write job updates to the work tracker database, save the
 * record's new status, and post the updates. Updates go through the SNS path when connected with
 * Ops Center, otherwise through the direct path. Connectivity changes become toasts once the job
 * has left NOT_STARTED; before that they go to the listener set by listenToLocationWifiChange. The
 * class also builds completion text and checks which direction data the work sites offer.
 */
package com.dravotec.aglogic.landing.manager;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.app.LocationWIFIConnectionListener;
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager;
import com.dravotec.aglogic.constants.Constants;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.WorkOrder;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.WorkSite;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.landing.model.GetDirectionFilter;
import com.dravotec.aglogic.landing.ui.JobDetailFragment;
import com.dravotec.aglogic.okta.OAuthTokens;
import com.dravotec.aglogic.ui.GetDirectionDialogFragment;
import com.dravotec.aglogic.utils.AppUtils;
import com.dravotec.aglogic.utils.PreferencesUtils;
import com.dravotec.aglogic.utils.UIUtils;
import com.dravotec.aglogic.utils.WorkOrderManager;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class JobDetailFragmentManager implements LocationWIFIConnectionListener {

    /**
     * Record that start, cancel, status requests and connectivity handling act on; it stays null
     * until init, and those methods do nothing while it is null.
     */
    private WorkRecord mRecord;
    /**
     * Set to true by the first status request and never cleared, so each instance sends the
     * monitor at most one request.
     */
    private boolean statusRequested;
    /**
     * Receives forwarded connectivity statuses while the job is not started; if it is null, every
     * connectivity callback returns early.
     */
    private LocationWIFIConnectionListener mNetworkConnectionUpdatesListener;

    /**
     * Registration happens at once, so callbacks can arrive before init; they are ignored because
     * mRecord is still null.
     */
    public JobDetailFragmentManager() {
        LocationWIFIConnectivityMonitorManager.Companion.getInstance().registerListener(this);
    }

    /**
     * Replaces the record but leaves statusRequested unchanged.
     */
    public void init(WorkRecord record) {
        mRecord = record;
    }

    /**
     * Undoes the constructor's registration; without it the monitor singleton keeps this instance
     * registered and keeps sending it callbacks.
     */
    public void destroy() {
        LocationWIFIConnectivityMonitorManager.Companion.getInstance().unRegisterListener(this);
    }

    /**
     * Returns true when the check is skipped; otherwise both location and Wi-Fi must be connected.
     * For example, location on and Wi-Fi off gives false.
     */
    public boolean canStartJob(boolean shouldCheckNetworkConnection) {
        boolean canStartJob = true;

        if (shouldCheckNetworkConnection) {
            if (!LocationWIFIConnectivityMonitorManager.Companion.getInstance().isLocationConnected() ||
                    !LocationWIFIConnectivityMonitorManager.Companion.getInstance().isWifiConnected()) {
                canStartJob = false;
            }
        }
        return canStartJob;
    }

    /**
     * Does nothing beyond resetting auto text visibility when no record is set, and only logs a
     * debug message when the record is already in progress.
     */
    public void startJob(final JobDetailFragment.Callbacks prepJobCallbacks) {

        AppUtils.resetAutoTextVisibility();
            Context appContext = AgLogicApplication.Companion.getContext();
        if (mRecord != null) {
            if ((mRecord.isInProgress())) {
                if (Constants.DEBUG_MODE) {
                    Log.d("AgLogic", "Can't start a job that's already in progress.");
                }
            } else {
                String workId = mRecord.getId();
                long currentTimeInMillis = System.currentTimeMillis();
                JobUpdate startUpdate = new JobUpdate(workId, new Date(currentTimeInMillis), JobUpdate.State.STARTED);
                // The IDLE update is stamped exactly 1 ms after STARTED, so the two timestamps
                // differ and STARTED sorts first.
                JobUpdate idleUpdate = new JobUpdate(workId, new Date(currentTimeInMillis + 1), JobUpdate.State.IDLE);
                WorkTrackerDatabase wtDb = WorkTrackerDatabase.getInstance(AgLogicApplication.Companion.getContext());
                // Both updates are stored locally before the record is marked IN_PROCESS, saved
                // and posted.
                wtDb.addJobUpdate(startUpdate);
                wtDb.addJobUpdate(idleUpdate);
                mRecord.setStatus(WorkRecord.Status.IN_PROCESS);
                AgLogicDatabase.getInstance(appContext).addOrReplaceWorkRecord(true, mRecord);

                // With Ops Center connected, updates are posted over SNS only when a user is
                // available; with no user, nothing is posted here and the updates stay only in the
                // local database.
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (OAuthTokens.isUserAvailable()) {
                        WorkOrderManager.getInstance().postJobStatusUpdatesToSNS(appContext, startUpdate, idleUpdate);
                    }
                } else {
                    WorkOrderManager.getInstance().postJobStatusUpdates(appContext, startUpdate, idleUpdate);
                }
            }
        }
    }


    /**
     * Acts only on a record that is in progress; in any other case, including a null record, it
     * just logs in debug mode.
     */
    public void cancelJob() {
        if (!(mRecord != null && mRecord.isInProgress())) {
            if (Constants.DEBUG_MODE) {
                Log.d("AgLogic", "Can't cancel job, since it's not in progress.");
            }
        } else {
            String workId = this.mRecord != null ? this.mRecord.getId() : null;
            // Cancellation goes ahead only when the record has an id.
            if (workId != null) {
                JobUpdate cancelUpdate = new JobUpdate(workId, new Date(System.currentTimeMillis()),
                        JobUpdate.State.CANCELLED);

                Context appContext = AgLogicApplication.Companion.getContext();
                WorkTrackerDatabase.getInstance(appContext).addJobUpdate(cancelUpdate);
                // The record goes back to NOT_STARTED and is saved before the cancellation is
                // posted.
                if (mRecord != null)
                    mRecord.setStatus(WorkRecord.Status.NOT_STARTED);
                AgLogicDatabase.getInstance(appContext)
                .addOrReplaceWorkRecord(true, mRecord);
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (OAuthTokens.isUserAvailable()) {
                        WorkOrderManager.getInstance().postJobStatusUpdateToSNS(appContext, cancelUpdate);
                    }
                } else {
                    WorkOrderManager.getInstance().postJobStatusUpdates(appContext, cancelUpdate);
                }
                // Removes every stored job update for this work id after the post calls are
                // issued, so the earlier STARTED and IDLE entries go too.
                WorkTrackerDatabase.getInstance(AgLogicApplication.Companion.getContext()).removeJobUpdates(workId);
                // Passes false because the job is no longer started; requestLocationWifiStatus
                // passes true only for an IN_PROCESS record.
                LocationWIFIConnectivityMonitorManager.Companion.getInstance().requestStatus(false);
            }
        }
    }

    /**
     * Formats completed area, total area and a unit label into completion_text_format. With Ops
     * Center connected, the raw unit string is used as is, falling back to default text when it is
     * null.
     */
    public String generateCompletionText(WorkOrder workOrder) {
        String areaUnit;
        String totalAreaValue = workOrder.getTotalArea();
        String currentAreaValue = workOrder.getCompletedArea();
        String completionText = AgLogicApplication.Companion.getContext().getResources().getString(R.string.completion_text_format);
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            if (workOrder.getAreaUnits() != null) {
                areaUnit = workOrder.getAreaUnits();
                if (areaUnit == null) {
                    areaUnit = AgLogicApplication.Companion.getContext().getString(R.string.job_detail_default_text);
                }
            } else {
                areaUnit = AgLogicApplication.Companion.getContext().getString(R.string.job_detail_default_text);
            }
        } else {
            String unit = workOrder.getAreaUnits();
            if (unit != null) {
                // Matching is case-sensitive. For example, "HECTARE" with completed "12" and total
                // "40" formats as "12", "40" and the ha string, while "acre" falls to the default
                // text.
                switch (unit) {
                    case "ac":
                    case "ACRE":
                        areaUnit = AgLogicApplication.Companion.getContext().getResources().getString(R.string.ac);
                        break;
                    case "hc":
                    case "HECTARE":
                        areaUnit = AgLogicApplication.Companion.getContext().getResources().getString(R.string.ha);
                        break;
                    default:
                        areaUnit = AgLogicApplication.Companion.getContext().getString(R.string.job_detail_default_text);
                        break;
                }
            } else {
                areaUnit = AgLogicApplication.Companion.getContext().getString(R.string.job_detail_default_text);
            }
        }
        // Arguments go in the order completed, total, unit, so the format resource must take three
        // values in that order.
        return String.format(completionText, currentAreaValue, totalAreaValue, areaUnit);
    }

    /**
     * Keeps one listener and replaces any earlier one; passing null turns forwarding off.
     */
    public void listenToLocationWifiChange(LocationWIFIConnectionListener networkConnectionUpdatesListener) {
        mNetworkConnectionUpdatesListener = networkConnectionUpdatesListener;
    }

    /**
     * Works only after init and only once per instance; it tells the monitor whether the record is
     * currently IN_PROCESS.
     */
    public void requestLocationWifiStatus() {
        if (!statusRequested && mRecord != null) {
            statusRequested = true;
            boolean workStarted = (mRecord != null
                    && mRecord.getStatus() == WorkRecord.Status.IN_PROCESS);

            LocationWIFIConnectivityMonitorManager.Companion.getInstance().requestStatus(workStarted);
        }
    }

    /**
     * Shows the dialog under a fixed tag and returns it, so the caller can keep a reference to it.
     */
    public GetDirectionDialogFragment launchDirectionPopUp(String workOrderUid, FragmentManager supportFragmentManager) {
        GetDirectionDialogFragment f = GetDirectionDialogFragment.Companion.getInstance(workOrderUid);
        f.show(supportFragmentManager, "GetDirectionDialogFragment");

        return f;
    }

    /**
     * Sets each flag when any site has an entry point or a field shape, and stops as soon as both
     * are set. For sites A (entry point only), B (shape only) and C, the loop breaks after B
     * without reading C. An empty list returns the new filter unchanged.
     */
    public GetDirectionFilter checkGetDirectionFilter(List<WorkSite> workSites) {
        GetDirectionFilter getDirectionFilter = new GetDirectionFilter();
        Iterator<WorkSite> it = workSites.iterator();
        while (it.hasNext()) {
            WorkSite ws = it.next();

            if (!getDirectionFilter.isEntryPointAvailable() && null != ws.getFieldEntryPoint()) {
                getDirectionFilter.setEntryPointAvailable(true);
            }
            if (!getDirectionFilter.isBoundaryAvailable() && null != ws.getFieldShape()) {
                getDirectionFilter.setBoundaryAvailable(true);
            }
            if (getDirectionFilter.isEntryPointAvailable() && getDirectionFilter.isBoundaryAvailable()) {
                break;
            }
        }

        return getDirectionFilter;
    }

    /**
     * Ignores callbacks when there is no listener or record, when the record is COMPLETED, or when
     * the status is null.
     */
    @Override
    public void onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS locationWiFiConnectivityStatus) {
        if (mNetworkConnectionUpdatesListener == null || mRecord == null
                || mRecord.getStatus() == WorkRecord.Status.COMPLETED
                || locationWiFiConnectivityStatus == null) {
            return;
        }

        UIUtils uiUtils = UIUtils.INSTANCE;
        // Once the job has left the not-started state, changes are shown as toasts instead of being forwarded
        boolean notifyUser = mRecord.getStatus() != WorkRecord.Status.NOT_STARTED;
        // Before the job starts, each forwarded status accounts for the other connection, and
        // missing location outranks missing Wi-Fi. For example, Wi-Fi connecting while location is
        // off forwards LOCATION_NOT_CONNECTED. Statuses not listed here do nothing.
        switch (locationWiFiConnectivityStatus) {
            case LOCATION_NOT_CONNECTED:
                if (notifyUser) {
                    uiUtils.showToastMessage(
                            R.drawable.ic_icon_gps_unavailable,
                            AgLogicApplication.Companion.getContext().getString(R.string.location_disabled));
                } else {
                    mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED);
                }
                break;
            case LOCATION_CONNECTED:
                if (notifyUser) {
                    uiUtils.showToastMessage(
                            R.drawable.ic_icon_gps_available,
                            AgLogicApplication.Companion.getContext().getString(R.string.location_enabled));
                } else {
                    // A location gain while Wi-Fi is still down is forwarded as
                    // WIFI_NOT_CONNECTED, so the listener sees the condition that still blocks the
                    // job.
                    if (!LocationWIFIConnectivityMonitorManager.Companion.getInstance().isWifiConnected()) {
                        mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED);
                    } else {
                        mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_CONNECTED);
                    }
                }
                break;
            case WIFI_NOT_CONNECTED:
                if (notifyUser) {
                    uiUtils.showToastMessage(
                            R.drawable.ic_icon_signal_bars_unavailable,
                            AgLogicApplication.Companion.getContext().getString(R.string.wifi_disabled));
                } else {
                    if (!LocationWIFIConnectivityMonitorManager.Companion.getInstance().isLocationConnected()) {
                        mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED);
                    } else {
                        mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED);
                    }
                }
                break;
            case WIFI_CONNECTED:
                if (notifyUser) {
                    uiUtils.showToastMessage(R.drawable.ic_icon_signal_bars_available,
                            AgLogicApplication.Companion.getContext().getString(R.string.wifi_enabled));
                } else {
                    if (!LocationWIFIConnectivityMonitorManager.Companion.getInstance().isLocationConnected()) {
                        mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED);
                    } else {
                        mNetworkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.WIFI_CONNECTED);
                    }
                }
                break;
        }
    }
}
