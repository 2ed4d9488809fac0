/*
 * Lets the user pick an organization from a fetched list, filter it by typing, and continue setup
 * with the chosen one. onViewCreated binds the views, records the ORGANIZATION app state and
 * starts fetchList, which checks the network, shows progress and asks OrgSelectionManager for the
 * list. A non-empty result fills a new adapter, and picking a row enables the Next button. An
 * empty result goes straight to validating the last organization through OrgConfirmationManager.
 * Failures show an error panel whose retry button calls fetchList again, and every path that
 * succeeds stores DEVICE_NAME_ENTRY and asks AppLauncherManager for the next step.
 */
package com.dravotec.aglogic.organization

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z_2

import analytics.ScreenAnalytics

import com.dravotec.aglogic.R
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.okta.AppLauncherManager
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.okta.OrgConfirmationManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import kotlin.collections.c0_2

import network.NetworkUtils

import viewutils.ViewUtils

/**
 * Registered as the Next button's click listener in initView, so onClick only ever comes from that
 * button.
 */
internal class OrgSelectionFragment : Fragment(), View.OnClickListener {

    /**
     * Stays null until a successful, non-empty fetch; filterData and onNextButtonClick use safe
     * calls, so before that they do nothing.
     */
    private var organizationSelectionAdapter: OrganizationSelectionAdapter? = null
    /**
     * Holds the full, unfiltered list from the last successful fetch; filterData hands it back to
     * the adapter when the search text is cleared.
     */
    private var organizationList = mutableListOf<Organization>()
    /**
     * Written by the adapter's selection callback in fetchList.
     */
    private var selectedOrg: Organization? = null

    /**
     * All lateinit views are bound in initView, which onViewCreated runs before anything else
     * reads them; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var errorContainer: View
    private lateinit var editTextSearchOrg: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var nextButton: Button
    private lateinit var loginStatusView: View
    private lateinit var loginStatusMessageView: TextView
    private lateinit var progressStatusContainer: View
    private lateinit var activationErrorTitle: TextView
    private lateinit var activationErrorMessage: TextView
    private lateinit var orgView: RelativeLayout
    private lateinit var retryButton: Button

    companion object {
        val TAG = "OrgSelectionFragment"

        /**
         * The bundle becomes the fragment's arguments unchanged; a null bundle leaves arguments
         * null.
         */
        fun newInstance(osLaunchIntent: Bundle?): Fragment {
            val fragment = OrgSelectionFragment()
            fragment.arguments = osLaunchIntent
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            // Pan mode shifts the window instead of resizing it when the keyboard opens over the
            // search box.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // Must come before fetchList, which may at once call showProgress or displayError and
        // touch the lateinit views.
        initView(view)
        AppStateManager.storeAppState(AppState.ORGANIZATION)
        PreferencesUtils.setAppUpdatedToOpCenterApp(true)
        fetchList()
    }

