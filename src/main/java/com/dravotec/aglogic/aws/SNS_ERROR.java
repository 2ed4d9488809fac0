/*
 * SNS error kinds; its single constant names connection retries with a maximum count.
 */
package com.dravotec.aglogic.aws;

public enum SNS_ERROR {
    RETRY_CONNECTION_WITH_MAX_COUNT
}
