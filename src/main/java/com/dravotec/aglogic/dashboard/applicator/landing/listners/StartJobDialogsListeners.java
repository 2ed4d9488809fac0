/*
 * Callbacks for start-job dialogs; WeatherErrorDialog buttons pass operation codes 1 or 2.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface StartJobDialogsListeners extends BaseInterface {

    void startWeatherDialogCallbacks(int operation);

    void onContinueButtonClick(int btnType);

}
