/*
 * Single-method callback fired once an association has been made.
 */
package com.dravotec.aglogic.login.listener;

public interface AssociationMadeCallback {
    void onAssociationMade();
}
