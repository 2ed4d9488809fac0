/*
 * Makes sure the location sync client is set up once before sync work runs in the given coroutine
 * scope.
 */
package com.dravotec.aglogic.utils

import com.dravotec.aglogic.dashboard.tender.aws.LocationSyncClient
import kotlinx.coroutines.CoroutineScope

internal class AppUtilsStartLocationSyncComponentClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the client is configured only when it is not already
        // initialized.
        if (!LocationSyncClient.isInitialized()) {
            LocationSyncClient.configureSNSClient()
        }
    }
}
