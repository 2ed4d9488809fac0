/*
 * Shows a title-less dialog that lists the organization names held by the shared
 * EnvironmentSelectionFragmentManager, and saves the tapped entry as the organization type.
 * onCreate fetches the manager and its list. onCreateView gives that list to an
 * EnvironmentListViewAdapter and checks the row the manager reports as selected. A row tap writes
 * the choice through PreferencesUtils and closes the dialog. The RUM view starts in onResume and
 * stops in onPause, and the dialog is shown through a transaction that tolerates state loss.
 */
package com.dravotec.aglogic.login.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.EnvironmentListViewAdapter
import com.dravotec.aglogic.login.manager.EnvironmentSelectionFragmentManager
import com.dravotec.aglogic.utils.PreferencesUtils
import rum.RumLoggerProvider

/**
 * Organization type selection screen
 *
 * @constructor Create empty Organization selection fragment
 */
class EnvironmentSelectionFragment : DialogFragment() {

    private lateinit var mListViewOrganizations: ListView
    private lateinit var mEnvironmentSelectionFragmentManager: EnvironmentSelectionFragmentManager
    lateinit var mOrganizationAdapter: EnvironmentListViewAdapter
    /**
     * The same list object goes to the adapter and to the selected-index lookup, so the checked
     * position matches the adapter's row positions.
     */
    private lateinit var mOrganizationList: List<String>

    companion object {
        val TAG: String = EnvironmentSelectionFragment::class.java.simpleName
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * When no activity is attached, the method returns at once and initManager is skipped;
     * onCreateView reads both fields set there, so it depends on this method having run with an
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var isSessionOut = false
        if (this@EnvironmentSelectionFragment.activity == null) {
            isSessionOut = true
        }
        if (isSessionOut) {
            return
        }
        initManager()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The title feature is removed here, before the fragment's view is installed as the dialog
        // content, because window features must be requested before any content is added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_environment_selection, container, false)
        mListViewOrganizations = view.findViewById(R.id.list_view_organizations)
        // The adapter is installed first, so the index checked by highlightSelectedItem refers to
        // rows that already exist.
        setOrganizationsData()
        highlightSelectedItem()
        return view
    }

    private fun highlightSelectedItem() {
        val selectedOrganizationIndex = mEnvironmentSelectionFragmentManager.getSelectedOrganizationIndex(mOrganizationList)
        mListViewOrganizations.setItemChecked(selectedOrganizationIndex, true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initManager() {
        mEnvironmentSelectionFragmentManager = EnvironmentSelectionFragmentManager.getInstance()
        mOrganizationList = mEnvironmentSelectionFragmentManager!!.getOrganizationList()
    }

    /**
     * Set organizations data
     */
    private fun setOrganizationsData() {
        mOrganizationAdapter = EnvironmentListViewAdapter()
        mOrganizationAdapter.setOrganizationItems(mOrganizationList)
        mListViewOrganizations.adapter = mOrganizationAdapter
        mListViewOrganizations.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                PreferencesUtils.organizationType = mOrganizationAdapter.getItem(position)
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.rumLogger.stopView(
            emptyMap(),
            TAG
        )
    }

    override fun onResume() {
        super.onResume()
        // TAG is used as both the view key and the view name; onPause stops the same TAG, so each
        // resume is paired with a pause.
        RumLoggerProvider.rumLogger.startView(TAG, TAG, emptyMap())
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss instead of the base show, so it can still
        // be shown after the host has saved its state; an IllegalStateException from the
        // transaction is swallowed and the dialog simply does not appear.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
