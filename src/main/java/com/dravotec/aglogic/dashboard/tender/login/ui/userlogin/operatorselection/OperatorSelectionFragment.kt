/*
 * Lets the user pick an operator (a Worker) from a list loaded by OperatorSelectionViewModel, then
 * move on to machine selection or back to organisation selection. onAttach builds the view models
 * and registers the observers. onViewCreated builds the views, shows the loading state and asks
 * for the operators. Each operators emission switches the screen between its error, empty and list
 * states, and the list state gets a newly built adapter that reports taps back through
 * workerSelected. Authentication messages reuse the same visibility helpers, and because those
 * helpers overlap, the order in which they are called decides what ends up shown.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection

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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionFragment
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionFragment
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterOperatorSelectionAdapter
import com.dravotec.aglogic.utils.SortingUtils

/**
 * Acts as the adapter's WorkerSelectedListener; the observer passes this fragment into every
 * adapter it builds.
 */
class OperatorSelectionFragment : Fragment(), OpCenterOperatorSelectionAdapter.WorkerSelectedListener {

    private lateinit var editTextSearchOrg: EditText
    private lateinit var recyclerOperatorView: RecyclerView

    /**
     * Set in onAttach only when an activity is present; while it is null, every call made through
     * it does nothing.
     */
    var operatorSelectionViewModel: OperatorSelectionViewModel? = null
    /**
     * Null until the first non-empty operators list arrives, so typing in the search box before
     * then filters nothing; every later non-empty list replaces it.
     */
    private var opCenterOperatorSelectionAdapter: OpCenterOperatorSelectionAdapter? = null
    private var loginViewModel: AuthenticationViewModel?= null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_opr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from machine selection through the back
        // stack, which also triggers a fresh operator load below.
        AppStateProvider.state = AppState.ORG_SELECTED
        initView(view)
        // Sets the loading state before the request, so the operators observer can replace it with
        // the list, empty or error state.
        toggleProgressIndicator(View.VISIBLE)
        toggleContent(View.GONE)
        toggleButtons(View.GONE)
        toggleNoOprAvailableMessage(View.GONE, R.string.no_operators_available)
        operatorSelectionViewModel?.loadOperators()
    }

    /**
     * Unlike the public overload, this one also sets the text under the spinner, such as
     * authentication_in_progress or logging_out.
     */
    private fun toggleProgressIndicator(visibility: Int, message: Int) {
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = visibility
        view?.findViewById<TextView>(R.id.progress_message)?.visibility = visibility
        view?.findViewById<TextView>(R.id.progress_message)?.setText(message)
    }

    /**
     * Leaves the message text unchanged, so showing the spinner again displays whatever text was
     * last set.
     */
    fun toggleProgressIndicator(visibility: Int) {
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = visibility
        view?.findViewById<TextView>(R.id.progress_message)?.visibility = visibility
    }

    /**
     * An empty query restores the full list held by the view model rather than the adapter's
     * current list, which may already be filtered; any other query is filtered by the adapter
     * itself.
     */
    private fun filterData(queryText: String) {
        if (TextUtils.isEmpty(queryText)) {
            val data = operatorSelectionViewModel?.getRetrievedOperatorList()
            if (data != null) {
                opCenterOperatorSelectionAdapter?.updateList(data)
            }
        } else {
            opCenterOperatorSelectionAdapter?.filterDataFromSearch(queryText)
        }
    }

    private fun initView(view: View) {

        recyclerOperatorView = view.findViewById(R.id.operator_select_recycler_view)
        val fetchNowBtn = view.findViewById<TextView>(R.id.fetch_operators_text_view)
        // The same text view also shows the error and no-operators messages, so tapping the
        // message clears the view model's fields and reloads the list in the same loading state
        // that onViewCreated sets.
        fetchNowBtn.setOnClickListener {
            operatorSelectionViewModel?.clearAllFields()
            toggleErrorMessageVisibility(View.GONE)
            toggleProgressIndicator(View.VISIBLE)
            toggleContent(View.GONE)
            toggleButtons(View.GONE)
            toggleNoOprAvailableMessage(View.GONE, R.string.no_operators_available)
            operatorSelectionViewModel?.loadOperators()
        }

        val btnBack = view.findViewById<TextView>(R.id.back_btn)
        btnBack.setOnClickListener {
            operatorSelectionViewModel?.clearAllFields()
            // The choice depends on the activity's back stack: when it is empty there is nothing
            // to pop, so organisation selection replaces this screen directly.
            val fragmentManager = requireActivity().supportFragmentManager
            // Check if there are any fragments in the stack
            if (fragmentManager.backStackEntryCount == 0) {
                val transaction = fragmentManager.beginTransaction()
                // Replace the current fragment with a new instance of OrgSelectionFragment
                transaction.replace(R.id.nav_host_fragment, OrgSelectionFragment.newInstance())
                transaction.disallowAddToBackStack()
                // Runs the replacement synchronously and does not throw if the activity's state
                // has already been saved.
                transaction.commitNowAllowingStateLoss()
            } else {
                // Perform the default back action
                parentFragmentManager.popBackStack()
            }
        }

        val btnNext = view.findViewById<TextView>(R.id.next_btn)
        btnNext.setOnClickListener {
            // Lets the view model act on the current selection before this screen is replaced.
            operatorSelectionViewModel?.onNextButton()
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Replace the current fragment with a new instance of MachineSelectionFragment
            transaction.replace(R.id.nav_host_fragment, MachineSelectionFragment.newInstance())
            // Keeps this screen on the back stack, so pressing back on machine selection rebuilds
            // this view and reloads the operators.
            transaction.addToBackStack(OperatorSelectionFragment::class.java.name)
            transaction.commit()
        }

        val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        recyclerOperatorView.setHasFixedSize(true)
        recyclerOperatorView.layoutManager = LinearLayoutManager(context)
        recyclerOperatorView.addItemDecoration(decoration)
        editTextSearchOrg = view.findViewById(R.id.edit_text_operator_search)

        // Filter the operator list as the user types
        editTextSearchOrg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                queryString: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not required
            }

            override fun onTextChanged(
                queryString: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Trimming drops leading and trailing spaces and control characters, so "  Ann "
                // searches for "Ann" and a query made only of spaces restores the full list.
                filterData(queryString.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(queryString: Editable) {
                // Not required
            }
        })
    }

    /**
     * View models created through this fragment's default factory receive an empty extras set
     * instead of the fragment's own.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The operator view model is created with the fragment and the authentication view
            // model with the activity.
            operatorSelectionViewModel = ViewModelFactory.createOperatorSelectionViewModal(this)
            loginViewModel = ViewModelFactory.createAuthenticationViewModel(it)
        }
        // Both observers use the fragment as lifecycle owner, so they only receive values once the
        // fragment is started, after onViewCreated has set up the views they touch.
        observeOperatorDataChange()
        observeActivityMessage()
    }

    private fun observeOperatorDataChange() {
        operatorSelectionViewModel?.operators?.observe(this) {
            // A null list is shown as a load error: the fetch text shows something_went_wrong and
            // can be tapped to retry, while the back and next buttons stay hidden.
            if (it == null) {
                toggleNoOprAvailableMessage(View.VISIBLE, R.string.something_went_wrong)
                toggleProgressIndicator(View.GONE)
                toggleContent(View.GONE)
                toggleButtons(View.GONE);
                return@observe
            }
            if (it.isEmpty()) {
                // An empty list hides the search box and list but, unlike the null case, shows
                // back and next; toggleButtons must run after toggleContent, which hides the
                // buttons too.
                toggleNoOprAvailableMessage(View.VISIBLE, R.string.no_operators_available)
                toggleProgressIndicator(View.GONE)
                toggleContent(View.GONE)
                toggleButtons(View.VISIBLE);
                return@observe
            }
            // Sort operators alphabetically by first name
            val sortByFirstName = { firstOrg: Worker, secondOrg: Worker ->
                SortingUtils.sortListNamesInAlphabeticalOrder(
                    firstOrg.firstName.toString(),
                    secondOrg.firstName.toString()
                )
            }
            // sortedWith returns a new list, so the LiveData's list keeps its order; the adapter
            // receives its own mutable copy of the sorted list.
            val sortedOperators = it.sortedWith(sortByFirstName)
            opCenterOperatorSelectionAdapter = OpCenterOperatorSelectionAdapter(sortedOperators.toMutableList(), this)
            // Must run after the new adapter is assigned, because it writes the restored selection
            // into that adapter.
            showPreviousSelectedWorker()
            recyclerOperatorView.adapter = opCenterOperatorSelectionAdapter
            toggleProgressIndicator(View.GONE)
            // Hides the fetch text; the message id only matters if the text is shown again without
            // a new message.
            toggleNoOprAvailableMessage(View.GONE, R.string.no_operators_found)
            toggleContent(View.VISIBLE)
            toggleButtons(View.VISIBLE);
        }
    }

    private fun observeActivityMessage() {
        loginViewModel?.activityMessage?.observe(this) {
            when (it) {
                // No UI change for this message.
                ActivityMessage.none -> {
                }

                ActivityMessage.startLoggingIndicator -> {
                    Log.e("OKTA Events ", "OKTA Events startLoadingIndicator")
                    toggleContent(View.GONE)
                    toggleButtons(View.GONE)
                    // Uses the private overload, so the spinner text reads
                    // authentication_in_progress until it is changed again.
                    toggleProgressIndicator(View.VISIBLE, R.string.authentication_in_progress)
                    toggleNoOprAvailableMessage(View.GONE, R.string.no_operators_found)

                }
                ActivityMessage.startLoggoutIndicator -> {
                    Log.e("OKTA Events ", "OKTA Events startLoadingIndicator")
                    toggleContent(View.GONE)
                    toggleButtons(View.GONE)
                    toggleProgressIndicator(View.VISIBLE, R.string.logging_out)
                    toggleNoOprAvailableMessage(View.GONE, R.string.no_operators_found)

                }

                // Shows the list and buttons again but leaves the fetch text as it is.
                ActivityMessage.stopLoggingIndicator -> {
                    Log.e("OKTA Events ", "OKTA Events stopLoadingIndicator")
                    toggleProgressIndicator(View.GONE)
                    toggleContent(View.VISIBLE)
                    toggleButtons(View.VISIBLE)
                    toggleErrorMessageVisibility(View.GONE)
                }

                ActivityMessage.authCompleted -> {
                    Log.e("OKTA Events ", "OKTA Events auth Completed")
                    toggleProgressIndicator(View.GONE)
                    toggleContent(View.VISIBLE)
                    toggleButtons(View.VISIBLE)
                    toggleErrorMessageVisibility(View.GONE)
                }
            }
        }
    }

    private fun showPreviousSelectedWorker() {
        // Asks the view model to restore the earlier choice before reading it; with no stored
        // choice, nothing in the adapter or on the next button changes.
        operatorSelectionViewModel?.restoreSelectedOperator()
        val selectedOperator = operatorSelectionViewModel?.selectedOperator
        if (selectedOperator != null) {
            opCenterOperatorSelectionAdapter?.selectedWorker = selectedOperator
            view?.findViewById<Button>(R.id.next_btn)?.isEnabled = true
        }

    }

    /**
     * Changes only the back and next buttons, so calling it after toggleContent can give the
     * buttons a different visibility from the list.
     */
    fun toggleButtons(visibility: Int){
        view?.findViewById<Button>(R.id.back_btn)?.visibility = visibility
        view?.findViewById<Button>(R.id.next_btn)?.visibility = visibility
    }

    fun toggleContent(visibility: Int){
        view?.findViewById<EditText>(R.id.edit_text_operator_search)?.visibility = visibility
        view?.findViewById<RecyclerView>(R.id.operator_select_recycler_view)?.visibility = visibility
        // toggleContent also sets the back and next buttons, so whichever of the two helpers runs
        // last decides the buttons' visibility.
        view?.findViewById<Button>(R.id.back_btn)?.visibility = visibility
        view?.findViewById<Button>(R.id.next_btn)?.visibility = visibility
    }

    fun toggleErrorMessageVisibility(visibility: Int){
        view?.findViewById<TextView>(R.id.error_message_tv)?.visibility = visibility
    }

    /**
     * The message is shown in the clickable fetch text view, so any message displayed here also
     * acts as the reload button.
     */
    fun toggleNoOprAvailableMessage(visiblitiy: Int, message: Int){
        view?.findViewById<TextView>(R.id.fetch_operators_text_view)?.visibility = visiblitiy
        view?.findViewById<TextView>(R.id.fetch_operators_text_view)?.setText(message)
    }

    override fun workerSelected(worker: Worker) {
        // Called by the adapter when a row is tapped; the choice is stored in the view model,
        // which onNextButton and restoreSelectedOperator rely on, and the next button is enabled.
        operatorSelectionViewModel?.onOperatorSelected(worker)
        view?.findViewById<Button>(R.id.next_btn)?.isEnabled = true
    }

    companion object {
        fun newInstance(): OperatorSelectionFragment {
            return OperatorSelectionFragment()
        }
    }
}
