/*
 * Collects a username and password, checks that both are filled in, stores them as the app's
 * authorization and asks BasicAuthManager to ping the server with them, showing a progress overlay
 * in the meantime. The manager calls back onAPIResponse, since this fragment is the
 * BasicAuthListener. On success the host activity gets RESULT_OK with the code's name and
 * finishes; on connection or credential failure the overlay is hidden, an error panel is shown and
 * the button is relabelled. Every lateinit view field is assigned in initUI, so nothing may touch
 * them before onCreateView has run.
 */
package com.dravotec.aglogic.basicAuth

import rum.RumLoggerProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.login.ui.EnvironmentSelectionFragment
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import viewutils.ViewUtils

class BasicAuthFragment : Fragment(), BasicAuthListener {
    companion object {
        /**
         * Used as both the view key and the view name when starting and stopping RUM view
         * tracking.
         */
        val TAG = "BasicAuthFragment"
    }

    private lateinit var loginFormView: View
    private lateinit var loginStatusView: View
    private lateinit var loginStatusMessageView: TextView

    /** user name  edit text */
    private lateinit var usernameField: EditText

    /** password edit text */
    private lateinit var passwordField: EditText

    private lateinit var activationButton: Button


    private lateinit var errorTitle: TextView

    /** error description message */
    private lateinit var errorMessage: TextView

    /** error view */
    private lateinit var errorView: View

    private lateinit var errorSubMsgView: View

    /**
     * This action will be performed when click on submit button,
     * it will check for field's validation, perform ping request
     * to validate credentials.
     */
    private fun attemptLogin() {
        // Returns before any field is read when the fragment is not attached, because the keyboard
        // hiding below needs the activity.
        if (activity == null) return
        activity?.let { AppUtils.hideSoftKeyboard(it) }
        resetError()
        // Store values at the time of the login attempt.
        val username = usernameField.text.toString()
        val password = passwordField.text.toString()
        // validateEntries returns true when a field is empty, so the request is sent only when
        // both fields have text.
        if (!validateEntries(username, password)) {
            showProgress()
            // Credentials are stored before the ping because the manager pings with the stored
            // credentials, and it clears them again if the ping fails.
            AppUtils.setAuthorization(AgLogicApplication.context, username, password)
            BasicAuthManager.getInstance().executePingRequest(this)
        }
    }

    /** Init About Button and set About Dialog click on this button */
    private fun initInfoButton(view: View) {
        val infoButton = view.findViewById<ImageButton>(R.id.about_button)
        if (Constants.DEV_MODE) {
            ViewUtils.setVisible(true, infoButton)
            // In dev mode this preference is overwritten each time the view is created, before the
            // user opens any dialog.
            PreferencesUtils.organizationType = AgLogicApplication.context.resources.getString(R.string.aws_cert)
            infoButton.setOnClickListener {
                val dialog = EnvironmentSelectionFragment()
                dialog.show(childFragmentManager, "EnvironmentSelectionFragment")
            }
        } else {
            ViewUtils.setVisible(false, infoButton)
        }
    }

    /**
     * A method is use to init UI views of fragment.
     *
     * @param view fragment's view
     */
    private fun initUI(view: View) {
        // Returning null keeps the typed text unchanged, so the filter only acts as a hook.
        // Deletions pass an empty source, so only new characters hide a visible error panel.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            // if there is error message then remove it  on  next text entry
            if (errorMessage.visibility == View.VISIBLE) {
                if (source.isNotEmpty()) ViewUtils.setVisible(false, errorView)
            }
            null
        }
        usernameField = view.findViewById(R.id.username)
        usernameField.filters = arrayOf(filter)

        passwordField = view.findViewById(R.id.password)
        passwordField.filters = arrayOf(filter)

