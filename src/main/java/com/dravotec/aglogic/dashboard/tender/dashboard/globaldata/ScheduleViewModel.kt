/*
 * Drives schedule polling and session hooks for the dashboard. startScheduleRetrieval runs a
 * coroutine on the IO dispatcher. While ScheduleState.retrievalOn is true, each round fetches the
 * schedule when the device is connected, posts the result to ScheduleState, keeps the location
 * service running and then waits the polling interval. errorState mirrors ScheduleState for
 * observers, and onCleared cancels the loop and stops the location service.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.NetworkingRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.MachineLastKnownLocationService
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionProvider
import com.dravotec.aglogic.utils.AppUtils
import network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScheduleViewModel(
    private val scheduleRepository: ScheduleRepository,
    private val networkingRepository: NetworkingRepository
) : ViewModel() {

    private val lastKnownLocationService = MachineLastKnownLocationService()
    private var retrievalJob: Job? = null
    /**
     * Forwards non-null values of the shared schedule state, but only while this mediator itself
     * has an active observer.
     */
    val errorState = MediatorLiveData<State>().apply {
        addSource(ScheduleState.scheduleState) { state ->
            state?.run { value = state }
        }
    }

    fun breakAssociation(logoutListener: DashboardSettingsDialogFragment.LogoutRequestListener) {
        networkingRepository.breakAssociation(logoutListener)
    }

    /**
     * Any session state other than SESSION_EXPIRED counts as not expired.
     */
    fun isSessionExpired(): Boolean = SessionProvider.sessionState == SessionInfo.SESSION_EXPIRED

    fun onSessionRestore() {
        // noChange is posted, so observers receive it asynchronously, after the session state
        // below has already been updated.
        ScheduleState.updateScheduleState(State.noChange)
        updateSessionProviderState(SessionInfo.TOKEN_AVAILABLE)
    }

    fun onSignoutComplete() {
        AppUtils.adminLogout()
        AppStateProvider.onUserLogout()
    }

    fun startScheduleRetrieval() {
        ScheduleState.retrievalOn = true
        // Cancelling any earlier job keeps a single polling loop per ViewModel when this is called
        // again.
        retrievalJob?.cancel()
        retrievalJob = CoroutineScope(Dispatchers.IO).launch {
            // Polls the server while retrieval is on, skipping rounds without network.
            while (ScheduleState.retrievalOn) {
                if (NetworkUtils.isConnected(AgLogicApplication.context)) {
                    val state = scheduleRepository.retrieveScheduleFromServer()
                    when {
                        // The check runs after the fetch, so a stop that arrives during the
                        // request discards the fetched state and ends the loop with the location
                        // service stopped.
                        ScheduleState.scheduleState.value == State.stop -> {
                            ScheduleState.retrievalOn = false
                            lastKnownLocationService.stop()
                            return@launch
                        }

                        else -> {
                            ScheduleState.updateScheduleState(state)
                            lastKnownLocationService.start()
                        }
                    }
                }
                // The delay also runs on offline rounds, so without a network the loop only
                // rechecks connectivity once per interval.
                delay(Constants.SCHEDULE_POLLING_INTERVAL)
            }
            // Reached when retrievalOn is set false elsewhere, such as by stopScheduleRetrieval,
            // so the location service stops on that exit path too.
            lastKnownLocationService.stop()
        }
    }

    override fun onCleared() {
        // The job runs in its own CoroutineScope rather than viewModelScope, so it has to be
        // cancelled here explicitly.
        retrievalJob?.cancel()
        lastKnownLocationService.stop()
        super.onCleared()
    }

    fun updateSessionProviderState(state: SessionInfo) {
        SessionProvider.sessionState = state
    }
}
