/*
 * Mutable settings holder for a unit-of-measure adapter, with plain getters and setters and no
 * checks on the values.
 */
package com.dravotec.aglogic.ui;

public final class StandardUOMAdapterConfiguration {

    /**
     * Fields start at Java defaults, so layout, text size and text color read as 0 and
     * showDisplayName as false until set.
     */
    private int layout;
    private int textSize;
    private int textColor;
    private boolean showDisplayName;

    public final int getLayout() {
        return this.layout;
    }

    public final void setLayout(int layout) {
        this.layout = layout;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final boolean getShowDisplayName() {
        return this.showDisplayName;
    }

    public final void setShowDisplayName(boolean showDisplayName) {
        this.showDisplayName = showDisplayName;
    }
}
