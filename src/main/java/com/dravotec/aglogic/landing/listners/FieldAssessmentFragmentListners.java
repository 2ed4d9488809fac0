/*
 * Callback with a single no-argument method that signals field assessment completion; it extends
 * the empty BaseInterface marker.
 */
package com.dravotec.aglogic.landing.listners;

public interface FieldAssessmentFragmentListners extends BaseInterface{

    void onFieldAssessmentCompleted();

}
