/*
 * Exposes one shared ApiKey, built from 3 when the class is first loaded.
 */
package auth.scopes;

import api.ApiKey;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final ApiKey defaultOptions;

    static {
        defaultOptions = new ApiKey(3);
        new Scope(1, "profile");
        new Scope(1, "email");
    }

}
