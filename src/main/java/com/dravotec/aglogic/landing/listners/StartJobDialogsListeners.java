/*
 * Dialog callbacks that receive an int position; the interface extends BaseInterface.
 */
package com.dravotec.aglogic.landing.listners;

public interface StartJobDialogsListeners extends BaseInterface{

    void startWeatherDialogCallbacks(int position);
    void onContinueButtonClick(int position);
}
