/*
 * Generic result callback that carries a value, a success flag and an int request type.
 */
package com.dravotec.aglogic.landing.listners;

public interface UIListener extends BaseInterface{

    void onResponse(Object value, boolean isSuccess, int requestType);
}
