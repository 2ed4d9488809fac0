/*
 * Shows the bundled whats_new.html page in a themed dialog with no title and its own close button.
 * The dialog is sized to 90% of the device's screen. The style is set in onCreate so it applies
 * when the base class builds the dialog in onCreateDialog. The view and page load happen in
 * onCreateView. The size is applied in onResume, once the dialog's window exists.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.Workflow

class WhatsNewDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView before loadWhatsNews uses it.
     */
    private lateinit var webView: WebView

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog for the theme and the no-title style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AgriLogic_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches do not close the dialog; the close button dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.layout_dialog_whats_new, container, false)

        webView = rootView.findViewById(R.id.webViewWhatsNew)
        rootView.findViewById<Button>(R.id.closeButton).setOnClickListener { dismiss() }
        loadWhatsNews()
        return rootView
    }

    private fun loadWhatsNews() {
        webView.settings.setSupportZoom(true)
        webView.loadUrl("file:///android_asset/whats_new.html")
    }

    override fun onResume() {
        super.onResume()
        // dialog is null when the fragment is used as an embedded view rather than a dialog, and
        // then no resizing happens.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                val deviceMetrics = Workflow.getDeviceMetrics(requireContext())
                // Scales the metrics from Workflow.getDeviceMetrics. For example, 1080 x 1920
                // pixels gives 972 x 1728, with toInt truncating any fraction.
                params.width = (deviceMetrics.widthPixels * 0.9).toInt()
                params.height = (deviceMetrics.heightPixels * 0.9).toInt()
                window.attributes = params
            }
        }
    }
}
