/*
 * Lets a plain function serve as a lifecycle Observer of nullable values, passing every change
 * straight to it.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a lifecycle [Observer]; two wrappers are equal when they wrap
 * the same function.
 */
internal class JobListObserverWrapper<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * A fresh wrapper around the same function compares equal to one already registered, whatever
     * its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
