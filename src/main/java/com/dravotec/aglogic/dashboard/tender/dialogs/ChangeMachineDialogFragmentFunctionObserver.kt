package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData observer.
 */
internal class ChangeMachineDialogFragmentFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(value: Any?) {
        this.function(value)
    }

    // Two adapters are equal when they wrap equal functions
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

}
