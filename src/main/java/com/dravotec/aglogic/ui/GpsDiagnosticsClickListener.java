/*
 * Click handler for the zoom buttons of GPSDiagnosticsFragment: kind 0 zooms in and any other kind
 * zooms out, each through a static fragment method.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

public final class GpsDiagnosticsClickListener implements View.OnClickListener {

    public final int kind;
    public final GPSDiagnosticsFragment fragment;

    public GpsDiagnosticsClickListener(GPSDiagnosticsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GPSDiagnosticsFragment.zoomInButtonClicked(fragment, view);
                break;
            default:
                GPSDiagnosticsFragment.zoomOutButtonClicked(fragment, view);
        }
    }
}
