/*
 * Single callback fired for a snack bar's action, carrying no arguments.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface SnackBarListener {

    void onSnackBarAction();
}
