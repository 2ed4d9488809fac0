package com.wellatec.isg.legal.eula

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner

class EulaActivity : Activity(), AdapterView.OnItemSelectedListener {
    lateinit var webView: WebView
    lateinit var downloadButton: ImageButton
    lateinit var closeButton: ImageButton
    lateinit var languageMenu: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.legal_activity)
        webView = findViewById(R.id.legal_webview)
        downloadButton = findViewById(R.id.legal_download)
        closeButton = findViewById(R.id.legal_close)
        languageMenu = findViewById(R.id.language_menu)

        closeButton.setOnClickListener { finish() }
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setDisplayZoomControls(false)

        val arrayAdapter = ArrayAdapter(this, R.layout.legal_spinner_item, EulaLanguage.values().map { item ->
            getString(item.languageNameRes)
        })
        languageMenu.adapter = arrayAdapter
        languageMenu.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val language = EulaLanguage.values()[position]
        webView.loadUrl(language.htmlAssetUri())
        downloadButton.setOnClickListener {
            showDialog(language)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //intentionally absent
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
