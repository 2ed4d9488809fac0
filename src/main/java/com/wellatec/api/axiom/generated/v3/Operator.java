/*
 * Serializable resource for an operator in an organization. It is identified by a UUID and an
 * organization id, and holds a name, license text, modification time, archive flag and record
 * metadata. The archived and record-metadata accessors implement Traceable and Archivable, so code
 * working through those interfaces reads and writes the same fields as the plain accessors.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.UUID;

import org.joda.time.DateTime;

import com.fasterxml.jackson.annotation.JsonInclude;

public class Operator
    extends Resource implements Serializable, Traceable, Archivable {

    private static final long serialVersionUID = 1L;
    protected UUID guid;
    protected Long orgId;
    protected String name;
    protected String license;
    protected DateTime dateModified;
    /**
     * Boxed, so null stays distinct from false; nothing here substitutes a default.
     */
    protected Boolean archived;
    protected RecordMetadata recordMetadata;
    protected String operatorImportStrategy;

    @Override
    public Boolean getArchived() {
        return archived;
    }

    /**
     * With no value given, JsonInclude means Include.ALWAYS. Jackson therefore writes this
     * property even when it is null, overriding any broader non-null setting.
     */
    @JsonInclude
	public DateTime getDateModified() {
        return dateModified;
    }

	public UUID getGuid() {
		return guid;
	}

    public String getLicense() {
        return license;
    }

    public String getName() {
        return name;
    }

   public String getOperatorImportStrategy() {
		return operatorImportStrategy;
	}

   public Long getOrgId() {
        return orgId;
    }

    @Override
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    @Override
    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setDateModified(DateTime dateModified) {
        this.dateModified = dateModified;
    }

	public void setGuid(UUID guid) {
		this.guid = guid;
	}

    public void setLicense(String license) {
        this.license = license;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorImportStrategy(String operatorImportStrategy) {
		this.operatorImportStrategy = operatorImportStrategy;
	}

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    @Override
    public void setRecordMetadata(RecordMetadata recordMetadata) {
        this.recordMetadata = recordMetadata;
    }

}
