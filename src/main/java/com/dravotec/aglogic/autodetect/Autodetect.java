package com.dravotec.aglogic.autodetect;

public interface Autodetect {

    /**
     * <p>
     * This method shall receive callbacks for any change in toggle state of the Autodetect feature.
     *
     * @param isAutodetectToggleOn
     * state defining whether the Autodetect is toggled ON or OFF
     */
    void onAutodetectStateToggle(boolean isAutodetectToggleOn);

    /**
     * <p>
     * This callback provides state of the signal strength received.
     *
     * @param signalQuality
     * state of the received signal
     */
    void onSignalStrengthReceived(AutoDetectController.AutodetectSignalState signalQuality);
}
