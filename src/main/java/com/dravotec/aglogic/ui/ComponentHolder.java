/*
 * Immutable wrapper that carries one GoogleMap reference in its final field.
 */
package com.dravotec.aglogic.ui;

import com.google.android.gms.maps.GoogleMap;

public final class ComponentHolder {

    public final GoogleMap value;

    public ComponentHolder(GoogleMap value) {
      this.value = value;
    }
}
