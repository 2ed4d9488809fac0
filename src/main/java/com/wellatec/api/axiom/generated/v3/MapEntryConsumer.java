/*
 * Sends each key/value pair it is handed into a target fixed at construction, with kind choosing
 * the route: kind 0 puts every String pair into an EmbeddableOrgPreferences, kind 1 puts only keys
 * listed in EmbeddableOrgPreferences.Legacy.all, and any other kind puts the pair into an
 * AtomicLongMap. A target of the wrong type throws ClassCastException.
 */
package com.wellatec.api.axiom.generated.v3;

import com.google.common.util.concurrent.AtomicLongMap;

import java.io.Serializable;
import java.util.function.BiConsumer;

public final class MapEntryConsumer implements BiConsumer {
  public final int kind;

  public final Serializable target;

  public MapEntryConsumer(int kind, Serializable target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object left, Object right) {
    switch (kind) {
      case 0: {
        String lk = (String) left;
        String rk = (String) right;
        ((EmbeddableOrgPreferences) target).put(lk, rk); break;
      }
      case 1: {
        String lk = (String) left;
        String rk = (String) right;
        if (EmbeddableOrgPreferences.Legacy.all.contains(lk)) {
          ((EmbeddableOrgPreferences) target).put(lk, rk);
        }
        break;
      }
      default: {
        // Unboxing right to long throws NullPointerException on null and ClassCastException for a
        // value that is not a Long.
        long rk = (long) right;
        ((AtomicLongMap) target).put(left, rk);
      }
    }
  }
}
