/*
 * Groups, under one record id and timestamp, one object of each of several job message types
 * (comment, field assessment answer, work record observation, product sync, signature, work record
 * statistics and status) together with a list of status messages. It holds no logic: each getter
 * returns the stored reference and each setter replaces it, so any field never set stays null and
 * callers must check before use.
 */
package com.dravotec.aglogic.data;

import com.dravotec.aglogic.aws.sns.message.CommentMessage;
import com.dravotec.aglogic.aws.sns.message.FieldAssessmentAnswerMessage;
import com.dravotec.aglogic.aws.sns.message.ProductSyncMessage;
import com.dravotec.aglogic.aws.sns.message.SignatureMessage;
import com.dravotec.aglogic.aws.sns.message.StatusMessage;
import com.dravotec.aglogic.aws.sns.message.WorkRecordObservationMessage;
import com.dravotec.aglogic.aws.sns.message.WorkRecordStatisticsMessage;

import java.util.List;

public final class OPCJobSummary {

    private CommentMessage commentMessage;
    private FieldAssessmentAnswerMessage fieldAssessmentMessage;
    /**
     * Holds a single WorkRecordObservationMessage object, not a collection, despite the plural
     * name.
     */
    private WorkRecordObservationMessage observationMessages;
    private ProductSyncMessage productSyncMessage;
    /**
     * Plain String with no format check; null until setRecordId is called.
     */
    private String recordId;
    private SignatureMessage signatureMessage;
    private WorkRecordStatisticsMessage statisticMessage;
    /**
     * The single status message and the statusMessages list are separate fields; setting one never
     * changes the other.
     */
    private StatusMessage statusMessage;
    private List<StatusMessage> statusMessages;
    /**
     * Boxed Long, so it reads as null until setTimestamp is called rather than defaulting to zero.
     */
    private Long timestamp;

    public final CommentMessage getCommentMessage() {
        return this.commentMessage;
    }

    public final FieldAssessmentAnswerMessage getFieldAssessmentMessage() {
        return this.fieldAssessmentMessage;
    }

    public final WorkRecordObservationMessage getObservationMessages() {
        return this.observationMessages;
    }

    public final ProductSyncMessage getProductSyncMessage() {
        return this.productSyncMessage;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final SignatureMessage getSignatureMessage() {
        return this.signatureMessage;
    }

    public final WorkRecordStatisticsMessage getStatisticMessage() {
        return this.statisticMessage;
    }

    public final StatusMessage getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this summary's list.
     */
    public final List<StatusMessage> getStatusMessages() {
        return this.statusMessages;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setCommentMessage(CommentMessage commentMessage) {
        this.commentMessage = commentMessage;
    }

    public final void setFieldAssessmentMessage(FieldAssessmentAnswerMessage fieldAssessmentMessage) {
        this.fieldAssessmentMessage = fieldAssessmentMessage;
    }

    public final void setObservationMessages(WorkRecordObservationMessage workRecordObservationMessage) {
        this.observationMessages = workRecordObservationMessage;
    }

    public final void setProductSyncMessage(ProductSyncMessage productSyncMessage) {
        this.productSyncMessage = productSyncMessage;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setSignatureMessage(SignatureMessage signatureMessage) {
        this.signatureMessage = signatureMessage;
    }

    public final void setStatisticMessage(WorkRecordStatisticsMessage workRecordStatisticsMessage) {
        this.statisticMessage = workRecordStatisticsMessage;
    }

    public final void setStatusMessage(StatusMessage statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Keeps the caller's list reference as given; later changes to that list show through
     * getStatusMessages.
     */
    public final void setStatusMessages(List<StatusMessage> list) {
        this.statusMessages = list;
    }

    public final void setTimestamp(Long l) {
        this.timestamp = l;
    }
}
