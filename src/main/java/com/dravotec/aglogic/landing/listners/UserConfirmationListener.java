/*
 * Callback that reports whether the user confirmed, as a boolean; it extends BaseInterface.
 */
package com.dravotec.aglogic.landing.listners;

public interface UserConfirmationListener extends BaseInterface {
    void onUserConfirmation(boolean isConfirmed);
}
