/*
 * Carries the parameters of an access-token request as nullable boxed fields with plain getters
 * and setters, built on the generated Resource base type; nothing is validated, so any field left
 * unset stays null.
 */
package com.dravotec.aglogic.iot;

import com.wellatec.api.axiom.generated.v3.Resource;

import java.util.ArrayList;
import java.util.List;

public final class AwsIoTAccessTokenRequest extends Resource
{
    private List<String> businessActivities;
    private String deviceUniqueId;
    private Integer duration;
    private String guid;
    private Integer machineId;
    private Long orgId;

    /**
     * Lazily creates an empty list on first read so callers never get null; the returned list is
     * the stored one, so items added to it stay in the request.
     */
    public final List<String> getBusinessActivities() {
        if (this.businessActivities == null) {
            this.businessActivities = new ArrayList();
        }
        return this.businessActivities;
    }

    public final String getDeviceUniqueId() {
        return this.deviceUniqueId;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final Integer getMachineId() {
        return this.machineId;
    }

    public final Long getOrgId() {
        return this.orgId;
    }

    /**
     * Stores the caller's list itself rather than a copy; passing null makes the next getter call
     * start a fresh empty list.
     */
    public final void setBusinessActivities(List<String> businessActivities) {
        this.businessActivities = businessActivities;
    }

    public final void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setMachineId(Integer machineId) {
        this.machineId = machineId;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
