/*
 * Forwards AWS IoT MQTT connection status changes, choosing a target by handlerId: 0 feeds
 * LiveDataMonitorClient, and any other id hands the status, the token and the error to
 * PRORunIoTManager.
 */
package com.dravotec.aglogic.dashboard.tender.ldm;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.dravotec.aglogic.iot.AwsIoTAccessTokenResponse;
import com.dravotec.aglogic.iot.PRORunIoTManager;

public final class IotStatusCallback implements AWSIotMqttClientStatusCallback {
    public final int handlerId;
    public final AwsIoTAccessTokenResponse tokenResponse;

    public IotStatusCallback(AwsIoTAccessTokenResponse awsIoTAccessTokenResponse, int i) {
        this.handlerId = i;
        this.tokenResponse = awsIoTAccessTokenResponse;
    }

    @Override
    public final void onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus aWSIotMqttClientStatus, Throwable th) {
        switch (this.handlerId) {
            case 0:
                // For id 0, only Connected and Reconnecting act: Connected subscribes using the
                // stored token, Reconnecting checks whether that token has expired; every other
                // status and the Throwable are ignored.
                if (aWSIotMqttClientStatus == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                    LiveDataMonitorClient.INSTANCE.subscribeOnConnection(this.tokenResponse);
                } else if (aWSIotMqttClientStatus == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting) {
                    LiveDataMonitorClient.INSTANCE.checkTokenExpiration(this.tokenResponse);
                }
                return;
            default:
                PRORunIoTManager.onConnectionStatusChanged(this.tokenResponse, aWSIotMqttClientStatus, th);
                return;
        }
    }
}
