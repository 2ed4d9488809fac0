/*
 * Singleton whose equality treats every DefaultOptions instance alike and whose hash is a
 * constant.
 */
package auth.scopes;

import util.Checks;

import java.util.Arrays;

public final class DefaultOptions {

    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals( final Object o) {
        if (o == this) return true;
        if (!(o instanceof DefaultOptions)) return false;

        // Every comparison here is null against null, so the result never depends on either
        // instance's state.
        return Checks.areEqual(null, null)
                && Checks.areEqual(null, null)
                && Checks.areEqual(null, null)
                && Checks.areEqual(null, null)
                && Checks.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a constant array, so every instance gets the same value, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }

}
