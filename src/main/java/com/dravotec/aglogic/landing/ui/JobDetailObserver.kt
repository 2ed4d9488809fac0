/*
 * Adapts a Kotlin function into a LiveData Observer that passes each new value to the function.
 * Equality and hash come from the wrapped function, so two wrappers of one function count as
 * equal.
 */
package com.dravotec.aglogic.landing.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class JobDetailObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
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
