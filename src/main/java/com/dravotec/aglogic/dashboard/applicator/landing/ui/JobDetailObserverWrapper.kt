/*
 * Lets a plain function stand in where a lifecycle Observer of nullable values is expected,
 * forwarding each change to it.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a lifecycle [Observer]; two wrappers are equal when they wrap
 * the same function.
 */
internal class JobDetailObserverWrapper<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Any Observer that is also a FunctionAdapter matches when the delegates match, even one of
     * another class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
