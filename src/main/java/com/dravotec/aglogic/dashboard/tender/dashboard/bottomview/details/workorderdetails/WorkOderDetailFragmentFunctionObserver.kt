/*
 * Adapts a one-argument function to a LiveData Observer and forwards every value to it. Equality
 * and hashing both come from the wrapped function, so wrappers built separately around the same
 * function compare equal.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WorkOderDetailFragmentFunctionObserver : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit>

    constructor(function: Function1<Any?, Unit>) {
        this.function = function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter can match, whatever its class, as long as its
     * delegate equals this function.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
