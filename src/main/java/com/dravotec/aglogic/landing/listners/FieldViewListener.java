/*
 * Listener that is given a WorkSite to refresh a field view and is told to dismiss its snack bar.
 */
package com.dravotec.aglogic.landing.listners;

import com.dravotec.aglogic.data.WorkSite;

public interface FieldViewListener {

    void refreshFieldView(WorkSite workSite);
    void destroySnackBar();
}
