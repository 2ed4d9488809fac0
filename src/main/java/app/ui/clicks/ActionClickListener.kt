/*
 * Routes a click to one of several screen handlers, chosen by an integer action code, and passes
 * along a target object and a payload. Each branch casts target and payload to the types that its
 * handler expects.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.PopupWindow

import androidx.fragment.app.C_2

import com.wellatec.isg.legal.eula.EulaActivity
import com.wellatec.isg.legal.eula.EulaLanguage
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.AttachmentsListAdapter
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOderDetailFragment
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduleListAdapter
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.login.ui.LoginWarningDialog
import com.dravotec.aglogic.ui.AddProductDialog
import com.dravotec.aglogic.ui.AddProductOpCenterDialog
import com.dravotec.aglogic.ui.EditAcreDialog
import com.dravotec.aglogic.ui.JobCompletionFormFragment

/**
 * actionId selects the branch in onClick. target and payload must match the types cast in that
 * branch, or the click throws ClassCastException.
 */
class ActionClickListener(
  val actionId: Int,
  val target: Any,
  val payload: Any
) : View.OnClickListener {
  override fun onClick(view: View): Unit {
    // Codes 0 to 8 each have a branch. Every other value, negatives included, falls to the else
    // branch and the JobCompletionFormFragment submit handler.
    when (actionId) {
      0 -> {
        // Copy the EULA PDF into a cache file and offer it through a share chooser.
        (target as EulaActivity).showDialog(payload as EulaLanguage)
      }
      // Branches 1 to 8 pass the clicked view, along with target and payload, to a static handler.
      1 -> AttachmentsListAdapter.AttachmentsListViewHolder.onDownloadClick(target as AttachmentsListAdapter, payload as WorkRecordAttachment, view)
      2 -> WorkOderDetailFragment.onQuantityRateMenuClick(target as WorkOderDetailFragment, payload as PopupWindow, view)
      3 -> WorkOderDetailFragment.onQuantityRateListClick(target as WorkOderDetailFragment, payload as List<*>, view)
      4 -> ScheduleListAdapter.ScheduledListViewHolder.notifyJobSelected(target as ScheduleListAdapter, payload as WorkRecord, view)
      5 -> LoginWarningDialog.onLoginWarningConfirm(target as LoginWarningDialog, payload as Dialog, view)
      6 -> AddProductDialog.submitLineItem(target as AddProductDialog, payload as AlertDialog, view)
      7 -> AddProductOpCenterDialog.onConfirmButtonClicked(target as AddProductOpCenterDialog, payload as AlertDialog, view)
      8 -> EditAcreDialog.onSaveAcreClick(target as EditAcreDialog, payload as AlertDialog, view)
      else -> JobCompletionFormFragment.onSubmitClick(target as JobCompletionFormFragment, payload as C_2, view)
    }
  }
}
