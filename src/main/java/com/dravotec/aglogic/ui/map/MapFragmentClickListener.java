/*
 * Click listener that forwards the clicked view and its MapFragment to one of two static
 * MapFragment handlers.
 */
package com.dravotec.aglogic.ui.map;

import android.view.View;

public final class MapFragmentClickListener implements View.OnClickListener {
    // Chooses which MapFragment click handler is called
    public final int selector;
    public final MapFragment fragment;

    public MapFragmentClickListener(MapFragment mapFragment, int selector) {
        this.selector = selector;
        this.fragment = mapFragment;
    }

    @Override
    public final void onClick(View object) {
        // Selector 0 reaches handlePrimaryClick; any other value falls to the default case and
        // handleSecondaryClick.
        switch (this.selector) {
            default: {
                MapFragment.handleSecondaryClick(this.fragment, object);
                break;
            }
            case 0: {
                MapFragment.handlePrimaryClick(this.fragment, object);
            }
        }
    }
}
