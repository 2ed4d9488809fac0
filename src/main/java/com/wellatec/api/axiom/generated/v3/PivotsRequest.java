package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The pivots request model for the pivot resources API.
 * 
 * <p>
 * Java class for PivotsRequest complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotsRequest", propOrder = { "requestedOrgs", "operationTypes", "startTimestamp", "endTimestamp", "pivotBy", "filters", "filter", "pageSize", "nextPage", "cardinalities",
		"measurements" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotsRequest implements Serializable {

	/**
	 * Cardinalities are used to calculate counts based on the pivots.
	 * 
	 */
	protected List<PivotRequestedCardinality> cardinalities;
	/**
	 * The end time of the time range.
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime endTimestamp;
	/**
	 * The filter request model. The model allows to filter a response based on the property of the response.
	 * 
	 */
	protected PivotFilter filter;
	/**
	 * The list of filters. Every filter is a filter sub-group.
	 * 
	 */
	protected List<PivotFilter> filters;
	/**
	 * The requested measurements within the pivots data.
	 * 
	 */
	protected List<String> measurements;
	/**
	 * The URI for the next page of data
	 * 
	 */
	protected String nextPage;
	/**
	 * The list of operation types by which data is aggregated.
	 * 
	 */
	protected List<String> operationTypes;
	/**
	 * The maximum number of results to return when using paginated responses.
	 * 
	 */
	protected Integer pageSize;
	/**
	 * The values by which the pivot group data is aggregated, in the preferred order.
	 * 
	 */
	protected List<String> pivotBy;
	/**
	 * The requested organizations.
	 * 
	 */
	protected List<Long> requestedOrgs;
	/**
	 * The start time of the time range.
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime startTimestamp;

	/**
	 * Gets the value of the cardinalities property.
	 * 
	 * Cardinalities are used to calculate counts based on the pivots.
	 * 
	 */

	public List<PivotRequestedCardinality> getCardinalities() {
		return cardinalities;
	}

	/**
	 * Gets the value of the endTimestamp property.
	 * 
	 * The end time of the time range.
	 *
	 * @return possible object is {@link DateTime }
	 * 
	 */
	public DateTime getEndTimestamp() {
		return endTimestamp;
	}

	/**
	 * Gets the value of the filter property.
	 * 
	 * The filter request model. The model allows to filter a response based on the property of the response.
	 *
	 * @return possible object is {@link PivotFilter }
	 * 
	 */
	public PivotFilter getFilter() {
		return filter;
	}

	/**
	 * Gets the value of the filters property.
	 * 
	 * The list of filters. Every filter is a filter sub-group.
	 * 
	 */
	public List<PivotFilter> getFilters() {
		return filters;
	}

	/**
	 * Gets the value of the measurements property.
	 * 
	 * The requested measurements within the pivots data.
	 * 
	 */
	public List<String> getMeasurements() {
		return measurements;
	}

	/**
	 * Gets the value of the nextPage property.
	 * 
	 * The URI for the next page of data
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNextPage() {
		return nextPage;
	}

	/**
	 * Gets the value of the operationTypes property.
	 * 
	 * The list of operation types by which data is aggregated.
	 * 
	 */
	public List<String> getOperationTypes() {
		return operationTypes;
	}

	/**
	 * Gets the value of the pageSize property.
	 * 
	 * The maximum number of results to return when using paginated responses.
	 *
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * Gets the value of the pivotBy property.
	 * 
	 * The values by which the pivot group data is aggregated, in the preferred order.
	 * 
	 */
	public List<String> getPivotBy() {
		return pivotBy;
	}

	/**
	 * Gets the value of the requestedOrgs property.
	 * 
	 * The requested organizations.
	 * 
	 */
	public List<Long> getRequestedOrgs() {
		return requestedOrgs;
	}

	/**
	 * Gets the value of the startTimestamp property.
	 * 
	 * The start time of the time range.
	 *
	 * @return possible object is {@link DateTime }
	 * 
	 */
	public DateTime getStartTimestamp() {
		return startTimestamp;
	}

	/**
	 * Sets the value of the cardinalities property.
	 * 
	 */
	public void setCardinalities(List<PivotRequestedCardinality> value) {
		this.cardinalities = value;
	}

	/**
	 * Sets the value of the endTimestamp property.
	 *
	 * @param value
	 *            allowed object is {@link DateTime }
	 * 
	 */
	public void setEndTimestamp(DateTime value) {
		this.endTimestamp = value;
	}

	/**
	 * Sets the value of the filter property.
	 * 
	 * @param value
	 *            allowed object is {@link PivotFilter }
	 * 
	 */
	public void setFilter(PivotFilter value) {
		this.filter = value;
	}

	/**
	 * Sets the value of the filters property.
	 * 
	 */
	public void setFilters(List<PivotFilter> value) {
		this.filters = value;
	}

	/**
	 * Sets the value of the measurements property.
	 * 
	 */
	public void setMeasurements(List<String> value) {
		this.measurements = value;
	}

	/**
	 * Sets the value of the nextPage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNextPage(String value) {
		this.nextPage = value;
	}

	/**
	 * Sets the value of the operationTypes property.
	 * 
	 */
	public void setOperationTypes(List<String> value) {
		this.operationTypes = value;
	}

	/**
	 * Sets the value of the pageSize property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setPageSize(Integer value) {
		this.pageSize = value;
	}

	/**
	 * Sets the value of the pivotBy property.
	 * 
	 */
	public void setPivotBy(List<String> value) {
		this.pivotBy = value;
	}

	/**
	 * Sets the value of the requestedOrgs property.
	 * 
	 */
	public void setRequestedOrgs(List<Long> value) {
		this.requestedOrgs = value;
	}

	/**
	 * Sets the value of the startTimestamp property.
	 *
	 * @param value
	 *            allowed object is {@link DateTime }
	 * 
	 */
	public void setStartTimestamp(DateTime value) {
		this.startTimestamp = value;
	}

}
