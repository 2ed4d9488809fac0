/*
 * Confirmation listener whose Yes and No both do nothing.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.annotation.Keep

@Keep
class ChangeOperatorDialogFragmentNoOpYesNoListener: YesNoListener {
    override fun confirmationDialogNoOption() {}

    override fun confirmationDialogYesOption() {}
}
