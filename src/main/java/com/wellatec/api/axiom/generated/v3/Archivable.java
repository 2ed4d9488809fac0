/*
 * Declares a Jackson-mapped archived flag. Both accessors bind to the JSON property "archived",
 * and the boxed Boolean allows null when the flag is unset.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonProperty;

public interface Archivable {

    /**
     *
     * @param archived
     * true when record is archived otherwise false 
     */
    @JsonProperty("archived")
    void setArchived(Boolean archived);

    /**
     *
     * @return
     * true when record is archived otherwise false 
     */
    @JsonProperty("archived")
    Boolean getArchived();
}
