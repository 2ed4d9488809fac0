/*
 * Listener contract for refreshing a field view from a WorkSite and for dismissing a snack bar.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

import com.dravotec.aglogic.data.WorkSite;

public interface FieldViewListener {

    void refreshFieldView(WorkSite site);

    void destroySnackBar();

}
