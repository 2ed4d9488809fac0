/*
 * Fetches applicator assets and workers through ApiRequestFactory and publishes each result,
 * sorted by name, on its own LiveData. Both request methods follow the same steps: build an error
 * listener, build the request, attach the request to the listener, then execute the request.
 * Errors from either request that the listener's base class does not consume are posted to the
 * shared errorMessage.
 */
package com.dravotec.aglogic.login.ui.opcmachineselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import kotlinx.coroutines.Job

class OpCenterMachineSelectionViewModel : ViewModel(){
    /**
     * Stays empty until a worker response arrives, then holds the workers ordered by first name.
     */
    var operators = MutableLiveData<List<Worker>>()
    var machines = MutableLiveData<List<Asset>>()
    var job: Job? = null

    val errorMessage = MutableLiveData<VolleyError>()

    fun executeAssetRequest() {
        val errorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                // Only errors left unconsumed by the base listener reach observers, and postValue
                // lets this run off the main thread.
                if (!isErrorCodeConsumed) {
                    errorMessage.postValue(error)
                }
            }
        }

        // The success callback sorts the array in place, case-insensitively by name, and returns 0
        // whenever either name is null, so such entries count as equal. For example, "beta"
        // compared with "Alpha" gives a positive value, so "Alpha" comes first.
        val request = ApiRequestFactory.createAssetRequest(
                AgLogicApplication.getContext(),
                Asset.AssetType.APPLICATOR,
                "",
                { assets ->
                    assets.sortWith { a, b -> b.getName()?.let { a.getName()?.compareTo(ignoreCase = true, other = it) } ?: 0 }
                    machines.value = assets.asList()
                },
                errorListener
        )

        // The listener is given the request before it runs, so the listener already holds it when
        // an error comes back.
        errorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.getContext())
    }

    fun executeWorkerRequest() {
        val errorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (!isErrorCodeConsumed) {
                    errorMessage.postValue(error)
                }
            }
        }

        val request = ApiRequestFactory.createWorkerRequest(
                AgLogicApplication.getContext(),
                { workers ->
                    workers.sortWith { a, b -> b.firstName?.let { a.firstName?.compareTo(ignoreCase = true, other = it) } ?: 0 }
                    operators.value = workers.asList()
                },
                errorListener
        )

        errorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.getContext())
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the job if one was assigned; a null job is skipped.
        job?.cancel(null)
    }
}