    /**
     * Keeps the overlay shown, puts the given title and message strings in it and swaps the
     * progress container for the error container, so the status area shows a message with a retry
     * button instead of a spinner.
     */
    @Suppress("SameParameterValue")
    private fun displayError(
        errorTitle: Int,
        errorMessage: Int,
    ) {
        activationErrorTitle.setText(errorTitle)
        activationErrorMessage.setText(errorMessage)
        AppUtils.showProgressOverlay(true, orgView, loginStatusView)
        ViewUtils.setVisibility(true, errorContainer)
        ViewUtils.setVisibility(false, progressStatusContainer)
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.org_list)
        nextButton = view.findViewById(R.id.next_btn)
        editTextSearchOrg = view.findViewById(R.id.editTextSearchOrg)
        loginStatusView = view.findViewById(R.id.activation_status)
        loginStatusMessageView = view.findViewById(R.id.status_message)
        errorContainer = view.findViewById(R.id.connection_error_container)
        progressStatusContainer = view.findViewById(R.id.status_progress)
        activationErrorTitle = view.findViewById(R.id.activation_error_title)
        activationErrorMessage = view.findViewById(R.id.activation_error_message)
        retryButton = view.findViewById(R.id.connection_error_retry_button)
        orgView = view.findViewById(R.id.orgView)
        initRetryBtn()
        // Turns focus back on after removeFocusFromEditTextSearchOrg cleared it; returning false
        // lets the EditText still handle the touch itself, so it takes focus and the keyboard can
        // open.
        editTextSearchOrg.setOnTouchListener { _, _ ->
            editTextSearchOrg.isFocusable = true
            editTextSearchOrg.isFocusableInTouchMode = true
            false
        }
        nextButton.setOnClickListener(this)
        // Stays disabled until the selection callback in fetchList enables it.
        nextButton.isEnabled = false
        val itemDecoration = z_2(context)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.f(itemDecoration)
        editTextSearchOrg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                position: Int,
                count: Int,
                after: Int,
            ){
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                position: Int,
                before: Int,
                count: Int,
            ) {
                // Trims every character at or below a space from both ends, e.g. "  acme " becomes
                // "acme"; text that is only spaces becomes empty and restores the full list.
                filterData(charSequence.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun fetchList() {
        // When offline, no request is made and the error panel shows at once.
        if (NetworkUtils.isNetworkAvailable(context)) {
            showProgress()
            // One object serves as both the response handler and the adapter's selection listener;
            // it passes itself as this when the adapter is built.
            OrgSelectionManager.fetchOrganizations(object : OrgSelectionManager.OrganizationResponseHandler, OrganizationSelectionAdapter.OrganizationSelectedListener {
                override fun onResponse(
                    success: Boolean,
                    statusCode: Int,
                    response: Array<out Organization>?,
                ) {
                    if (success) {
                        if (Constants.DEBUG_MODE) {
                            Log.d("AgLogic", "Organization API success")
                        }
                        // A successful call that returns null or an empty array is treated as
                        // having no organizations to offer.
                        if (response != null && response.isNotEmpty()) {
                            organizationList = response.toMutableList()
                            // Each successful fetch builds a fresh adapter over a new copy of the
                            // response, replacing any earlier list and selection.
                            organizationSelectionAdapter = OrganizationSelectionAdapter(organizationList, this)
                            recyclerView.adapter = organizationSelectionAdapter
                            // Data displayed so hide progress
                            AppUtils.showProgressOverlay(false, orgView, loginStatusView)
                        } else {
                            // No Organization list returned so connecting with last org
                            connectToAgLogicFlow()
                        }
                    } else {
                        // A failed response shows the same error as having no network.
                        displayError(
                            R.string.Connection_Error,
                            R.string.organization_retrieval_connection_error_message
                        )
                    }
                }

                override fun organizationSelected(organization: Organization) {
                    selectedOrg = organization
                    nextButton.isEnabled = true
                    // Hides the keyboard after a choice so the list and Next button are not
                    // covered.
                    removeFocusFromEditTextSearchOrg()
                }
            })
        } else {
            displayError(
                R.string.Connection_Error,
                R.string.organization_retrieval_connection_error_message
            )
        }
    }

    private fun initRetryBtn() {
        // Swaps the error panel back to the progress container before fetching; fetchList checks
        // the network again, so a retry while offline lands in displayError again.
        retryButton.setOnClickListener {
            ViewUtils.setVisibility(false, errorContainer)
            ViewUtils.setVisibility(true, progressStatusContainer)
            fetchList()
        }
    }

    private fun filterData(query: String) {
        // Empty text resets to the full list; if no adapter exists yet, both branches do nothing.
        if (!TextUtils.isEmpty(query)) {
            organizationSelectionAdapter?.filterDataFromSearch(query)
        } else {
            organizationSelectionAdapter?.updateList(organizationList)
        }
    }

    override fun onClick(v: View) {
        onNextButtonClick()
    }

    private fun onNextButtonClick() {
        // Reads the selection from the adapter; with no selection the block is skipped and the
        // click does nothing.
        organizationSelectionAdapter?.selectedOrganization?.run {
            PreferencesUtils.setConnectedWithOpsCenter(connectToOpsCenter)
            PreferencesUtils.setOpCenterOrgId(orgId)
            // Organizations flagged connectToOpsCenter skip validation and advance at once; the
            // others are checked against the last organization.
            if (connectToOpsCenter) {
                AppStateManager.storeAppState(AppState.DEVICE_NAME_ENTRY)
                AppLauncherManager.getInstance().nextStep()
            } else {
                // connecting with last connected Org so validating with okta
                validateOrganization()
            }
        }
    }

    private fun connectToAgLogicFlow() {
        // With no list to choose from, the flag is cleared before validating so later steps do not
        // treat the app as connected through the list.
        PreferencesUtils.setConnectedWithOpsCenter(false)
        // Validate against the last connected organization
        validateOrganization()
    }

    /**
     * Clearing both focus flags keeps the field from regaining focus until the touch listener in
     * initView turns them on again. requireActivity throws if the fragment is detached.
     */
    private fun removeFocusFromEditTextSearchOrg() {
        editTextSearchOrg.isFocusable = false
        editTextSearchOrg.isFocusableInTouchMode = false
        AppUtils.hideSoftKeyboard(requireActivity())
    }

    private fun showProgress() {
        loginStatusMessageView.setText(R.string.verifying_organization)
        AppUtils.showProgressOverlay(true, orgView, loginStatusView)
    }

    fun hideProgress() {
        AppUtils.showProgressOverlay(false, orgView, loginStatusView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.org_selection_layout, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the resume call below, using the same TAG.
        ScreenAnalytics.tracker.onScreenPaused(c0_2.G0(), TAG)
    }

    override fun onResume() {
        super.onResume()
        ScreenAnalytics.tracker.onScreenResumed(TAG, TAG, c0_2.G0())
        // Keeps the keyboard closed whenever the screen returns to the foreground.
        removeFocusFromEditTextSearchOrg()
    }

    private fun validateOrganization() {
        // Does nothing when the fragment is not attached to an activity, so no progress or
        // callback follows.
        activity?.apply {
            showProgress()
            OrgConfirmationManager.orgConfirmationManager.validateWithLastOrganization(
                this,
                false,
                object : OrgConfirmationManager.OrgCheckCallBack {
                    override fun orgCheckCompleted(
                        action: OrgConfirmationManager.OrgConfirmationAction?,
                        orgId: Int,
                    ) {
                        // DO_NOTHING, CONTINUE_WITH_NEW_USER and LOGIN_WITH_PREVIOUS_USER all
                        // store the returned orgId and advance. RETRY_ORG_CHECK shows a toast and
                        // hides progress, leaving the screen in place. A null action is ignored,
                        // so the progress overlay stays shown.
                        when (action) {
                            OrgConfirmationManager.OrgConfirmationAction.DO_NOTHING,
                            OrgConfirmationManager.OrgConfirmationAction.CONTINUE_WITH_NEW_USER,
                            OrgConfirmationManager.OrgConfirmationAction.LOGIN_WITH_PREVIOUS_USER,
                            -> {
                                PreferencesUtils.setOrgId(orgId)
                                AppStateManager.storeAppState(AppState.DEVICE_NAME_ENTRY)
                                AppLauncherManager.getInstance().nextStep()
                            }

                            OrgConfirmationManager.OrgConfirmationAction.RETRY_ORG_CHECK -> {
                                Toast.makeText(
                                    this@apply,
                                    R.string.organization_retrieval_connection_error_message,
                                    Toast.LENGTH_LONG,
                                ).show()
                                hideProgress()
                            }

                            null -> {}
                        }
                    }
                },
            )
        }
    }
}
