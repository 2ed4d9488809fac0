/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each value to it. Equality and
 * hashing come from the wrapped function, so separately made wrappers around one function compare
 * equal.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeOperatorDialogFragmentFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can be equal, whatever its class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
