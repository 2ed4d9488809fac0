/*
 * Callback pair reporting whether an entry point change succeeded or failed, with no payload.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface FieldViewEntryPointCallback {
    void onEntryPointChanged();
    void onEntryPointChangedError();
}
