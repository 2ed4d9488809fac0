/*
 * Checks whether the organization the server now reports matches the one stored in preferences,
 * and tells a caller-supplied OrgCheckCallBack which of four actions to take.
 * validateWithLastOrganization reads the stored id and sends an organization-preferences request.
 * On success it compares the stored id with the received one, and on failure it looks at the HTTP
 * status. A changed organization, or a 403 error, opens OrganizationConfirmationDialog, and the
 * user's answer becomes the action. All callers share one instance from the companion, so its
 * dialog flag lets only one confirmation be open at a time.
 */
package com.dravotec.aglogic.okta

import androidx.fragment.app.FragmentActivity
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.PreferencesUtils

class OrgConfirmationManager private constructor() {
    /**
     * RETRY_ORG_CHECK always carries the stored id, DO_NOTHING carries the received id, and the
     * dialog outcomes carry whichever id opened the dialog.
     */
    enum class OrgConfirmationAction {
        DO_NOTHING, LOGIN_WITH_PREVIOUS_USER, CONTINUE_WITH_NEW_USER, RETRY_ORG_CHECK
    }

    /**
     * Set just before a dialog is shown and cleared only in the listener, when the user presses
     * one of its buttons.
     */
    private var isOrgConfirmationDialogIsShowing = false
    private fun showOrgConfirmationDialog(
        activity: FragmentActivity,
        orgCheckCallBack: OrgCheckCallBack,
        organizationId: Int
    ) {
        // A call made while a dialog is already open does nothing, so that caller's callback gets
        // no result from this path.
        if (!isOrgConfirmationDialogIsShowing) {
            isOrgConfirmationDialogIsShowing = true
            val userConfirmationListener: UserConfirmationListener = object : UserConfirmationListener {
                override fun onUserConfirmation(confirmed: Boolean) {
                    isOrgConfirmationDialogIsShowing = false
                    // Confirming gives CONTINUE_WITH_NEW_USER and declining gives
                    // LOGIN_WITH_PREVIOUS_USER, both with the id the dialog was opened for.
                    orgCheckCallBack.orgCheckCompleted(
                        if (confirmed) OrgConfirmationAction.CONTINUE_WITH_NEW_USER else OrgConfirmationAction.LOGIN_WITH_PREVIOUS_USER, organizationId
                    )
                }
            }
            val organizationConfirmationDialog = OrganizationConfirmationDialog()
            organizationConfirmationDialog.setCallback(userConfirmationListener)
            organizationConfirmationDialog.isCancelable = false
            organizationConfirmationDialog.show(activity.supportFragmentManager, OrganizationConfirmationDialog.TAG)
        }
    }

    /**
     * When confirmIfChanged is false, any response that has an organization id ends as DO_NOTHING
     * with that id, and no dialog is shown.
     */
    fun validateWithLastOrganization(activity: FragmentActivity, confirmIfChanged: Boolean, orgCheckCallBack: OrgCheckCallBack) {
        // Read before the request is sent, so the success path and the error path both use the
        // same stored value.
        val previousOrgId = PreferencesUtils.orgId
        val agLogicErrorListener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                // The flag is read after the base class has handled the error; when it is set,
                // this listener reports nothing and the callback is never called.
                if (!isErrorCodeConsumed) {
                    // A 403 opens the dialog with the stored id; any other status, or an error
                    // with no network response, asks for a retry.
                    if (error?.networkResponse != null && error.networkResponse.statusCode == 403) {
                        showOrgConfirmationDialog(activity, orgCheckCallBack, previousOrgId)
                    } else {
                        orgCheckCallBack.orgCheckCompleted(OrgConfirmationAction.RETRY_ORG_CHECK, previousOrgId)
                    }
                }
            }
        }
        val createOrganizationPreferencesRequest = ApiRequestFactory.createOrganizationPreferencesRequest(AgLogicApplication.context,
            { organizationPreferences ->
                if (organizationPreferences.organizationId != null) {
                    // For example, with confirmIfChanged set: stored 12 and received 15 opens the
                    // dialog for 15; stored -1 or stored 15 gives DO_NOTHING with 15.
                    val receivedOrgId = organizationPreferences.organizationId.toInt()
                    if (confirmIfChanged) {
                        // No stored organization (-1) means there is nothing to confirm against
                        if (previousOrgId != -1 && previousOrgId != organizationPreferences.organizationId?.toInt()) {
                            showOrgConfirmationDialog(activity, orgCheckCallBack, receivedOrgId)
                        } else {
                            orgCheckCallBack.orgCheckCompleted(OrgConfirmationAction.DO_NOTHING, receivedOrgId)
                        }
                    } else {
                        orgCheckCallBack.orgCheckCompleted(OrgConfirmationAction.DO_NOTHING, receivedOrgId)
                    }
                } else {
                    // A response with no organization id cannot be compared, so the caller is
                    // asked to retry with the stored id.
                    orgCheckCallBack.orgCheckCompleted(OrgConfirmationAction.RETRY_ORG_CHECK, previousOrgId)
                }
            }, agLogicErrorListener)
        // The request runs asynchronously, and the result reaches the callback later through the
        // success lambda or the error listener.
        createOrganizationPreferencesRequest.executeRequest(AgLogicApplication.context)
    }

    /**
     * Not called when the error code is consumed, or when a dialog is already showing.
     */
    interface OrgCheckCallBack {
        fun orgCheckCompleted(confirmationAction: OrgConfirmationAction?, organizationId: Int)
    }

    companion object {
        /**
         * Created on first access through orgConfirmationManager and then reused, so every caller
         * shares the same dialog flag.
         */
        var manager: OrgConfirmationManager? = null
        val orgConfirmationManager: OrgConfirmationManager
            get() {
                if (manager == null) {
                    manager = OrgConfirmationManager()
                }
                return manager as OrgConfirmationManager
            }
    }
}
