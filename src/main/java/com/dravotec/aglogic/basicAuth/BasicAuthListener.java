/*
 * Callback that receives a single BasicAuthCode outcome when an auth API response arrives.
 */
package com.dravotec.aglogic.basicAuth;

public interface BasicAuthListener {
    void onAPIResponse(BasicAuthCode output);
}
