/*
 * Subclass of N0.a_2 that adds no behavior of its own and only forwards its five constructor
 * arguments.
 */
package com.datadog.android.rum.internal.ndk;

public final class g extends N0.a_2 {

    public g(
            com.datadog.android.core.internal.persistence.file.advanced.b_2 executorService,
            M0.b_2 sdkLogger,
            com.datadog.android.core.internal.persistence.file.c_2 fileWriter,
            com.datadog.android.v2.core.d_2 envelopeWriter,
            com.datadog.android.core.internal.persistence.file.e_2 fileReader
    ) {
        // Passes all five arguments in the same order, unchanged, so they must line up with the
        // superclass parameters.
        super(
                executorService,
                sdkLogger,
                fileWriter,
                envelopeWriter,
                fileReader
        );
    }
}
