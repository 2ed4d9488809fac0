/*
 * Bundles the lists that make up one job's records (line items, adjustments, observations,
 * statistics, comments, signatures, updates and field assessment answers) into a single carrier.
 * It only stores references: setters keep the list they are given and getters return that same
 * list, so changes made by either side are seen by the other. No list is created here; each stays
 * null until its setter runs.
 */
package com.dravotec.aglogic.data;

import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel;

import java.util.List;

public final class UnSyncJobSummary {

   private List<? extends LineItem> lineItems;
   private List<WorkRecordAdjustments> adjustments;
   private List<WorkRecordObservations> observations;
   private List<WorkRecordStatistics> statistics;
   /**
    * Comments and signatures share the SelectedObservation type and are told apart only by which
    * field holds them.
    */
   private List<SelectedObservation> comments;
   private List<SelectedObservation> signatures;
   private List<JobUpdate> updates;
   private List<FieldAssessmentAnswerDBModel> fieldAssessmentAnswerDBModels;

   /**
    * Leaves every list null; callers must set the ones they read or check for null.
    */
   public UnSyncJobSummary() {
   }

   public final List<WorkRecordAdjustments> getAdjustments() {
      return this.adjustments;
   }

   public final List<SelectedObservation> getComments() {
      return this.comments;
   }

   public final List<FieldAssessmentAnswerDBModel> getFieldAssessmentAnswerDBModels() {
      return this.fieldAssessmentAnswerDBModels;
   }

   /**
    * The unchecked cast only changes the static type: the result is the same list passed to
    * setLineItems, whose real element type may be a narrower LineItem subtype.
    */
   public final List<LineItem> getLineItems() {
      return (List<LineItem>) this.lineItems;
   }

   public final List<WorkRecordObservations> getObservations() {
      return this.observations;
   }

   public final List<SelectedObservation> getSignatures() {
      return this.signatures;
   }

   public final List<WorkRecordStatistics> getStatistics() {
      return this.statistics;
   }

   public final List<JobUpdate> getUpdates() {
      return this.updates;
   }

   public final void setAdjustments(List<WorkRecordAdjustments> adjustments) {
      this.adjustments = adjustments;
   }

   public final void setComments(List<SelectedObservation> comments) {
      this.comments = comments;
   }

   public final void setFieldAssessmentAnswerDBModels(List<FieldAssessmentAnswerDBModel> fieldAssessmentAnswerDBModels) {
      this.fieldAssessmentAnswerDBModels = fieldAssessmentAnswerDBModels;
   }

   /**
    * Accepts a list of any LineItem subtype, which is why the field uses a wildcard.
    */
   public final void setLineItems(List<? extends LineItem> lineItems) {
      this.lineItems = lineItems;
   }

   public final void setObservations(List<WorkRecordObservations> observations) {
      this.observations = observations;
   }

   public final void setSignatures(List<SelectedObservation> signatures) {
      this.signatures = signatures;
   }

   public final void setStatistics(List<WorkRecordStatistics> statistics) {
      this.statistics = statistics;
   }

   public final void setUpdates(List<JobUpdate> updates) {
      this.updates = updates;
   }
}
