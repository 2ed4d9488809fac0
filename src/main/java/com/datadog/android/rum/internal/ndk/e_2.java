/*
 * Interface with a single method p that takes one a_2 event.
 */
package com.datadog.android.rum.internal.ndk;

public interface e_2 {

    void p(com.datadog.android.v2.core.a_2 event);
}
