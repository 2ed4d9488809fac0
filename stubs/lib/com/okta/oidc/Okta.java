// Stand-in for Okta's OIDC Android SDK (not served here): builds the sign-in client.
package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.storage.SharedPreferenceStorage;

public final class Okta {
    private Okta() {
    }

    public static class WebAuthBuilder {
        private OIDCConfig config;
        private Context context;
        private SharedPreferenceStorage storage;

        public WebAuthBuilder withConfig(OIDCConfig config) {
            this.config = config;
            return this;
        }

        public WebAuthBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public WebAuthBuilder withStorage(SharedPreferenceStorage storage) {
            this.storage = storage;
            return this;
        }

        // The stand-in opens no browser, caches no discovery document and uses no key store: these three
        // options of the real builder have nothing to set here.
        public WebAuthBuilder browserMatchAll(boolean matchAll) {
            return this;
        }

        public WebAuthBuilder setCacheMode(boolean cacheMode) {
            return this;
        }

        public WebAuthBuilder setRequireHardwareBackedKeyStore(boolean required) {
            return this;
        }

        public WebAuthClient create() {
            if (config == null || context == null) {
                throw new IllegalStateException("config and context are required");
            }
            return new WebAuthClient(config, storage != null ? storage
                    : new SharedPreferenceStorage(context, "Okta_" + config.getClientId()));
        }
    }
}
