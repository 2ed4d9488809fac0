/*
 * Generic result callback carrying a payload, a success flag, and a position or response-type
 * code.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface UIListener extends BaseInterface {

    void onResponse(Object data, boolean isSuccess, int posOrResponseType);
}
