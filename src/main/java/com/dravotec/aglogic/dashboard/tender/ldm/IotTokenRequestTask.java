package com.dravotec.aglogic.dashboard.tender.ldm;

import com.dravotec.aglogic.iot.AwsIoTAccessTokenRequest;
import com.dravotec.aglogic.iot.PRORunIoTManager;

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
                LiveDataMonitorClient.requestAwsToken(this.tokenRequest);
                return;
            default:
                PRORunIoTManager.requestAccessToken(this.tokenRequest);
                return;
        }
    }
}
