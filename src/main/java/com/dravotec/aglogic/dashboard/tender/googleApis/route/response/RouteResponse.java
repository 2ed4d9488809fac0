/*
 * Top-level Gson target for a route reply, holding the list under "routes"; the list is null when
 * that key is absent.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RouteResponse {
    @SerializedName("routes")
    private List<Routes> routes;

    public final List<Routes> getRoutes() {
        return this.routes;
    }

    public final void setRoutes(List<Routes> list) {
        this.routes = list;
    }
}
