/*
 * Two-outcome login callback, with one method for success and one for failure.
 */
package com.dravotec.aglogic.okta;

public interface LoginListener {
    void onSuccess();
    void onFailed();
}
