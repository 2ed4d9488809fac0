// Stand-in for Okta's OIDC Android SDK (not served here): the signed-in session. Keeps the tokens in the
// storage the app gives the client; issues the tokens itself (no server): an unsigned JWT access token
// whose payload carries the user as "sub", a refresh token and an expiry of one hour. Callbacks run on the
// caller's thread.
package com.okta.oidc.clients.sessions;

import com.okta.oidc.OIDCConfig;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

public class SessionClient {
    static final int EXPIRES_IN_SECONDS = 3600;
    private static final String KEY_USER = "standin_user";
    private static final String KEY_ACCESS_TOKEN = "standin_access_token";
    private static final String KEY_REFRESH_TOKEN = "standin_refresh_token";
    private static final String KEY_EXPIRES_IN = "standin_expires_in";

    private final OIDCConfig config;
    private final SharedPreferenceStorage storage;

    public SessionClient(OIDCConfig config, SharedPreferenceStorage storage) {
        this.config = config;
        this.storage = storage;
    }

    /** Issues and stores a new set of tokens for the user. */
    public Tokens issueTokens(String user) {
        storage.save(KEY_USER, user);
        storage.save(KEY_REFRESH_TOKEN, UUID.randomUUID().toString());
        return storeAccessToken(user);
    }

    public Tokens getTokens() throws AuthorizationException {
        String accessToken = storage.get(KEY_ACCESS_TOKEN);
        if (accessToken == null) {
            throw new AuthorizationException(AuthorizationException.NOT_AUTHENTICATED, "Not signed in");
        }
        return new Tokens(accessToken, storage.get(KEY_REFRESH_TOKEN), Integer.parseInt(storage.get(KEY_EXPIRES_IN)));
    }

    public void refreshToken(RequestCallback<Tokens, AuthorizationException> callback) {
        String user = storage.get(KEY_USER);
        if (user == null || storage.get(KEY_REFRESH_TOKEN) == null) {
            callback.onError("No refresh token",
                    new AuthorizationException(AuthorizationException.NO_REFRESH_TOKEN, "No refresh token"));
            return;
        }
        callback.onSuccess(storeAccessToken(user));
    }

    /** Revokes the refresh token: the session cannot be refreshed any more. */
    public void revokeRefreshToken() {
        storage.delete(KEY_REFRESH_TOKEN);
    }

    public void clear() {
        storage.delete(KEY_USER);
        storage.delete(KEY_ACCESS_TOKEN);
        storage.delete(KEY_REFRESH_TOKEN);
        storage.delete(KEY_EXPIRES_IN);
    }

    private Tokens storeAccessToken(String user) {
        long now = System.currentTimeMillis() / 1000;
        JSONObject payload = new JSONObject();
        try {
            payload.put("sub", user)
                    .put("iss", config.getDiscoveryUri())
                    .put("aud", config.getClientId())
                    .put("scp", new JSONArray(Arrays.asList(config.getScopes())))
                    .put("iat", now)
                    .put("exp", now + EXPIRES_IN_SECONDS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String accessToken = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + ".";
        storage.save(KEY_ACCESS_TOKEN, accessToken);
        storage.save(KEY_EXPIRES_IN, String.valueOf(EXPIRES_IN_SECONDS));
        return new Tokens(accessToken, storage.get(KEY_REFRESH_TOKEN), EXPIRES_IN_SECONDS);
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
