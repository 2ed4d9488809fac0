/*
 * Dashboard view model that mirrors the shared applicator error state and wraps the session,
 * sign-out and association calls. Its applicationAPIStatus relays each non-null state from
 * AppErrorApplicatorFlow, so any screen observing it gets the current state, starting with
 * initialised. Association breaks are handed straight to the networking repository together with
 * the caller's listener.
 */
package com.dravotec.aglogic.dashboard.applicator.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.dashboard.applicator.state.AppErrorApplicatorFlow
import com.dravotec.aglogic.dashboard.applicator.state.State
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.NetworkingRepository
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionProvider
import com.dravotec.aglogic.utils.AppUtils

class ApplicatorDashboardViewModel(networkingRepository: NetworkingRepository) : ViewModel() {
    /**
     * The source is observed only while this LiveData has active observers; values are posted, so
     * delivery happens on the main thread after the change.
     */
    val applicationAPIStatus = MediatorLiveData<State>()

    private val networkingRepository: NetworkingRepository
    fun breakAssociation(logoutListener: DashboardSettingsDialogFragment.LogoutRequestListener) {
        networkingRepository.breakAssociation(logoutListener)
    }

    /**
     * Clears the admin login, resets the app state and removes the stored org id, in that order.
     */
    fun onSignoutComplete() {
        AppUtils.adminLogout()
        AppStateProvider.onUserLogout()
        AppUtils.clearOrgIdFromPreferences()
    }

    fun onSessionRestore() {
        updateSessionProviderState(SessionInfo.TOKEN_AVAILABLE)
    }

    fun updateSessionProviderState(state: SessionInfo) {
        SessionProvider.setSessionState(state)
    }

    init {
        this.networkingRepository = networkingRepository

        applicationAPIStatus.addSource(AppErrorApplicatorFlow.applicationAPIState) { state ->
            if (state != null) {
                applicationAPIStatus.postValue(state)
            }
        }
    }
}
