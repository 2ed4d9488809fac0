/*
 * Abstract base that lets subclasses carry an entity tag string, null until set.
 */
package com.dravotec.aglogic.data;

public abstract class ETaggedData {
    private String eTag;

    public final String getETag() {
        return this.eTag;
    }

    public final void setETag(String eTag) {
        this.eTag = eTag;
    }
}
