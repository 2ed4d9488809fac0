package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CurfewAlarm extends Alarm implements Serializable {
    private final static long serialVersionUID = 1L;
    protected List<UnmonitoredProfile> unmonitoredProfiles;

    /**
     * Gets the value of the unmonitoredProfiles property.
     *
     * @return the live list of
     * {@link UnmonitoredProfile }
     */
    public List<UnmonitoredProfile> getUnmonitoredProfiles() {
        if (unmonitoredProfiles == null) {
            unmonitoredProfiles = new ArrayList<UnmonitoredProfile>();
        }
        return this.unmonitoredProfiles;
    }

}
