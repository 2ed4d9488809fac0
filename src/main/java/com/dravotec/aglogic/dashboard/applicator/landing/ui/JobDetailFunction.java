/*
 * Kotlin Function1 adapter that passes its argument to a JobDetailFragment handler chosen by kind
 * and returns that handler's result. Kind 0 casts the argument to LDAFieldOperation and any other
 * kind casts it to String, so the argument type must match kind.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation;

public final class JobDetailFunction implements kotlin.jvm.functions.Function1 {
	// Selects which fragment handler this function forwards to.
	public final int kind;
	public final JobDetailFragment fragment;

    public JobDetailFunction(JobDetailFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
    }


	@Override
	public final Object invoke(Object p0) {
		switch (this.kind) {
			case 0:
				return JobDetailFragment.handleFieldOperation(this.fragment, (LDAFieldOperation) p0);
			default:
				return JobDetailFragment.handleStringResult(this.fragment, (String) p0);
		}
	}
}
