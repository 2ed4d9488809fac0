/*
 * Single no-argument callback that is run when a snack bar's action is used.
 */
package com.dravotec.aglogic.landing.listners;

public interface SnackBarListener {
    void onSnackBarAction();
}
