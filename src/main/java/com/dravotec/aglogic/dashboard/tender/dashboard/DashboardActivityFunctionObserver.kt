/*
 * Wraps a Kotlin function as a LiveData Observer: each onChanged passes the new value, possibly
 * null, straight to the function. The function is also exposed as the function delegate, which
 * equals and hashCode build on.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DashboardActivityFunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        function.invoke(any)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Any observer adapter wrapping the same function counts as equal
    override fun equals(obj: Any?): Boolean {
        return if (obj is Observer<*> && obj is FunctionAdapter)
            getFunctionDelegate() == obj.getFunctionDelegate()
        else
            false
    }

    /**
     * Hashes the wrapped function, so two wrappers around the same function land in the same hash
     * bucket, as equals requires.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
