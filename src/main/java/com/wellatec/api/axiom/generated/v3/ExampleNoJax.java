package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.geojson.GeoJsonObject;
import org.joda.time.DateTime;

/**
 * This example uses no JAXB annotations.
 * 
 */
public class ExampleNoJax extends Resource implements Serializable {

	private String exampleName;
	private GeoJsonObject geometry;
	private DateTime aDate;
	private Integer aNumber;

	/**
	 * @return the exampleName
	 */
	public String getExampleName() {
		return exampleName;
	}

	/**
	 * @return the geometry
	 */
	public GeoJsonObject getGeometry() {
		return geometry;
	}

	/**
	 * @return the aDate
	 */
	public DateTime getaDate() {
		return aDate;
	}

	/**
	 * @return the aNumber
	 */
	public Integer getaNumber() {
		return aNumber;
	}

	/**
	 * @param anExampleName
	 *            the exampleName to set
	 */
	public void setExampleName(String anExampleName) {
		this.exampleName = anExampleName;
	}

	/**
	 * @param aGeometry
	 *            the geometry to set
	 */
	public void setGeometry(GeoJsonObject aGeometry) {
		this.geometry = aGeometry;
	}

	/**
	 * @param aDate
	 *            the aDate to set
	 */
	public void setaDate(DateTime aDate) {
		this.aDate = aDate;
	}

	/**
	 * @param aNumber
	 *            the aNumber to set
	 */
	public void setaNumber(Integer aNumber) {
		this.aNumber = aNumber;
	}

}
