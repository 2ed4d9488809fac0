/*
 * Shows a dialog whose WebView loads a page and hides a progress bar once loading finishes.
 * newInstance stores two string arguments in the fragment's arguments bundle, and onCreate reads
 * them back. onCreateView then builds the page URL from the first argument and sets up zooming.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment

import com.dravotec.aglogic.R

class ImageDocumentDialogFragment : DialogFragment() {

  private lateinit var webView: WebView

  private var assetDir: String? = null
  private var mParam2: String? = null
  private var loading: ProgressBar? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      assetDir = it.getString(ARG_PARAM1)
      mParam2 = it.getString(ARG_PARAM2)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The title bar is removed before the content is inflated, and this step is skipped when the
    // fragment has no dialog.
    val dialog: Dialog? = dialog
    if (dialog != null) {
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    val rootView = inflater.inflate(R.layout.image_document_dialog_fragment, container, false)

    webView = rootView.findViewById<View>(R.id.webDocumentView) as WebView
    loading = rootView.findViewById<View>(R.id.loading) as ProgressBar
    // The URL is the first argument followed by a path taken from a string resource.
    webView.loadUrl(assetDir + getString(R.string.jdp5_file_nav_path))
    webView.settings.builtInZoomControls = true
    webView.settings.displayZoomControls = false
    webView.settings.useWideViewPort = true
    webView.settings.loadWithOverviewMode = true
    // Scale 1 combined with wide viewport and overview mode opens the page zoomed out to fit its
    // width, while pinch zoom stays available without on-screen buttons.
    webView.setInitialScale(1)

    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        loading?.visibility = View.GONE
      }
    }

    return rootView
  }

  companion object {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"


    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ImageDocumentDialogFragment.
     */
    fun newInstance(param1: String?, param2: String?): ImageDocumentDialogFragment {
      // Values are kept in the arguments bundle rather than in fields, so they survive fragment
      // recreation and are read back in onCreate.
      val fragment = ImageDocumentDialogFragment()
      val args = Bundle()
      args.putString(ARG_PARAM1, param1)
      args.putString(ARG_PARAM2, param2)
      fragment.arguments = args
      return fragment
    }
  }
}
