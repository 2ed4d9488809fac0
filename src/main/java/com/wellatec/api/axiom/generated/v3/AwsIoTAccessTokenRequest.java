/*
 * Plain request resource for IoT access credentials. It names the device, machine and
 * organization, an optional duration, and a list of business activity names. The boxed fields stay
 * null when unset.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class AwsIoTAccessTokenRequest extends Resource {
    private List<String> businessActivities;

    private String deviceUniqueId;

    /**
     * Boxed, so an unset duration is null rather than zero. This class does not fix its unit.
     */
    private Integer duration;

    private String guid;

    private Integer machineId;

    private Long orgId;

    public List<String> getBusinessActivities() {
        // Created on demand so callers can add activities directly. A null passed to the setter is
        // replaced by an empty list on the next get.
        if (businessActivities == null) {
            businessActivities = new ArrayList<>();
        }
        return businessActivities;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getMachineId() {
        return machineId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setBusinessActivities(List<String> businessActivities) {
        this.businessActivities = businessActivities;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMachineId(Integer machineId) {
        this.machineId = machineId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
