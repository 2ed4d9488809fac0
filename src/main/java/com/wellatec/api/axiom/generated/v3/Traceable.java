/*
 * Requires its implementers to expose a RecordMetadata, which Jackson reads and writes under the
 * JSON property recordMetadata.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonProperty;

public interface Traceable {


    /**
     * Putting the annotation on both accessors keeps the JSON name the same for reading and
     * writing.
     */
    @JsonProperty("recordMetadata")
    public RecordMetadata getRecordMetadata();

    @JsonProperty("recordMetadata")
    public void setRecordMetadata(RecordMetadata recordMetadata);

}
