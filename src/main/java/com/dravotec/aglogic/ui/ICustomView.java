/*
 * Contract for custom input views that exchange string data and report through a callback.
 */
package com.dravotec.aglogic.ui;

import com.dravotec.aglogic.ui.view.ICustomViewCallback;

public interface ICustomView {

    void setCallback(ICustomViewCallback callback);

    String getData();

    void setPreviousData(String previousData);

    Object getTag();
}
