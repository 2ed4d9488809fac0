package com.dravotec.aglogic.ui;

import components.ComponentRef;

public final class ComponentHolder {

    public final ComponentRef value;

    public ComponentHolder(ComponentRef value) {
      this.value = value;
    }
}
