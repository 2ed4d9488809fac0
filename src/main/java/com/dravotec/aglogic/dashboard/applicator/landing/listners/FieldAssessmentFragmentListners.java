/*
 * Single-method callback signalling that a field assessment has completed; it carries no data.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface FieldAssessmentFragmentListners extends BaseInterface {

    void onFieldAssessmentCompleted();

}
