/*
 * Reports a user's yes-or-no confirmation to the listener as one boolean.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface UserConfirmationListener extends BaseInterface {

    void onUserConfirmation(boolean isConfirmed);
}