        passwordField.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL || id == R.id.activation) {
                attemptLogin()
                return@OnEditorActionListener true
            }
            false
        })
        loginFormView = view.findViewById(R.id.activation_form)
        loginStatusView = view.findViewById(R.id.activation_status)
        loginStatusMessageView = view.findViewById(R.id.status_message)
        activationButton = view.findViewById(R.id.activation_button)
        activationButton.setOnClickListener {
            attemptLogin()
        }

        errorView = view.findViewById(R.id.activation_error_container)
        errorSubMsgView = errorView.findViewById(R.id.activation_error_sub_container)
        errorTitle = errorView.findViewById(R.id.activation_error_title)
        errorMessage = errorView.findViewById(R.id.activation_error_message)
        // The error panel starts hidden and is shown only by onAPIResponse on a failure.
        ViewUtils.setVisible(false, errorView)


    }

    /** Reset edit text fields errors */
    private fun resetError() {
        // Reset errors.
        usernameField.error = null
        passwordField.error = null

    }

    private fun showProgress() {
        loginStatusMessageView.setText(R.string.activation_progress_activating)
        // Shows the status view over the form; only the failure branches of onAPIResponse hide it
        // again.
        AppUtils.showProgressOverlay(true, loginFormView, loginStatusView)
    }

    /** Checks that the username and password fields are not empty; returns true if any of them is missing. */
    private fun validateEntries(username: String, membership: String): Boolean {
        // Check for a non-empty password.
        var cancel = false
        var focusView: View? = null
        // The password is checked before the username, so when both are empty the username field,
        // set last, receives focus.
        if (TextUtils.isEmpty(membership)) {
            passwordField.error = getString(R.string.This_field_is_required)
            focusView = passwordField
            cancel = true
        }
        // Check for a non-empty username.
        if (TextUtils.isEmpty(username)) {
            usernameField.error = getString(R.string.This_field_is_required)
            focusView = usernameField
            cancel = true
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
        }
        // True means "cancel", so the caller sends the request only on false.
        return cancel
    }

    /**
     * No creation extras are passed to view model factories created through this fragment's
     * default factory.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onAPIResponse(code: BasicAuthCode?) {
        // Null, or any code other than the three handled here, falls into the empty else branch
        // and leaves the screen as it is, progress overlay included.
        when (code) {
            BasicAuthCode.SUCCESS -> {
                ViewUtils.setVisible(false, errorView, errorSubMsgView)
                activationButton.setText(R.string.submit)
                val intent = Intent().apply {
                    // The caller reads the result under RESULT_DATA as the enum name, for example
                    // "SUCCESS".
                    putExtra(BasicAuthActivity.RESULT_DATA, code.name)
                }
                activity?.run {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            BasicAuthCode.CONNECTION_ERROR -> {
                // Both panels are hidden first, then only the outer error panel is shown, so the
                // sub-message panel stays hidden for this error.
                ViewUtils.setVisible(false, errorView, errorSubMsgView)
                AppUtils.showProgressOverlay(false, loginFormView, loginStatusView)
                ViewUtils.setVisible(true, errorView)
                ViewUtils.setVisible(false, errorSubMsgView)
                errorTitle.setText(R.string.Connection_Error)
                errorMessage.setText(R.string.activation_connection_error_message)
                activationButton.setText(R.string.TRY_AGAIN)
            }

            BasicAuthCode.INVALID_CREDENTIAL -> {
                ViewUtils.setVisible(false, errorView, errorSubMsgView)
                AppUtils.showProgressOverlay(false, loginFormView, loginStatusView)
                ViewUtils.setVisible(true, errorView)
                ViewUtils.setVisible(false, errorSubMsgView)
                // Same layout as the connection error branch; only the title and message texts
                // differ.
                errorTitle.setText(R.string.Invalid_Credentials)
                errorMessage.setText(R.string.activation_bad_credentials_message)
                activationButton.setText(R.string.TRY_AGAIN)
            }

            else -> {

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_activation_authentication, container, false)
        initUI(view)
        initInfoButton(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Closes the RUM view opened in onResume, using the same TAG so the two calls pair up.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }

}
