package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.E;
import com.fasterxml.jackson.annotation.o_2;

public class IgnoredNotificationDefinitionId
    extends Resource
{

    private Long id;

    private String type;

    @o_2("id")
    public Long getIgnoreId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @E("id")
    public void setIgnoreId(Long number) {
        this.id = number;
    }

    public void setType(String value) {
        this.type = value;
    }

}
