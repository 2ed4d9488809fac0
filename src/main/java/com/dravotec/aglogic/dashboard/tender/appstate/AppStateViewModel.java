/*
 * Gives the UI layer the last app state held by the shared AppStateProvider.INSTANCE; the view
 * model stores no state of its own.
 */
package com.dravotec.aglogic.dashboard.tender.appstate;

import androidx.lifecycle.ViewModel;

public final class AppStateViewModel extends ViewModel {
    public final AppState getLastAppState() {
        return AppStateProvider.INSTANCE.getState();
    }
}
