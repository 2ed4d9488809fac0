/*
 * Callback pair with one method for a successful entry point change and one for a failed one.
 */
package com.dravotec.aglogic.landing.listners;

public interface FieldViewEntryPointCallback {
    void onEntryPointChanged();
    void onEntryPointChangedError();
}
