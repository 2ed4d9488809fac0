/*
 * Describes a request to send work plans to machines: which plans and machines, the transfer
 * options, the file creation status and per-machine transfer statuses. Lombok generates the
 * accessors, except for the lazily created metadata.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

/**
 * A request to transfer work plan files to machines, with its file creation
 * and per-machine transfer statuses.
 */
@Getter @Setter
public class WorkPlanTransfer extends Resource implements Serializable, Traceable {
	private String erid;
	private String fileCreationStatus;
	private String fileName;
	private String includeAutoPathMode;
	private Boolean includeVarietyLocatorData;
	private List<String> machineUris;
	private List<MachineWorkPlanTransferStatus> machineWorkPlanTransferStatuses;
	private Long orgId;
	private RecordMetadata recordMetadata;
	private DateTime requestCreatedTime;
	private DateTime requestLastModifiedTime;
	private List<String> workPlanUris;

	@Override
	public RecordMetadata getRecordMetadata() {
		// Creates an empty RecordMetadata on first read so Traceable callers never get null; a
		// later setRecordMetadata(null) is replaced on the next read.
		if (recordMetadata == null) {
			recordMetadata = new RecordMetadata();
		}
		return recordMetadata;
	}

}
