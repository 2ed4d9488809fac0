/*
 * Serves as both the success and the error listener for a Volley weather request, forwarding
 * either outcome with the stored UIListener to static WeatherManager handlers.
 */
package com.dravotec.aglogic.manager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UIListener;

public final class WeatherResponseListener implements Response.Listener<Object>, Response.ErrorListener {
    /**
     * The same UIListener is passed to both handlers.
     */
    public final UIListener listener;

    public WeatherResponseListener(UIListener uIListener) {
        this.listener = uIListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        WeatherManager.handleEndWeatherError(this.listener, volleyError);
    }

    @Override
    public void onResponse(Object obj) {
        WeatherManager.handleEndWeatherResponse(this.listener, obj);
    }
}
