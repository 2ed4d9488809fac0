/*
 * Shows one HTML page bundled in the app's assets inside a dialog with no title. newInstance
 * stores the file name in the arguments, so it survives fragment recreation. onCreateView turns
 * the name into an android_asset URL and loads it into the WebView from the layout. If the
 * arguments or the key are missing, the layout is shown with nothing loaded.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R

class WebViewDialogFragment : DialogFragment() {
    companion object {
        private const val FILE_NAME = "file_name"
        fun newInstance(htmlFileName: String): WebViewDialogFragment {
            val args = Bundle()
            args.putString(FILE_NAME, htmlFileName)
            val fragment = WebViewDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var mHtmlFileName: String? = null
    private lateinit var mWebView: WebView
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is dropped before any content is attached to the window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? {
        val rootView: View = inflater.inflate(R.layout.layout_web_page_viewer, container, false)
        mWebView = rootView.findViewById<View>(R.id.wvWebPageViewer) as WebView
        val arguments = arguments
        // With no arguments, the WebView is left empty.
        if (arguments == null) {
            return rootView
        }
        if (arguments.containsKey(FILE_NAME)) {
            mHtmlFileName = "file:///android_asset/" + arguments.getString(FILE_NAME)
        }
        // Loads only when a name was found, so mHtmlFileName stays null otherwise.
        mHtmlFileName?.let {
            mWebView.loadUrl(it)
        }
        return rootView
    }
}
