/*
 * Gathers what is recorded for one job into a single mutable holder. It keeps identifiers and
 * owning organization ids, status updates, line items, observations and statistics. It also keeps
 * a comment, a signature as raw bytes, a zipped as-applied file, field assessment answers and a
 * timestamp. There is no logic here: every field starts null, changes only through its setter, and
 * its getter returns the stored reference as is.
 */
package com.dravotec.aglogic.data;

import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel;

import java.util.List;

public final class JobSummary {
    private AsAppliedZipFile asAppliedZipFile;
    /**
     * Holds a list of JobUpdate entries, while jobStatus holds a single one. The list is stored by
     * reference, so later changes the caller makes to it show through here.
     */
    private List<JobUpdate> assetStatus;
    private String comment;
    private FieldAssessmentAnswerDBModel fieldAssessmentAnswerDBModel;
    private JobUpdate jobStatus;
    private List<LineItem> lineItems;
    /**
     * Two organization ids are kept, one owning the machine and one owning the work order, and
     * nothing here requires them to match.
     */
    private String machineOwningOrgId;
    private WorkRecordObservations observations;
    private String recordId;
    /**
     * The array is stored and returned without a copy, so a change through any holder of the
     * reference changes this summary too.
     */
    private byte[] signatureBytes;
    private WorkRecordStatistics statistics;
    /**
     * Boxed Long, so null means no timestamp has been set, which is distinct from zero.
     */
    private Long timestamp;
    private String workOrderOwningOrgId;

    public final AsAppliedZipFile getAsAppliedZipFile() {
        return this.asAppliedZipFile;
    }

    public final List<JobUpdate> getAssetStatus() {
        return this.assetStatus;
    }

    public final String getComment() {
        return this.comment;
    }

    public final FieldAssessmentAnswerDBModel getFieldAssessmentAnswerDBModel() {
        return this.fieldAssessmentAnswerDBModel;
    }

    public final JobUpdate getJobStatus() {
        return this.jobStatus;
    }

    public final List<LineItem> getLineItems() {
        return this.lineItems;
    }

    public final String getMachineOwningOrgId() {
        return this.machineOwningOrgId;
    }

    public final WorkRecordObservations getObservations() {
        return this.observations;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final byte[] getSignatureBytes() {
        return this.signatureBytes;
    }

    public final WorkRecordStatistics getStatistics() {
        return this.statistics;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getWorkOrderOwningOrgId() {
        return this.workOrderOwningOrgId;
    }

    public final void setAsAppliedZipFile(AsAppliedZipFile asAppliedZipFile) {
        this.asAppliedZipFile = asAppliedZipFile;
    }

    public final void setAssetStatus(List<JobUpdate> assetStatus) {
        this.assetStatus = assetStatus;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setFieldAssessmentAnswerDBModel(FieldAssessmentAnswerDBModel fieldAssessmentAnswerDBModel) {
        this.fieldAssessmentAnswerDBModel = fieldAssessmentAnswerDBModel;
    }

    public final void setJobStatus(JobUpdate jobStatus) {
        this.jobStatus = jobStatus;
    }

    public final void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public final void setMachineOwningOrgId(String machineOwningOrgId) {
        this.machineOwningOrgId = machineOwningOrgId;
    }

    public final void setObservations(WorkRecordObservations observations) {
        this.observations = observations;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setSignatureBytes(byte[] signatureBytes) {
        this.signatureBytes = signatureBytes;
    }

    public final void setStatistics(WorkRecordStatistics statistics) {
        this.statistics = statistics;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setWorkOrderOwningOrgId(String workOrderOwningOrgId) {
        this.workOrderOwningOrgId = workOrderOwningOrgId;
    }
}
