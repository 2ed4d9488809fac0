/*
 * Shows the organisations a signed-in user can pick from, then registers the device and moves on
 * to operator selection. In onAttach the fragment creates three view models and watches three
 * LiveData streams: the organisation list, authentication activity messages and device
 * registration state. Each observer hands the fragment to a handler in the companion object. The
 * handlers and the button listeners switch between four view groups (progress, content,
 * no-organisation message and error message) through the toggle helpers, so that one state shows
 * at a time. A successful registration replaces this fragment with OperatorSelectionFragment.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.common.interfaces.DeviceRegistrationState
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogPresenter
import com.dravotec.aglogic.dashboard.tender.dialogs.NoInternetPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.SignOutConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionFragment
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.RegisterDeviceViewModel
import com.dravotec.aglogic.organization.Organization
import com.dravotec.aglogic.utils.SortingUtils

/**
 * Passes itself to each OrganizationSelectionAdapter it builds, so a tap on a row comes back
 * through organizationSelected.
 */
class OrgSelectionFragment : Fragment(),
    OrganizationSelectionAdapter.OrganizationSelectedListener {

    /**
     * Built from the hosting activity rather than from this fragment, unlike the other two view
     * models.
     */
    internal var loginViewModel: AuthenticationViewModel? = null
    private var registerDeviceViewModel: RegisterDeviceViewModel? = null
    internal var orgSelectionViewModel: OrgSelectionViewModel? = null
    private var organizationSelectionAdapter: OrganizationSelectionAdapter? = null
    /**
     * Set in initView. It is safe to read in onOrgListChanged because LiveData only delivers to a
     * started lifecycle owner, and that happens after onViewCreated.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var editTextSearchOrg: EditText

    /**
     * Any view-model factory that reads this fragment's default creation extras receives an empty
     * set.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * When no activity is attached, no view model or observer is created. Every later use goes
     * through ?., so those calls then do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            orgSelectionViewModel = ViewModelFactory.createOrgSelectionViewModel(this)
            loginViewModel = ViewModelFactory.createAuthenticationViewModel(it)
            registerDeviceViewModel = ViewModelFactory.createRegisterDeviceViewModel(this)

            // The observers use the fragment, not its view lifecycle, as owner. They stay
            // registered until the fragment is destroyed or removeObservers runs.
            observeOrgDataChange()
            observeActivityMessage()
            observeDeviceRegistration()
        }
    }

    private fun observeDeviceRegistration() {
        registerDeviceViewModel?.deviceRegistrationState?.observe(
            this
        ) { deviceRegistrationState ->
            onDeviceRegistrationStateChanged(this, deviceRegistrationState)
        }
    }

    private fun observeActivityMessage() {
        loginViewModel?.activityMessage?.observe(
            this
        ) { activityMessage -> onActivityMessage(this, activityMessage) }
    }

    private fun observeOrgDataChange() {
        orgSelectionViewModel?.organisations?.observe(
            this
        ) { organizations -> onOrgListChanged(this, organizations) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_organisation_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the toggles below, which look views up through the fragment's view and
        // do nothing for ids they cannot find.
        initView(view)
        AppStateProvider.state = AppState.NONE
        toggleContent(View.GONE)
        toggleNoOrgAvailableMessage(View.GONE, R.string.org_no_org_message)
        // The loading state stays visible until onOrgListChanged receives the fetch result.
        toggleProgressIndicator(View.VISIBLE, R.string.org_fetch_loading_text)
        orgSelectionViewModel?.fetchOrganization()
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView_organisation)

        // Tapping the no-organisation message fetches the organisations again
        val tvNoOrg = view.findViewById<TextView>(R.id.tv_noOrg)
        // onActivityMessage also triggers this listener by calling performClick after
        // authentication completes.
        tvNoOrg.setOnClickListener { handleRetryClick(this, it) }

        val btnNext = view.findViewById<Button>(R.id.btn_next)
        btnNext.setOnClickListener { handleNextClick(this, it) }

        val btnSignOut = view.findViewById<Button>(R.id.btn_signOut)
        btnSignOut.setOnClickListener { handleSignOutClick(this, it) }

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.addItemDecoration(divider)

        editTextSearchOrg = view.findViewById(R.id.edit_text_org)
        editTextSearchOrg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The trim drops every character up to and including a space, control characters too.
            // For example, "  acme " is filtered as "acme".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterData(s.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Nothing happens until onOrgListChanged has created the adapter. An empty query gives the
     * adapter back the view model's full retrieved list.
     */
    private fun filterData(s: String) {
        if (!TextUtils.isEmpty(s)) {
            organizationSelectionAdapter?.filterDataFromSearch(s)
        } else {
            orgSelectionViewModel?.retrievedOrgList?.let {
                organizationSelectionAdapter?.updateList(
                    it
                )
            }
        }
    }

    /**
     * Used when a non-phone device has no organisations. It skips the selection step and goes
     * straight to registration, whose outcome arrives through observeDeviceRegistration.
     */
    private fun connectToAgLogicFlow() {
        orgSelectionViewModel?.connectToAgLogicFlow()
        toggleErrorMessageVisibility(View.GONE)
        toggleProgressIndicator(View.VISIBLE, R.string.org_registration_loading_text)
        toggleContent(View.GONE)
        registerDeviceViewModel?.registerDevice()
    }

    /**
     * Records the choice in the view model. This is the only place in this class that enables the
     * Next button.
     */
    override fun organizationSelected(organization: Organization) {
        orgSelectionViewModel?.onOrgSelected(organization)

        (view?.findViewById<View>(R.id.btn_next) as Button?)?.isEnabled = true
    }

    /**
     * The activity-message observer is left in place, so sign-out progress messages still reach
     * onActivityMessage after this call.
     */
    internal fun removeObservers() {
        orgSelectionViewModel?.organisations?.removeObservers(this)
        registerDeviceViewModel?.deviceRegistrationState?.removeObservers(this)
    }

    /**
     * Unlike the two-argument overload, this one leaves the progress text as it was.
     */
    private fun toggleProgressIndicator(visibility: Int) {
        view?.findViewById<View>(R.id.progressBar)?.visibility = visibility
        view?.findViewById<View>(R.id.tv_progress)?.visibility = visibility
    }

    internal fun toggleProgressIndicator(visibility: Int, stringId: Int) {
        view?.findViewById<View>(R.id.progressBar)?.visibility = visibility
        view?.findViewById<View>(R.id.tv_progress)?.visibility = visibility
        (view?.findViewById<View>(R.id.tv_progress) as TextView?)?.setText(stringId)
    }

    internal fun toggleErrorMessageVisibility(visibility: Int) {
        view?.findViewById<View>(R.id.tv_errorMessage)?.visibility = visibility
    }

    /**
     * Hides or shows the search field, the list and both buttons together.
     */
    internal fun toggleContent(visibility: Int) {
        view?.findViewById<View>(R.id.edit_text_org)?.visibility = visibility
        view?.findViewById<View>(R.id.recyclerView_organisation)?.visibility = visibility
        view?.findViewById<View>(R.id.btn_signOut)?.visibility = visibility
        view?.findViewById<View>(R.id.btn_next)?.visibility = visibility
    }

    internal fun toggleNoOrgAvailableMessage(visibility: Int, stringId: Int) {
        view?.findViewById<View>(R.id.tv_noOrg)?.visibility = visibility
        (view?.findViewById<View>(R.id.tv_noOrg) as TextView?)?.setText(stringId)
    }

    companion object {
        fun newInstance(): OrgSelectionFragment {
            return OrgSelectionFragment()
        }

        /**
         * With a network, it asks for confirmation first; declining does nothing. Without one, it
         * shows a dialog with only an OK button, and no listener.
         */
        private fun handleSignOutClick(fragment: OrgSelectionFragment, view: View?) {
            fragment.toggleErrorMessageVisibility(View.GONE)
            if (fragment.orgSelectionViewModel?.isNetworkAvailable() == true) {
                val yesNoListener: YesNoListener = object : YesNoListener {
                    override fun confirmationDialogNoOption() {}

                    override fun confirmationDialogYesOption() {
                        fragment.orgSelectionViewModel?.signout()
                        fragment.toggleContent(View.GONE)
                        fragment.toggleNoOrgAvailableMessage(
                            View.GONE,
                            R.string.org_no_org_message
                        )
                        fragment.toggleErrorMessageVisibility(View.GONE)
                        fragment.toggleProgressIndicator(
                            View.VISIBLE,
                            R.string.org_signout_loading_text
                        )
                        // The organisation and registration observers are removed before signOut
                        // starts, so no list or registration update can redraw the screen mid
                        // sign-out.
                        fragment.removeObservers()
                        fragment.loginViewModel?.signOut(
                            fragment.requireActivity()
                        )
                    }
                }
                val dialogConfiguration = DialogConfiguration(
                    null,
                    R.string.popup_general_message,
                    R.string.sign_out_yes,
                    R.string.sign_out_no
                )
                DialogPresenter.showSignOutConfirmationDialog(
                    yesNoListener,
                    dialogConfiguration,
                    fragment.requireActivity().supportFragmentManager,
                    SignOutConfirmationPopup.TAG
                )
            } else {
                val dialogConfiguration = DialogConfiguration(
                    null,
                    R.string.org_no_internet_popup_message,
                    R.string.org_ok,
                    null
                )
                DialogPresenter.showNoInternetDialog(
                    null,
                    dialogConfiguration,
                    fragment.requireActivity().supportFragmentManager,
                    NoInternetPopup.TAG
                )
            }
        }

        private fun handleRetryClick(fragment: OrgSelectionFragment, view: View?) {
            fragment.toggleErrorMessageVisibility(View.GONE)
            // The one-argument toggle keeps whatever progress text was set last, such as the
            // fetch-loading text from onViewCreated.
            fragment.toggleProgressIndicator(View.VISIBLE)
            fragment.toggleContent(View.GONE)
            fragment.toggleNoOrgAvailableMessage(View.GONE, R.string.org_no_org_message)
            fragment.orgSelectionViewModel?.fetchOrganization()
        }

        /**
         * Does the same as connectToAgLogicFlow, except that it notifies the view model through
         * onNextButton instead.
         */
        private fun handleNextClick(fragment: OrgSelectionFragment, view: View?) {
            fragment.orgSelectionViewModel?.onNextButton()
            fragment.toggleErrorMessageVisibility(View.GONE)
            fragment.toggleProgressIndicator(View.VISIBLE, R.string.org_registration_loading_text)
            fragment.toggleContent(View.GONE)
            fragment.registerDeviceViewModel?.registerDevice()
        }

        private fun onActivityMessage(fragment: OrgSelectionFragment, activityMessage: ActivityMessage) {
            // ActivityMessage.none is ignored, and any other value not listed below is only
            // logged.
            if (activityMessage != ActivityMessage.none) {
                if (activityMessage == ActivityMessage.startLoggingIndicator) {
                    Log.e("Auth Logs OKTA Events ", "OKTA Events startLoggingIndicator")
                    fragment.toggleContent(View.GONE)
                    fragment.toggleProgressIndicator(View.VISIBLE, R.string.org_login_loading_text)
                    fragment.toggleNoOrgAvailableMessage(View.GONE, R.string.org_no_org_message)
                } else if (activityMessage == ActivityMessage.startLoggoutIndicator) {
                    Log.e("Auth Logs OKTA Events ", "OKTA Events startLoggoutIndicator")
                    fragment.toggleContent(View.GONE)
                    fragment.toggleProgressIndicator(View.VISIBLE, R.string.org_signout_loading_text)
                    fragment.toggleNoOrgAvailableMessage(View.GONE, R.string.org_no_org_message)
                } else if (activityMessage == ActivityMessage.stopLoggingIndicator) {
                    Log.e("Auth Logs OKTA Events ", "OKTA Events stopLoadingIndicator")
                    fragment.toggleProgressIndicator(View.GONE)
                    fragment.toggleContent(View.VISIBLE)
                    fragment.toggleErrorMessageVisibility(View.GONE)
                } else if (activityMessage == ActivityMessage.authCompleted) {
                    Log.e("Auth Logs OKTA Events ", "OKTA Events authCompleted")
                    fragment.toggleProgressIndicator(View.GONE)
                    fragment.toggleContent(View.VISIBLE)
                    fragment.toggleErrorMessageVisibility(View.GONE)

                    // Simulates a tap on the no-organisation message, which runs handleRetryClick.
                    // That hides the content it just showed again and fetches the organisations
                    // afresh.
                    fragment.view?.findViewById<TextView>(R.id.tv_noOrg)?.performClick()
                } else {
                    Log.e("Auth Logs OKTA Events ", "Unhandled ActivityMessage state: $activityMessage")
                }
            }
        }

        private fun onDeviceRegistrationStateChanged(
            fragment: OrgSelectionFragment,
            deviceRegistrationState: DeviceRegistrationState,
        ) {
            // After a failure the content comes back with the error message, so the user can press
            // Next again.
            if (deviceRegistrationState is DeviceRegistrationState.Failed) {
                fragment.toggleProgressIndicator(View.GONE)
                fragment.toggleContent(View.VISIBLE)
                fragment.toggleErrorMessageVisibility(View.VISIBLE)
            } else if (deviceRegistrationState is DeviceRegistrationState.Loading) {

            } else if (deviceRegistrationState is DeviceRegistrationState.Success) {
                fragment.toggleProgressIndicator(View.GONE)
                fragment.toggleContent(View.VISIBLE)
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container_view_user_login, OperatorSelectionFragment.newInstance()
                )
                // With the back stack entry, pressing back leaves OperatorSelectionFragment and
                // returns to this fragment.
                transaction.addToBackStack(OrgSelectionFragment::class.java.name)
                transaction.commit()
            }
        }

        private fun onOrgListChanged(fragment: OrgSelectionFragment, organizations: List<Organization>?) {
            // A null list gets the error text, while an empty list gets the no-organisation text.
            // The same tv_noOrg view, which also acts as retry, shows either one.
            if (organizations == null) {
                fragment.toggleNoOrgAvailableMessage(View.VISIBLE, R.string.org_error_message)
                fragment.toggleProgressIndicator(View.GONE)
                fragment.toggleContent(View.GONE)
            } else if (organizations.isEmpty()) {
                // Only phones show the empty message. Every other device type registers at once
                // without asking for an organisation.
                if (DeviceConfiguration.mDeviceType == DeviceConfiguration.DeviceType.PHONE) {
                    fragment.toggleNoOrgAvailableMessage(View.VISIBLE, R.string.org_no_org_message)
                    fragment.toggleProgressIndicator(View.GONE)
                    fragment.toggleContent(View.GONE)
                } else {
                    fragment.connectToAgLogicFlow()
                }
            } else {
                // Each non-empty update builds a new adapter over a sorted mutable copy, so the
                // LiveData's own list is never handed to the adapter.
                fragment.organizationSelectionAdapter =
                    OrganizationSelectionAdapter(SortingUtils.getSortedList(organizations.toMutableList()).toMutableList(), fragment)
                fragment.recyclerView.setAdapter(fragment.organizationSelectionAdapter)
                fragment.toggleProgressIndicator(View.GONE)
                fragment.toggleNoOrgAvailableMessage(View.GONE, R.string.org_no_org_message)
                fragment.toggleContent(View.VISIBLE)
            }
        }
    }
}
