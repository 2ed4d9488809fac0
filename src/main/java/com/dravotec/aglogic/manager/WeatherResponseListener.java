package com.dravotec.aglogic.manager;

import F0.j_2;
import F0.k_2;

import com.android.volley.VolleyError;
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UIListener;

public final class WeatherResponseListener implements k_2, j_2 {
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
