package com.dravotec.aglogic.login.manager

import com.dravotec.aglogic.data.Asset

/**
 * Compares assets by name, ignoring case; an asset without a name compares as equal.
 */
internal object WorkerAssetSelectionFragmentManagerExecuteAssetRequestRequestClosure1x1 : (Asset, Asset) -> Int {
    override fun invoke(asset1: Asset, asset2: Asset): Int {
        val name2: String = asset2.getName() ?: return 0
        return asset1.getName()?.compareTo(name2, ignoreCase = true) ?: 0
    }
}
