/*
 * Adapts a Kotlin function into a lifecycle Observer whose equality follows the wrapped function,
 * so two wrappers around the same function compare equal.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Both sides must be observers and function adapters, and equality compares delegates, which
     * matches the delegate-based hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
