/*
 * Merges five callback interfaces into one type so a single implementer gets all of them; it
 * declares nothing of its own.
 */
package com.dravotec.aglogic.landing.listners;

import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.dravotec.aglogic.utils.WorkOrderManager;

public interface JobListActivityListeners
        extends WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener,
        WorkOrderManager.WorkScheduleListener,
        AgLogicDatabase.WorkRecordChangeListener,
        WorkOrderManager.TenderRequestListener,
        WorkOrderManager.LandmarkRequestListener {
}
