package com.dravotec.aglogic.ui.menu;

/**
 * The drawer's profile row: the worker's name above the applicator's (organisation) name.
 */
public class MenuItemHeader extends MenuItemBase {

    public MenuItemHeader(String name, String applicatorName) {
        super(name, applicatorName);
    }
}
