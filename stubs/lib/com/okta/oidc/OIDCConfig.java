// Stand-in for Okta's OIDC Android SDK (not served here): the client configuration, read from a raw JSON
// resource ({"client_id", "redirect_uri", "end_session_redirect_uri", "scopes": [...], "discovery_uri"}).
package com.okta.oidc;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class OIDCConfig {
    private final String clientId;
    private final String discoveryUri;
    private final String[] scopes;

    private OIDCConfig(String clientId, String discoveryUri, String[] scopes) {
        this.clientId = clientId;
        this.discoveryUri = discoveryUri;
        this.scopes = scopes;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDiscoveryUri() {
        return discoveryUri;
    }

    public String[] getScopes() {
        return scopes;
    }

    public static class Builder {
        private JSONObject json;

        public Builder withJsonFile(Context context, int rawId) {
            try (InputStream in = context.getResources().openRawResource(rawId)) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalArgumentException("Unreadable Okta configuration " + rawId, e);
            }
            return this;
        }

        public OIDCConfig create() {
            if (json == null || json.optString("client_id").isEmpty() || json.optString("discovery_uri").isEmpty()) {
                throw new IllegalStateException("client_id and discovery_uri are required");
            }
            JSONArray list = json.optJSONArray("scopes");
            String[] scopes = new String[list == null ? 0 : list.length()];
            for (int i = 0; i < scopes.length; i++) {
                scopes[i] = list.optString(i);
            }
            // Only client_id, discovery_uri and scopes are kept. The real configuration also reads
            // redirect_uri and end_session_redirect_uri and exposes them, while this stub ignores
            // both keys.
            return new OIDCConfig(json.optString("client_id"), json.optString("discovery_uri"), scopes);
        }
    }
}
