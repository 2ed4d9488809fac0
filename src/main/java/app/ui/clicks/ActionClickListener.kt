package app.ui.clicks

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.FileProvider
import androidx.fragment.app.C_2
import androidx.work.w_2

import com.wellatec.isg.legal.IsgLegalFileProvider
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

import java.io.File
import java.io.FileOutputStream

class ActionClickListener(
  val actionId: Int,
  val target: Any,
  val payload: Any
) : View.OnClickListener {
  override fun onClick(view: View): Unit {
    when (actionId) {
      0 -> {
        // Copy the EULA PDF into a cache file and offer it through a share chooser.
        val context = target as EulaActivity
        val language = payload as EulaLanguage
        val dir = File(context.cacheDir, "eulas")
        dir.mkdir()
        val file = File.createTempFile("prefix", "suffix", dir)
        file.createNewFile()
        file.deleteOnExit()
        FileOutputStream(file).use { stream ->
          context.assets.open(language.pdfAssetPath()).copyTo(stream, 8192)
        }
        val authority = context.packageName + ".library.file.provider"
        IsgLegalFileProvider()
        val uri = FileProvider.getUriForFile(context, authority, file).buildUpon()
          .appendQueryParameter("displayName", "EULA").build()
        val intent = Intent().setAction("android.intent.action.SEND")
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.addFlags(524288)
        var current: Context? = context
        var activity: Activity? = null
        while (current is ContextWrapper) {
          if (current is Activity) {
            activity = current
            break
          }
          current = current.baseContext
        }
        if (activity != null) {
          val componentName: ComponentName = activity.componentName
          intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
          intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
        }
        val streams = ArrayList<Uri>()
        streams.add(uri)
        intent.setType("application/pdf")
        intent.putExtra("android.intent.extra.SUBJECT", language.pdfFileName)
        val chooserTitle = language.pdfFileName
        if (streams.size > 1) {
          intent.setAction("android.intent.action.SEND_MULTIPLE")
          intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams)
          w_2.m(intent, streams)
        } else {
          intent.setAction("android.intent.action.SEND")
          if (!streams.isEmpty()) {
            intent.putExtra("android.intent.extra.STREAM", streams[0])
            w_2.m(intent, streams)
          } else {
            intent.removeExtra("android.intent.extra.STREAM")
            intent.setClipData(null)
            intent.setFlags(intent.flags and 1.inv())
          }
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle))
      }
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
