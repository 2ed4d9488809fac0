/*
 * Empty interface that declares no methods or constants.
 */
package com.datadog.android.rum.internal.ndk;

public interface d_2 {
}
