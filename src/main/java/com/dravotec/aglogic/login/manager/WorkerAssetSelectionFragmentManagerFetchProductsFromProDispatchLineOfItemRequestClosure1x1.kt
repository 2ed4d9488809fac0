/*
 * Resumes the worker/asset selection after the product list is prepared: failure shows the
 * manager's progress error, success fetches OPC machine details for the stored worker and asset.
 */
package com.dravotec.aglogic.login.manager

import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.login.PrepareProductListCallback

class WorkerAssetSelectionFragmentManagerFetchProductsFromProDispatchLineOfItemRequestClosure1x1(private val manager: WorkerAssetSelectionFragmentManager, private val worker: Worker, private val asset: Asset) : PrepareProductListCallback {

    override fun onError() {
        manager.showProgressError()
    }

    override fun onSuccess() {
        manager.getOPCMachineDetails(worker, asset)
    }
}
