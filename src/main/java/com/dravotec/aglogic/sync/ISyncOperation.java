/*
 * Contract for a queued sync job that can run, retry pending posts of each kind, or stop its
 * queue.
 */
package com.dravotec.aglogic.sync;

public interface ISyncOperation {
    void execute();
    void retryPendingAssetStatusPosts();
    void retryPendingAttachmentPosts();
    void retryPendingAssetLocationPosts();
    void stopQueueOperation();
}
