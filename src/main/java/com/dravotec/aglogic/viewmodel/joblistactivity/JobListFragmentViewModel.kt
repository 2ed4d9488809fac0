/*
 * Starts and stops the IoT connection and the SNS data sync manager on the IO dispatcher within
 * viewModelScope, and exposes SNS connection failures as LiveData. The view model registers itself
 * as the SNS callback, so failures arrive through onConnectionFailed and are posted to
 * errorMessage.
 */
package com.dravotec.aglogic.viewmodel.joblistactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.utils.PreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobListFragmentViewModel (private val proRunIoTManager: PRORunIoTManager,
                                private val proRunSNSManager: ProRunDataSyncManager): ViewModel(),
    SNSManagerCallBacks {

    val errorMessage: MutableLiveData<SNS_ERROR> = MutableLiveData()

    fun startPRORunIoTManager(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            //  check for IOT
            if(PreferencesUtils.isTelematicEnabled() && !proRunIoTManager.isConnected()){
                //  disconnect and restart
                proRunIoTManager.stop()
                // The restart happens only when telematics is enabled and the manager reports no
                // connection, and stop runs first so that start begins from a stopped state.
                proRunIoTManager.start()
            }
            if(PreferencesUtils.isConnectedWithOpsCenter() && !proRunSNSManager.isInitialized()){
                proRunSNSManager.stop()
                proRunSNSManager.configureSNSClient(this@JobListFragmentViewModel)
            }
        }
    }

    fun stopPRORunIoTManager(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            proRunIoTManager.stop()
            proRunSNSManager.stop()
        }
    }

    override fun onConnectionFailed(error: SNS_ERROR) {
        // postValue may be called from any thread, and observers receive the value later on the
        // main thread.
        this.errorMessage.postValue(error)
    }

}
