/*
 * Auditable tag record that links a named tag to another resource by its ID and type, and holds a
 * list of polymorphic AutoIdTagAttributes. It carries no binding annotations of its own.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoIdTag extends Auditable implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it defaults to false and can never be null, unlike the boxed Boolean in
     * Archivable.
     */
    protected boolean archived;

    protected List<AutoIdTagAttributes> autoIdTagAttributes;

    protected String erid;

    protected String linkedResourceId;

    protected String linkedResourceType;

    protected String tagName;

    /**
     * Replaces a null list with a new empty one, including a null passed to the setter, so this
     * getter never returns null.
     */
    public List<AutoIdTagAttributes> getAutoIdTagAttributes() {
        if (autoIdTagAttributes == null) {
            autoIdTagAttributes = new ArrayList<>();
        }
        return autoIdTagAttributes;
    }

    public String getErid() {
        return erid;
    }

    public String getLinkedResourceId() {
        return linkedResourceId;
    }

    public String getLinkedResourceType() {
        return linkedResourceType;
    }

    /**
     * Exposes tagName under the bean property name "name", so bean-based mapping sees "name"
     * rather than "tagName".
     */
    public String getName() {
        return tagName;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setAutoIdTagAttributes(List<AutoIdTagAttributes> autoIdTagAttributes) {
        this.autoIdTagAttributes = autoIdTagAttributes;
    }

    public void setErid(String erid) {
        this.erid = erid;
    }

    public void setLinkedResourceId(String linkedResourceId) {
        this.linkedResourceId = linkedResourceId;
    }

    public void setLinkedResourceType(String linkedResourceType) {
        this.linkedResourceType = linkedResourceType;
    }

    public void setName(String tagName) {
        this.tagName = tagName;
    }
}
