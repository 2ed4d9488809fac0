package com.dravotec.aglogic.ui.menu;

/**
 * A section title that divides the drawer's rows.
 */
public class MenuItemSection extends MenuItemBase {

    public MenuItemSection(String title) {
        super(title, null);
    }
}
