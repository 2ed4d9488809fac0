/*
 * Supplies a value on demand from one of six static providers chosen by a type code. The providers
 * include the application's lazy value, the IoT and data sync managers, and work record
 * repositories for two view model factories.
 */
package com.dravotec.aglogic.app;

import com.dravotec.aglogic.viewmodel.adjustquantity.AdjustQuantityViewModelFactory;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModelFactory;
import com.dravotec.aglogic.viewmodel.joblistactivity.JobListFragmentViewModelFactory;

import kotlin.text.CharDirectionality;

public final class SwitchingSupplier implements functions.NoArgFunction {
    public final int type;

    public SwitchingSupplier(int switchCase) {
        type = switchCase;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 4 each select a specific provider; every other value, including negatives,
        // falls to the job completion repository.
        switch(type){
            case 0:
                return AgLogicApplication.provideLazyValue();
            case 1:
                return JobListFragmentViewModelFactory.provideProRunIoTManager();
            case 2:
                return JobListFragmentViewModelFactory.provideProRunDataSyncManager();
            case 3:
                return CharDirectionality.a();
            case 4:
                return AdjustQuantityViewModelFactory.provideWorkRecordRepository();
            default:
                return JobCompletionViewModelFactory.provideWorkRecordRepository();
        }
    }
}
