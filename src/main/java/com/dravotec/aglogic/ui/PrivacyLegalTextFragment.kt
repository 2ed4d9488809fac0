/*
 * Shows a title and a body taken from its arguments, where the body is either a string resource or
 * a literal string. The factory that is used decides which keys the Bundle holds, and onCreateView
 * fills only the views whose keys are present. Screen start and end are reported to the RUM logger
 * under TAG in onResume and onPause.
 */
package com.dravotec.aglogic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import rum.RumLoggerProvider
import com.dravotec.aglogic.R

class PrivacyLegalTextFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.privacy_legal_text_fragment, container, false)

        val args = arguments
        // With no arguments, the views keep whatever text the layout defines.
        if (args == null) {
            return root
        }

        val titleText = root.findViewById<TextView>(R.id.text_title)
        val messageText = root.findViewById<TextView>(R.id.text_message)
        if (args.containsKey(ARG_TITLE)) {
            titleText.text = getString(args.getInt(ARG_TITLE))
        }
        if (args.containsKey(ARG_CONTENT)) {
            messageText.text = getString(args.getInt(ARG_CONTENT))
        }
        // The literal text is checked after the resource id, so it would win if both keys were
        // present, although each factory sets only one of them.
        if (args.containsKey(ARG_CONTENT_TEXT)) {
            messageText.text = args.getString(ARG_CONTENT_TEXT)
        }
        return root
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }

    companion object {
        val TAG = "PrivacyLegalTextFragment"

        private const val ARG_CONTENT = "arg.content"
        private const val ARG_CONTENT_TEXT = "arg.contentText"
        private const val ARG_TITLE = "arg.title"

        fun newInstance(title: Int, contentText: String?): PrivacyLegalTextFragment {
            val args = Bundle()
            args.putInt(ARG_TITLE, title)
            // A null contentText is still stored under its key, so onCreateView sets the message
            // from it anyway.
            args.putString(ARG_CONTENT_TEXT, contentText)
            val fragment = PrivacyLegalTextFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(title: Int, content: Int): PrivacyLegalTextFragment {
            val args = Bundle()

            args.putInt(ARG_TITLE, title)
            args.putInt(ARG_CONTENT, content)
            val fragment = PrivacyLegalTextFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
