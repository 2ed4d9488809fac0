/*
 * Interface with two no-argument callbacks, onSuccess and onError, for reporting an outcome.
 */
package com.dravotec.aglogic.login;

public interface PrepareProductListCallback {
    void onError();

    void onSuccess();
}
