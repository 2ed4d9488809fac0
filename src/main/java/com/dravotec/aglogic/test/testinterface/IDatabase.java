/*
 * Storage contract for work records: list them, remove one, or add one with optional replacement,
 * reporting the add as a boolean.
 */
package com.dravotec.aglogic.test.testinterface;

import com.dravotec.aglogic.data.WorkRecord;

import java.util.List;

public interface IDatabase {

    List<WorkRecord> retrieveAllWorkRecords();

    void removeWorkRecord(WorkRecord workRecord);

    boolean addOrReplaceWorkRecord(boolean replaceExisting, WorkRecord workRecord);
}
