/*
 * Binds the setupFileTemplate XML type: a Resource subtype holding a profile name, display
 * formats, product mixes and the equipment, products, fields, operators and tasks picked for a
 * setup file, each selection a list of TemplateItem. Only the profile name has a setter; every
 * list is reached through a getter that creates it on first use, and callers change the template
 * by editing those live lists.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML order set here, with products ahead of fields, differs from the field declaration order;
 * JAXB follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setupFileTemplate", propOrder = {
        "displayFormats",
        "productMixes",
        "profileName",
        "selectedEquipments",
        "selectedProducts",
        "selectedFields",
        "selectedOperators",
        "selectedTasks"
})
public class SetupFileTemplate
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<String> displayFormats;
    protected List<TemplateItem> productMixes;
    protected String profileName;
    // Only this list is renamed: each item is written as a selectedEquipment element, while the
    // other lists use their field names as element names.
    @XmlElement(name = "selectedEquipment")
    protected List<TemplateItem> selectedEquipments;
    protected List<TemplateItem> selectedFields;
    protected List<TemplateItem> selectedOperators;
    protected List<TemplateItem> selectedProducts;
    protected List<TemplateItem> selectedTasks;

    
    // Each list getter follows the same pattern: a null field is replaced by an empty ArrayList
    // that is stored and returned, so the result is never null and additions persist.
    public List<String> getDisplayFormats() {
        if (this.displayFormats == null) {
            this.displayFormats = new ArrayList<String>();
        }
        return this.displayFormats;
    }

    
    public List<TemplateItem> getProductMixes() {
        if (this.productMixes == null) {
            this.productMixes = new ArrayList<TemplateItem>();
        }
        return this.productMixes;
    }

    
    public String getProfileName() {
        return this.profileName;
    }

    
    public List<TemplateItem> getSelectedEquipments() {
        if (this.selectedEquipments == null) {
            this.selectedEquipments = new ArrayList<TemplateItem>();
        }
        return this.selectedEquipments;
    }

    
    public List<TemplateItem> getSelectedFields() {
        if (this.selectedFields == null) {
            this.selectedFields = new ArrayList<TemplateItem>();
        }
        return this.selectedFields;
    }

    
    public List<TemplateItem> getSelectedOperators() {
        if (this.selectedOperators == null) {
            this.selectedOperators = new ArrayList<TemplateItem>();
        }
        return this.selectedOperators;
    }

    
    public List<TemplateItem> getSelectedProducts() {
        if (this.selectedProducts == null) {
            this.selectedProducts = new ArrayList<TemplateItem>();
        }
        return this.selectedProducts;
    }

    
    public List<TemplateItem> getSelectedTasks() {
        if (this.selectedTasks == null) {
            this.selectedTasks = new ArrayList<TemplateItem>();
        }
        return this.selectedTasks;
    }

    
    public void setProfileName(String value) {
        this.profileName = value;
    }

}
