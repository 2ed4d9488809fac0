/*
 * Wraps a function as a LiveData Observer that forwards every value it receives. Equality and
 * hashing use the wrapped function, so separate wrappers of the same function compare as equal.
 */
package com.dravotec.aglogic.landing.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class JobListObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
