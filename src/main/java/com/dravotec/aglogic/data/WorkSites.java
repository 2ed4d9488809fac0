/*
 * Gson-mapped payload pairing an order id with its work sites, carrying an ETag inherited from
 * ETaggedData, and writing both into AgLogicDatabase keyed by orderId. Every database call uses
 * orderId, so it must be set first. deleteAndSave replaces the stored sites for the order.
 * updateETag saves the received ETag only when it has text, while updateWorkSiteEtag overwrites it
 * with the current time in milliseconds and saves that instead.
 */
package com.dravotec.aglogic.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.dravotec.aglogic.utils.AppUtils;

public final class WorkSites extends ETaggedData {
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("workSites")
    @Expose
    private WorkSite[] workSites;

    /**
     * Deleting before adding means sites missing from the new array do not linger for this order.
     */
    public final void deleteAndSave() {
        AgLogicDatabase.getInstance(AgLogicApplication.Companion.getContext()).deleteWorkSiteOfOrder(this.orderId);
        AgLogicDatabase.getInstance(AgLogicApplication.Companion.getContext()).addOrReplaceWorkSite(this.orderId, this.workSites);
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final WorkSite[] getWorkSites() {
        return this.workSites;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setWorkSites(WorkSite[] workSites) {
        this.workSites = workSites;
    }

    public final void updateETag() {
        String eTag = this.getETag();
        // The null check runs first so isEmptyText is never handed null; an empty ETag leaves the
        // stored one untouched.
        if (eTag != null && !AppUtils.isEmptyText(eTag)) {
            AgLogicDatabase.getInstance(AgLogicApplication.Companion.getContext()).addOrReplaceWorkSiteEtag(this.orderId, eTag);
        }
    }

    public final void updateWorkSiteEtag() {
        // A clock reading of 12345 ms becomes the ETag string "12345", which is then stored for
        // this order.
        this.setETag(String.valueOf(System.currentTimeMillis()));
        AgLogicDatabase database = AgLogicDatabase.getInstance(AgLogicApplication.Companion.getContext());
        String orderId = this.orderId;
        database.addOrReplaceWorkSiteEtag(orderId, this.getETag());
    }
}
