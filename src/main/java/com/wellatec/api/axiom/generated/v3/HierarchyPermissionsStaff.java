/*
 * Plain serializable bean linking a staff member's name to a set of permissions and two
 * organization ids. It has no JAXB annotations here, and both ids are boxed Longs, so either may
 * be null when unset.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class HierarchyPermissionsStaff
    extends Resource
    implements Serializable
{

    /**
     * Stored separately from organizationId; nothing here derives one from the other or checks
     * that they differ.
     */
    protected Long inheritedOrganizationId;
    protected Long organizationId;
    protected Permissions permissions;
    protected String staffName;

    public Long getInheritedOrganizationId() {
        return inheritedOrganizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setInheritedOrganizationId(Long value) {
        this.inheritedOrganizationId = value;
    }

    public void setOrganizationId(Long value) {
        this.organizationId = value;
    }

    /**
     * Stores the given Permissions object as is, so changes made to it afterwards through other
     * references are visible here.
     */
    public void setPermissions(Permissions value) {
        this.permissions = value;
    }

    public void setStaffName(String value) {
        this.staffName = value;
    }

}
