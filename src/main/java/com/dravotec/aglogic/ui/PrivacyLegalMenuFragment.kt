/*
 * Builds a vertical list of tappable text entries from string resource ids passed in its
 * arguments, with an optional title above them. Each tap reports its label id to the host activity
 * through Callbacks.onMenuButtonPressed. newInstance stores the ids and the title in the arguments
 * Bundle, onCreate reads them back, and onCreateView inflates one entry per id. Screen start and
 * end are reported to the RUM logger under TAG in onResume and onPause.
 */
package com.dravotec.aglogic.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import rum.RumLoggerProvider
import com.dravotec.aglogic.R

class PrivacyLegalMenuFragment : Fragment() {
    interface Callbacks {
        fun onMenuButtonPressed(labelId: Int)
    }

    private var mTitleId = 0
    private var mLabelIds: IntArray? = null
    private lateinit var mTextViews: Array<TextView?>

    private fun setupMenuTextButton(view: TextView, labelId: Int) {
        // Each listener captures its own labelId, so the host learns which entry was tapped
        // without looking up the view.
        view.setOnClickListener {
            val callbacks = activity as Callbacks?
            callbacks?.onMenuButtonPressed(labelId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity is allowed through here, and only a host that does not implement
        // Callbacks throws.
        if (activity != null && !Callbacks::class.java.isAssignableFrom(activity!!.javaClass)) {
            val what = String.format("%s activity must implement %s", activity!!.javaClass.name, Callbacks::class.java.name)
            throw IllegalArgumentException(what)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            mLabelIds = args.getIntArray(ARG_LABEL_IDS)
            // If no title was stored, the title id becomes -1, and onCreateView shows a title only
            // for positive ids.
            mTitleId = args.getInt(ARG_TITLE_ID, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.privacy_legal_menu_fragment, container, false)
        val buttonsLayout = root.findViewById<View>(R.id.layout_privacy_buttons) as LinearLayout
        // Resource ids are positive, so this skips both the -1 default and the zero left when
        // there are no arguments.
        if (mTitleId > 0) {
            val titleText = buttonsLayout.findViewById<View>(R.id.text_menu_title) as TextView
            titleText.text = getString(mTitleId)
        }
        val labelIds = mLabelIds
        if (labelIds != null) {
            // each inflated entry adds two children after the first two
            val childIndexOffset = 2
            // mTextViews is assigned only when label ids exist, so it stays uninitialised for a
            // fragment created without them.
            mTextViews = arrayOfNulls(labelIds.size)
            for (i in labelIds.indices) {
                inflater.inflate(R.layout.large_text_button, buttonsLayout, true)
                // For three labels, the TextViews are read at children 2, 4 and 6; the cast fails
                // if the layout's child structure differs.
                val v = buttonsLayout.getChildAt(i * 2 + childIndexOffset)
                val textView = v as TextView
                mTextViews[i] = textView
                textView.text = getString(labelIds[i])
                setupMenuTextButton(textView, labelIds[i])
            }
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
        val TAG = "PrivacyLegalMenuFragment"

        private const val ARG_LABEL_IDS = "arg.labelResIds"
        private const val ARG_TITLE_ID = "arg.titleResId"

        fun newInstance(labelIds: IntArray?): PrivacyLegalMenuFragment {
            // Passing -1 as the title means no title is stored and none is shown.
            return newInstance(-1, labelIds)
        }

        fun newInstance(titleId: Int, labelIds: IntArray?): PrivacyLegalMenuFragment {
            val args = Bundle()
            args.putIntArray(ARG_LABEL_IDS, labelIds)
            // The title is stored only when it is positive, so onCreate falls back to -1
            // otherwise.
            if (titleId > 0) {
                args.putInt(ARG_TITLE_ID, titleId)
            }
            val instance = PrivacyLegalMenuFragment()
            instance.arguments = args
            return instance
        }
    }
}
