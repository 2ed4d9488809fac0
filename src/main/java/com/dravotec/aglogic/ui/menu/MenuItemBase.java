package com.dravotec.aglogic.ui.menu;

/**
 * A row of the navigation drawer: its text and an optional second line.
 */
public class MenuItemBase {
    private final String text;
    private final String bottomText;

    public MenuItemBase(String text, String bottomText) {
        this.text = text;
        this.bottomText = bottomText;
    }

    public String getText() {
        return text;
    }

    public String getBottomText() {
        return bottomText;
    }
}
