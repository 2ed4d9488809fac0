/*
 * Describes a chemical product for the setup service as a plain bean with no XML mapping:
 * identifiers, names, type, company and material classification, all as strings. Fields can be set
 * through ordinary setters or through with-methods that return the same object, so a value can be
 * built in one chained expression.
 */
package com.wellatec.api.axiom.generated.v3;

public class SetupServiceChemical {

    private String agencyRegistrationId;
    private String chemicalId;
    private String chemicalName;
    private String chemicalTypeName;
    private String companyName;
    private String materialClassification;

    public SetupServiceChemical() {
    }

    /**
     * Sets only the name and type name; the other four fields stay null until set.
     */
    public SetupServiceChemical(String chemicalName, String chemicalTypeName) {
        this.chemicalName = chemicalName;
        this.chemicalTypeName = chemicalTypeName;
    }

    public String getAgencyRegistrationId() {
        return agencyRegistrationId;
    }

    public String getChemicalId() {
        return chemicalId;
    }

    public String getChemicalName() {
        return chemicalName;
    }

    public String getChemicalTypeName() {
        return chemicalTypeName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMaterialClassification() {
        return materialClassification;
    }

    /**
     * Setters and with-methods write the same fields, so mixing them on one object is equivalent,
     * and the last call for a field wins.
     */
    public void setAgencyRegistrationId(String agencyRegistrationId) {
        this.agencyRegistrationId = agencyRegistrationId;
    }

    public void setChemicalId(String chemicalId) {
        this.chemicalId = chemicalId;
    }

    public void setChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
    }

    public void setChemicalTypeName(String chemicalTypeName) {
        this.chemicalTypeName = chemicalTypeName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMaterialClassification(String materialClassification) {
        this.materialClassification = materialClassification;
    }

    //
    // Builder methods below
    //

    public SetupServiceChemical withAgencyRegistrationId(String agencyRegistrationId) {
        // Each with-method assigns the same field as its setter and then returns this, so new
        // SetupServiceChemical(name, type).withChemicalId(id).withCompanyName(company) sets four
        // fields on one instance without creating copies.
        this.agencyRegistrationId = agencyRegistrationId;
        return this;
    }

    public SetupServiceChemical withChemicalId(String chemicalId) {
        this.chemicalId = chemicalId;
        return this;
    }

    public SetupServiceChemical withChemicalName(String chemicalName) {
        this.chemicalName = chemicalName;
        return this;
    }

    public SetupServiceChemical withChemicalTypeName(String chemicalTypeName) {
        this.chemicalTypeName = chemicalTypeName;
        return this;
    }

    public SetupServiceChemical withCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public SetupServiceChemical withMaterialClassification(String materialClassification) {
        this.materialClassification = materialClassification;
        return this;
    }
}
