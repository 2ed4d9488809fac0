/*
 * Jackson maps the Java property ignoreId to the JSON key id through the getter and setter
 * annotations below, alongside a plain type string.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

public class IgnoredNotificationDefinitionId
    extends Resource
{

    private Long id;

    private String type;

    /**
     * Without this annotation Jackson would derive the key ignoreId from the method name.
     */
    @JsonGetter("id")
    public Long getIgnoreId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @JsonSetter("id")
    public void setIgnoreId(Long number) {
        this.id = number;
    }

    public void setType(String value) {
        this.type = value;
    }

}
