/*
 * Runnable that requests an AWS IoT access token, branching on handlerId: 0 posts the request
 * through ApiRequestFactory and, on success, turns the reply into session credentials and connects
 * the MQTT pipeline via LiveDataMonitorClient; any other id delegates to
 * PRORunIoTManager.requestAccessToken. Retry state lives in a counter held by
 * LiveDataMonitorClient and shared across runs.
 */
package com.dravotec.aglogic.dashboard.tender.ldm;

import com.amazonaws.auth.BasicSessionCredentials;
import com.android.volley.VolleyError;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.iot.AwsIoTAccessTokenRequest;
import com.dravotec.aglogic.iot.PRORunIoTManager;
import com.dravotec.aglogic.requests.AgLogicErrorListener;
import com.dravotec.aglogic.utils.ApiRequestFactory;

public final class IotTokenRequestTask implements Runnable {
    public final int handlerId;
    public final AwsIoTAccessTokenRequest tokenRequest;

    public IotTokenRequestTask(AwsIoTAccessTokenRequest awsIoTAccessTokenRequest, int i) {
        this.handlerId = i;
        this.tokenRequest = awsIoTAccessTokenRequest;
    }

    @Override
    public final void run() {
        switch (this.handlerId) {
            case 0:
                AgLogicErrorListener agLogicErrorListener = new AgLogicErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // retry the token request at most three times
                        if (LiveDataMonitorClient.INSTANCE.getAwsIoTAccessTokenRequestRetryCount() < 3) {
                            // Example: starting from 0, failures one to three raise the count to
                            // 1, 2 and 3 and each calls retrieveFromMAT again; the fourth failure
                            // sees 3 and does nothing further.
                            LiveDataMonitorClient.INSTANCE.setAwsIoTAccessTokenRequestRetryCount(LiveDataMonitorClient.INSTANCE.getAwsIoTAccessTokenRequestRetryCount() + 1);
                            LiveDataMonitorClient.INSTANCE.retrieveFromMAT();
                        }
                    }
                };
                ApiRequestFactory.INSTANCE.createAWSTokenPost(AgLogicApplication.getContext(), this.tokenRequest, response -> {
                    BasicSessionCredentials awsCredentials = LiveDataMonitorClient.INSTANCE.getBasicSessionCredentials(response);
                    // Reset before connecting so a later failure starts a fresh run of retries
                    // instead of inheriting the count from earlier ones.
                    LiveDataMonitorClient.INSTANCE.setAwsIoTAccessTokenRequestRetryCount(0);
                    LiveDataMonitorClient.INSTANCE.connectToMqttManagerPipeline(awsCredentials, response);
                }, agLogicErrorListener).executeRequest(AgLogicApplication.getContext());
                return;
            default:
                PRORunIoTManager.requestAccessToken(this.tokenRequest);
                return;
        }
    }
}
