package com.dravotec.aglogic.login.ui.opcmachineselection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
    * This class wraps a function parameter as a liveData observer.
    * NOTE: it also helps with removing a liveData observer because treating two objects
    * with the same function as one is what's done in the equals and hashcode overrides.
*/
internal class OpCenterMachineSelectionFragmentSamAndroidxLifecycleObserverClosure0(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(obj: Any?) = function(obj)
}
