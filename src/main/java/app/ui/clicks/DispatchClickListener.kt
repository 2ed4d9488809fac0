/*
 * Handles clicks for several unrelated views by switching on an action code set at construction,
 * with a single target object and no payload. Some branches act on the target directly, such as
 * finishing an activity or toggling password masking. The rest forward the target and the clicked
 * view to a static handler.
 */
package app.ui.clicks

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.wellatec.isg.legal.eula.EulaActivity
import com.google.android.material.datepicker.s_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.u_2
import com.dravotec.aglogic.dashboard.applicator.landing.ui.AddWeatherDetailsDialog
import com.dravotec.aglogic.dashboard.applicator.landing.ui.LocationServicesView
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.ScheduleDetailFragment
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.AssignedMachineListAdapter
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduledJobView
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.okta.ApplicatorAuthActivity
import com.dravotec.aglogic.ui.view.JobStatusTimerButton
import com.dravotec.aglogic.ui.view.JobTabStatusView
import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectDropdownAdapter

class DispatchClickListener(
  val target: Any,
  val actionId: Int
) : View.OnClickListener {
  override fun onClick(view: View): Unit {
    // Codes 0 to 13 have their own branches, and 14 and every other value go to the dropdown
    // handler in the else branch.
    when (actionId) {
      0 -> (target as EulaActivity).finish()
      1 -> {
        val picker = target as s_2
        picker.K.setEnabled(picker.h().f0())
        picker.I.toggle()
        // Flips x between 1 and 0, and any value other than 1 becomes 1.
        picker.x = if (picker.x == 1) 0 else 1
        picker.l(picker.I)
        picker.k()
      }
      2 -> {
        val endIcon = target as c_2
        // Nothing happens when i is null, so q() runs only after the text has been cleared.
        val editText: EditText? = endIcon.i
        if (editText != null) {
          editText.text?.clear()
          endIcon.q()
        }
      }
      3 -> (target as i_2).u()
      4 -> {
        val endIcon = target as u_2
        val field: TextView? = endIcon.f
        if (field != null) {
          // This is read before the transformation method is swapped and restored afterwards. A
          // value of -1 means there is no selection, and the check below skips it.
          val selectionEnd = field.selectionEnd
          val current: TextView? = endIcon.f
          // A field showing masked text is unmasked, and anything else, including a field with no
          // transformation at all, is masked.
          if (current != null && current.transformationMethod is PasswordTransformationMethod) {
            endIcon.f.setTransformationMethod(null)
          } else {
            endIcon.f.setTransformationMethod(PasswordTransformationMethod.getInstance())
          }
          if (selectionEnd >= 0) {
            endIcon.f.setSelection(selectionEnd)
          }
          endIcon.q()
        }
      }
      5 -> AddWeatherDetailsDialog.onSaveClick(target as AddWeatherDetailsDialog, view)
      6 -> LocationServicesView.onLocationClick(target as LocationServicesView, view)
      // Here target is a data object, not the view owner, so this listener must be built with a
      // WorkRecord.
      7 -> ScheduleDetailFragment.onDirectionButtonClick(target as WorkRecord, view)
      8 -> AssignedMachineListAdapter.AssignedMachineListViewHolder.onLocationIconClick(target as Asset, view)
      9 -> ScheduledJobView.onRefreshClick(target as ScheduledJobView, view)
      10 -> TenderLoginContainerActivity.onLoginButtonClicked(target as TenderLoginContainerActivity, view)
      11 -> ApplicatorAuthActivity.retryAuthentication(target as ApplicatorAuthActivity, view)
      12 -> JobStatusTimerButton.onLabelClicked(target as JobStatusTimerButton, view)
      13 -> JobTabStatusView.onHelpButtonClicked(target as JobTabStatusView, view)
      else -> MultiSelectDropdownAdapter.onDropdownClick(target as MultiSelectDropdownAdapter, view)
    }
  }
}
