/*
 * Suspend lambda that hides the fragment's progress overlay by passing false, completionFormView
 * and statusProgressView to AppUtils.showProgressOverlay. The scope is unused.
 */
package com.dravotec.aglogic.ui

import com.dravotec.aglogic.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentHideProgressOverlayClosure(
    private val fragment: JobCompletionFormFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.showProgressOverlay(
            false,
            fragment.completionFormView,
            fragment.statusProgressView
        )
    }
}
