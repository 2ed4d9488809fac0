/*
 * Names a cardinality and lists its requested item strings. It carries only a Jackson annotation,
 * which ignores unknown JSON properties, and both fields are null until set.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotRequestedCardinality implements Serializable {
    protected List<String> cardinalityItems;
    protected String cardinalityName;

    public List<String> getCardinalityItems() {
        return cardinalityItems;
    }

    public String getCardinalityName() {
        return cardinalityName;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setCardinalityItems(List<String> cardinalityItems) {
        this.cardinalityItems = cardinalityItems;
    }

    public void setCardinalityName(String cardinalityName) {
        this.cardinalityName = cardinalityName;
    }
}
