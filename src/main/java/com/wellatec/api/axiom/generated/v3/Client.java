package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Common information about a client. Extended information may be available depending upon resource type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "client", propOrder = {
        "name",
        "recordMetadata",
        "archived"
})
public class Client
        extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String name;

    protected RecordMetadata recordMetadata;

    protected Boolean archived;

    /**
     * Gets the name of the client.
     *
     * @return
     *   The name.
     */
    public String getName() {
        return name;
    }

    public void setName( String value ) {
        name = value;
    }

    /**
     * Gets the record metadata.
     *
     * @return
     *   The record metadata.
     */
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    public void setRecordMetadata( RecordMetadata value ) {
        recordMetadata = value;
    }

    /**
     * Is the client archived.
     *
     * @return
     *   The archived flag.
     */
    public Boolean isArchived() {
        return archived;
    }

    public void setArchived( Boolean value ) {
        archived = value;
    }
}
