/*
 * Empty interface that declares no methods or constants.
 */
package com.datadog.android.core.internal.constraints;

public interface a_2 {
}
