/*
 * Single-method callback; onDataChange takes no arguments and returns nothing.
 */
package com.dravotec.aglogic.ui.view;

public interface ICustomViewCallback {
  void onDataChange();
}
