/*
 * Callback contract through which a failed connection is reported with an SNS_ERROR value.
 */
package com.dravotec.aglogic.viewmodel.joblistactivity;

import com.dravotec.aglogic.aws.SNS_ERROR;

public interface SNSManagerCallBacks {
    void onConnectionFailed(SNS_ERROR error);
}
