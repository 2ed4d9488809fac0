/*
 * Describes one action as ten string properties that JAXB binds field by field. @XmlRootElement
 * lets an instance be marshalled or unmarshalled as a document of its own under actionDefinition,
 * not only nested in another type. Elements are written in propOrder, which matches the field
 * order, not the alphabetical order of the accessors. Every property is optional: a null field is
 * omitted on output and stays null when its element is missing on input.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for actionDefinition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "actionDefinition")
@XmlType(name = "actionDefinition", propOrder = { "uri", "title", "actionType", "displayType", "displayLocation",
        "masterData", "actionIcon", "cssClass", "iconClass", "categoryId" })
public class ActionDefinition implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // All ten fields are plain strings; no accessor trims, validates or defaults a value, so empty
    // and null strings are kept exactly as set.
    protected String uri;
    protected String title;
    protected String actionType;
    protected String displayType;
    protected String displayLocation;
    protected String masterData;
    protected String actionIcon;
    protected String cssClass;
    protected String iconClass;
    // Kept as a string too; nothing here parses it as a number.
    protected String categoryId;

    /**
     * Gets the value of the actionIcon property.
     *
     * @return actionIcon
     */
    public String getActionIcon() {
        return actionIcon;
    }

    /**
     * Gets the value of the actionType property.
     *
     * @return actionType
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * Gets the value of the categoryId property.
     *
     * @return categoryId
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Gets the value of the cssClass property.
     *
     * @return cssClass
     */
    public String getCssClass() {
        return cssClass;
    }

    /**
     * Gets the value of the displayLocation property.
     *
     * @return displayLocation
     */
    public String getDisplayLocation() {
        return displayLocation;
    }

    /**
     * Gets the value of the displayType property.
     *
     * @return displayType
     */
    public String getDisplayType() {
        return displayType;
    }

    /**
     * Gets the value of the iconClass property.
     *
     * @return iconClass
     */
    public String getIconClass() {
        return iconClass;
    }

    /**
     * Gets the value of the masterData property.
     *
     * @return masterData
     */
    public String getMasterData() {
        return masterData;
    }

    /**
     * Gets the value of the title property.
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return uri
     */
    public String getUri() {
        // Returned exactly as stored; no URI parsing or resolution happens here.
        return uri;
    }

    /**
     * Sets the value of the actionIcon property.
     */
    public void setActionIcon(final String value) {
        // Each setter replaces only its own field; changing one property never touches another.
        this.actionIcon = value;
    }

    /**
     * Sets the value of the actionType property.
     */
    public void setActionType(final String value) {
        this.actionType = value;
    }

    /**
     * Sets the value of the categoryId property.
     */
    public void setCategoryId(final String value) {
        this.categoryId = value;
    }

    /**
     * Sets the value of the cssClass property.
     */
    public void setCssClass(final String value) {
        this.cssClass = value;
    }

    /**
     * Sets the value of the displayLocation property.
     */
    public void setDisplayLocation(final String value) {
        this.displayLocation = value;
    }

    /**
     * Sets the value of the displayType property.
     */
    public void setDisplayType(final String value) {
        this.displayType = value;
    }

    /**
     * Sets the value of the iconClass property.
     */
    public void setIconClass(final String value) {
        this.iconClass = value;
    }

    /**
     * Sets the value of the masterData property.
     */
    public void setMasterData(final String value) {
        this.masterData = value;
    }

    /**
     * Sets the value of the title property.
     */
    public void setTitle(final String value) {
        this.title = value;
    }

    /**
     * Sets the value of the uri property.
     */
    public void setUri(final String value) {
        // Accepts any string, including one that is not a well-formed URI.
        this.uri = value;
    }

}
