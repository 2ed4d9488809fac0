/*
 * Adapts ProRunMapper to a two-argument function. The constructor captures a job's id, time
 * window, device, record time and both summaries, and invoke passes them on together with the
 * per-call value and last timestamp. The mode, fixed for the object's life, picks the mapper
 * method.
 */
package com.dravotec.aglogic.aws;

import com.dravotec.aglogic.data.JobSummary;
import com.dravotec.aglogic.data.OPCJobSummary;

import functions.TwoArgFunction;

public final class ProRunMapperFunction implements TwoArgFunction {

    // 0 maps a String value, any other mode a byte[] value
    public final int mode;
    public final String jobId;
    public final long startMillis;
    public final long endMillis;
    public final String deviceId;
    public final long recordedAt;
    public final JobSummary jobSummary;
    public final OPCJobSummary opcJobSummary;

    public ProRunMapperFunction(String jobId, long startMillis, long endMillis, String deviceId, long recordedAt, JobSummary jobSummary, OPCJobSummary opcJobSummary, int mode) {
        this.mode = mode;
        this.jobId = jobId;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.deviceId = deviceId;
        this.recordedAt = recordedAt;
        this.jobSummary = jobSummary;
        this.opcJobSummary = opcJobSummary;
    }

    /**
     * The value must match the mode, a String for 0 and a byte[] otherwise, or the cast throws
     * ClassCastException; lastTimeStamp must be a Long or null.
     */
    @Override
    public final Object invoke(Object value, Object lastTimeStamp) {
        switch (mode) {
            case 0:
                return ProRunMapper.applyText(jobId, startMillis, endMillis, deviceId, recordedAt, jobSummary, opcJobSummary, (String) value, (Long) lastTimeStamp);
            // Every nonzero mode, e.g. 1 or -5, takes this branch.
            default:
                return ProRunMapper.applySignature(jobId, startMillis, endMillis, deviceId, recordedAt, jobSummary, opcJobSummary, (byte[]) value, (Long) lastTimeStamp);
        }
    }
}
