/*
 * Confirmation listener whose yes and no answers both do nothing, for dialogs that need a listener
 * but no action.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener

class AssetAssociationNoopListener : YesNoListener {
    override fun confirmationDialogYesOption() {
        //no op
    }

    override fun confirmationDialogNoOption() {
        //no op
    }
}
