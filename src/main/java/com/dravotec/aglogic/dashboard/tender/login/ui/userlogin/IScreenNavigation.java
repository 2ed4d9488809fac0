/*
 * Single-method contract, launchView, for a component that can open its screen.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin;

public interface IScreenNavigation {
    void launchView();
}
