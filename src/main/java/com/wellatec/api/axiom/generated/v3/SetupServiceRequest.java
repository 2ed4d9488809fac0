/*
 * Flat request bean carrying many named groups of string entries, lists of HIP file and variety
 * locator entries, a few single strings and two Boolean switches. Every list getter creates and
 * stores an empty ArrayList when its field is null, so callers can add to the returned list
 * directly. Single strings stay null until they are set, while the two switches read as FALSE
 * until set. Unlike the other beans here it has only the default constructor and no chainable
 * with-methods.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class SetupServiceRequest {

	/**
	 * Each list field below stays null until its getter or setter is called; once read through its
	 * getter it is never null again unless a setter passes null.
	 */
	private List<String> autoPathFieldOperations; 
	private List<String> boundaries; 
	private List<String> chemicals;
	/**
	 * The String fields have no default, so their getters return null until they are set.
	 */
	private String contributionDefinitionId;
	private List<String> crops; 
	private String display; 
	private List<String> fields; 
	private String fileName;
	private List<String> fileRecipientMachines;
	private List<String> flagCategories;
	private List<String> flags; 
	private List<String> guidanceLines; 
	private List<SetupServiceHIPFile> hipFiles;
	private List<String> implementList; 
	private List<String> jobs; 
	private List<String> machines; 
	private List<String> operators; 
	private List<String> prescriptions;
	private String profileName;
	private List<String> seasons;
	private List<String> settingsConfigurations; 
	private List<String> tankMixes; 
	private List<String> tasks; 
	private List<String> varieties; 
	/**
	 * Holds typed entries rather than strings, like hipFiles above.
	 */
	private List<SetupBuilderVLRequest> varietyLocatorMappings;
	private List<String> workDefinitions;
	private List<String> workPlans; 
	/**
	 * Boxed Booleans, so null marks a switch that was never set; only the is-getters turn that
	 * null into FALSE.
	 */
	private Boolean ignoreMissingAssets;
	private Boolean autoCorrect;
	
	/**
	 * The lazy pattern shared by every list getter below. Calling
	 * getAutoPathFieldOperations().add("x") twice leaves the same stored list holding two entries,
	 * because each call returns the object created on the first call.
	 */
	public List<String> getAutoPathFieldOperations() {
		if(autoPathFieldOperations==null)
		{
			autoPathFieldOperations = new ArrayList<String>();
		}
		return autoPathFieldOperations;
	}
	public List<String> getBoundaries() {
		if(boundaries==null)
		{
			boundaries = new ArrayList<String>();
		}
		return boundaries;
	}
	public List<String> getChemicals() {
		if(chemicals==null)
		{
			chemicals = new ArrayList<String>();
		}
		return chemicals;
	}
	public String getContributionDefinitionId() {
		return contributionDefinitionId;
	}
	public List<String> getCrops() {
		if(crops==null)
		{
			crops = new ArrayList<String>();
		}
		return crops;
	}
	public String getDisplay() {
		return display;
	}
	public List<String> getFields() {
		if(fields==null)
		{
			fields = new ArrayList<String>();
		}
		return fields;
	}
	public String getFileName() {
		return fileName;
	}
	public List<String> getFileRecipientMachines() {
		if(fileRecipientMachines==null)
		{
			fileRecipientMachines = new ArrayList<String>();
		}
		return fileRecipientMachines;
	}
	public List<String> getFlagCategories() {
		if(flagCategories==null)
		{
			flagCategories = new ArrayList<String>();
		}
		return flagCategories;
	}
	public List<String> getFlags() {
		if(flags==null)
		{
			flags = new ArrayList<String>();
		}
		return flags;
	}
	public List<String> getGuidanceLines() {
		if(guidanceLines==null)
		{
			guidanceLines = new ArrayList<String>();
		}
		return guidanceLines;
	}
	public List<SetupServiceHIPFile> getHipFiles() {
		if(hipFiles==null)
		{
			hipFiles = new ArrayList<SetupServiceHIPFile>();
		}
		return hipFiles;
	}
	public List<String> getImplementList() {
		if(implementList==null)
		{
			implementList = new ArrayList<String>();
		}
		return implementList;
	}
	public List<String> getJobs() {
		if(jobs==null)
		{
			jobs = new ArrayList<String>();
		}
		return jobs;
	}
	public List<String> getMachines() {
		if(machines==null)
		{
			machines = new ArrayList<String>();
		}
		return machines;
	}
	public List<String> getOperators() {
		if(operators==null)
		{
			operators = new ArrayList<String>();
		}
		return operators;
	}
	public List<String> getPrescriptions() {
		if(prescriptions==null)
		{
			prescriptions = new ArrayList<String>();
		}
		return prescriptions;
	}
	public String getProfileName() {
		return profileName;
	}
	public List<String> getSeasons() {
		if(seasons==null)
		{
			seasons = new ArrayList<String>();
		}
		return seasons;
	}
	public List<String> getSettingsConfigurations() {
		if(settingsConfigurations==null)
		{
			settingsConfigurations = new ArrayList<String>();
		}
		return settingsConfigurations;
	}
	public List<String> getTankMixes() {
		if(tankMixes==null)
		{
			tankMixes = new ArrayList<String>();
		}
		return tankMixes;
	}
	public List<String> getTasks() {
		if(tasks==null)
		{
			tasks = new ArrayList<String>();
		}
		return tasks;
	}
	public List<String> getVarieties() {
		if(varieties==null)
		{
			varieties = new ArrayList<String>();
		}
		return varieties;
	}
	public List<SetupBuilderVLRequest> getVarietyLocatorMappings() {
		if(varietyLocatorMappings==null)
		{
			varietyLocatorMappings = new ArrayList<SetupBuilderVLRequest>();
		}
		return varietyLocatorMappings;
	}
	public List<String> getWorkDefinitions() {
		if(workDefinitions==null)
		{
			workDefinitions = new ArrayList<String>();
		}
		return workDefinitions;
	}
	public List<String> getWorkPlans() {
		if(workPlans==null)
		{
			workPlans = new ArrayList<String>();
		}
		return workPlans;
	}
	/**
	 * Reading replaces a null field with Boolean.FALSE and stores it, so the getter never returns
	 * null, even right after setAutoCorrect(null).
	 */
	public Boolean isAutoCorrect() {
		if(this.autoCorrect==null)
		{
			autoCorrect = Boolean.FALSE;
		}
		return autoCorrect;
	}
	/**
	 * Same defaulting as isAutoCorrect: an unset or null value is stored and returned as FALSE.
	 */
	public Boolean isIgnoreMissingAssets() {
		if(this.ignoreMissingAssets==null)
		{
			ignoreMissingAssets = Boolean.FALSE;
		}
		return ignoreMissingAssets;
	}
	/**
	 * Accepts null, which puts the switch back into the unset state that isAutoCorrect reports as
	 * FALSE.
	 */
	public void setAutoCorrect(Boolean autoCorrect) {
		this.autoCorrect = autoCorrect;
	}
	/**
	 * Like every list setter here, stores the given reference itself, so later edits to that list
	 * show in this request. Passing null makes the next getter call start a fresh empty list.
	 */
	public void setAutoPathFieldOperations(List<String> autoPathFieldOperations) {
		this.autoPathFieldOperations = autoPathFieldOperations;
	}
	public void setBoundaries(List<String> boundaries) {
		this.boundaries = boundaries;
	}
	public void setChemicals(List<String> chemicals) {
		this.chemicals = chemicals;
	}
	public void setContributionDefinitionId(String contributionDefinitionId) {
		this.contributionDefinitionId = contributionDefinitionId;
	}
	public void setCrops(List<String> crops) {
		this.crops = crops;
	}
	public void setDisplay(String display) {
		this.display = display;
	}
	public void setFields(List<String> fields) {
		this.fields = fields;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setFileRecipientMachines(List<String> fileRecipientMachines) {
		this.fileRecipientMachines = fileRecipientMachines;
	}
	public void setFlagCategories(List<String> flagCategories) {
		this.flagCategories = flagCategories;
	}
	public void setFlags(List<String> flags) {
		this.flags = flags;
	}
	public void setGuidanceLines(List<String> guidanceLines) {
		this.guidanceLines = guidanceLines;
	}
	public void setHipFiles(List<SetupServiceHIPFile> hipFiles) {
		this.hipFiles = hipFiles;
	}
	/**
	 * Null is accepted here as well and is read back as FALSE by isIgnoreMissingAssets.
	 */
	public void setIgnoreMissingAssets(Boolean ignoreMissingAssets) {
		this.ignoreMissingAssets = ignoreMissingAssets;
	}
	public void setImplementList(List<String> implementList) {
		this.implementList = implementList;
	}
	public void setJobs(List<String> jobs) {
		this.jobs = jobs;
	}
	public void setMachines(List<String> machines) {
		this.machines = machines;
	}
	public void setOperators(List<String> operators) {
		this.operators = operators;
	}
	public void setPrescriptions(List<String> prescriptions) {
		this.prescriptions = prescriptions;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public void setSeasons(List<String> seasons) {
		this.seasons = seasons;
	}
	public void setSettingsConfigurations(List<String> settingsConfigurations) {
		this.settingsConfigurations = settingsConfigurations;
	}
	public void setTankMixes(List<String> tankMixes) {
		this.tankMixes = tankMixes;
	}
	public void setTasks(List<String> tasks) {
		this.tasks = tasks;
	}
	public void setVarieties(List<String> varieties) {
		this.varieties = varieties;
	}
	/**
	 * Replaces the whole mapping list by reference and does not merge with entries already added
	 * through the getter.
	 */
	public void setVarietyLocatorMappings(List<SetupBuilderVLRequest> varietyLocatorMappings) {
		this.varietyLocatorMappings = varietyLocatorMappings;
	}
	public void setWorkDefinitions(List<String> workDefinitions) {
		this.workDefinitions = workDefinitions;
	}
	public void setWorkPlans(List<String> workPlans) {
		this.workPlans = workPlans;
	}
	
	
}
