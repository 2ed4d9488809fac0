/*
 * Volley success listener that casts the parsed reply to RouteResponse and passes it to
 * RouteAPIService$start$1.onRouteResponse; a reply of any other type throws ClassCastException.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.request;

import com.android.volley.Response;

import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse;

public final class RouteResponseCallback implements Response.Listener {
    @Override
    public final void onResponse(Object obj) {
        RouteAPIService$start$1.onRouteResponse((RouteResponse) obj);
    }
}
