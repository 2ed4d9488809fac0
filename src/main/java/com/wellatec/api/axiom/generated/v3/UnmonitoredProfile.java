/*
 * Holds a list of AlarmTime entries, which is created the first time it is requested. The class
 * does not extend Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnmonitoredProfile
    implements Serializable {

    private final static long serialVersionUID = 1L;
    @SuppressWarnings("unchecked")
    protected List<AlarmTime> alarmTimes;

    /**
     * The first call creates an empty list, and every call returns that same live list, so it is
     * never null.
     */
    @SuppressWarnings("unchecked")
    public List<AlarmTime> getAlarmTimes() {
        if (alarmTimes == null) {
            alarmTimes = new ArrayList<AlarmTime>();
        }
        return alarmTimes;
    }

}
