/*
 * Shows a EULA in a zoomable WebView, with a spinner to pick its language and a button to share
 * the matching PDF. onCreate binds the views and fills the spinner from EulaLanguage.values().
 * Each selection loads that language's HTML asset and rebinds the download button to the same
 * language. Sharing copies the PDF asset into the cache directory, exposes it as a FileProvider
 * content URI and opens a chooser for a SEND intent that grants read access to that URI.
 */
package com.wellatec.isg.legal.eula

import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner

import androidx.core.content.FileProvider

import com.dravotec.aglogic.R
import com.wellatec.isg.legal.IsgLegalFileProvider

import java.io.File
import java.io.FileOutputStream

class EulaActivity : Activity(), AdapterView.OnItemSelectedListener {
    /**
     * These four views are assigned in onCreate, and because they are lateinit, touching one
     * earlier throws.
     */
    lateinit var webView: WebView
    lateinit var downloadButton: ImageButton
    lateinit var closeButton: ImageButton
    lateinit var languageMenu: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.legal_activity)
        webView = findViewById(R.id.legal_webview)!!
        downloadButton = findViewById(R.id.legal_download)!!
        closeButton = findViewById(R.id.legal_close)!!
        languageMenu = findViewById(R.id.language_menu)!!

        closeButton.setOnClickListener { finish() }
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setDisplayZoomControls(false)

        // Labels are built in EulaLanguage.values() order, so a spinner position is also an index
        // into values(), which onItemSelected relies on.
        val arrayAdapter = ArrayAdapter(this, R.layout.legal_spinner_item, EulaLanguage.values().map { item ->
            getString(item.languageNameRes)
        })
        languageMenu.adapter = arrayAdapter
        languageMenu.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val language = EulaLanguage.values()[position]
        webView.loadUrl(language.htmlAssetUri())
        // The listener is replaced on every selection, so the button always shares the language on
        // screen; until a first selection, no listener is set here.
        downloadButton.setOnClickListener {
            showDialog(language)
        }
    }

    fun showDialog(language: EulaLanguage) {
        // Copy the EULA PDF into a cache file and offer it through a share chooser.
        val context = this
        val dir = File(context.cacheDir, "eulas")
        dir.mkdir()
        // There is one file per language, and FileOutputStream truncates it, so each share
        // rewrites it from the asset.
        val file = File(dir, "eula_" + language.name + ".pdf")
        file.createNewFile()
        file.deleteOnExit()
        // use closes both streams even if the copy fails; a missing asset makes open throw before
        // any chooser appears.
        FileOutputStream(file).use { stream ->
            context.assets.open(language.pdfAssetPath()).use { input -> input.copyTo(stream, 8192) }
        }
        val authority = context.packageName + ".library.file.provider"
        IsgLegalFileProvider()
        // getUriForFile throws IllegalArgumentException unless a provider registered under this
        // authority has paths covering the eulas cache folder.
        val uri = FileProvider.getUriForFile(context, authority, file).buildUpon()
            .appendQueryParameter("displayName", "EULA").build()
        val intent = Intent().setAction("android.intent.action.SEND")
        // The calling package, and below it the calling activity, are stored under both the
        // androidx and the support-library extra keys.
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.addFlags(524288)
        var current: Context? = context
        var activity: Activity? = null
        // This unwraps ContextWrapper layers until it finds an Activity; since context is this
        // activity, the first check matches.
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
        // streams holds only the cache-file URI, so the single-item SEND branch runs, putting it
        // in EXTRA_STREAM and ClipData with read permission.
        val streams = ArrayList<Uri>()
        streams.add(uri)
        intent.setType("application/pdf")
        intent.putExtra("android.intent.extra.SUBJECT", language.pdfFileName)
        val chooserTitle = language.pdfFileName
        if (streams.size > 1) {
            intent.setAction("android.intent.action.SEND_MULTIPLE")
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams)
            ClipData(null, arrayOf(intent.type), ClipData.Item(streams[0])).let { clip ->
                streams.drop(1).forEach { clip.addItem(ClipData.Item(it)) }
                intent.clipData = clip
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.setAction("android.intent.action.SEND")
            if (!streams.isEmpty()) {
                intent.putExtra("android.intent.extra.STREAM", streams[0])
                intent.clipData = ClipData(null, arrayOf(intent.type), ClipData.Item(streams[0]))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.removeExtra("android.intent.extra.STREAM")
                intent.setClipData(null)
                intent.setFlags(intent.flags and 1.inv())
            }
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //intentionally absent
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
