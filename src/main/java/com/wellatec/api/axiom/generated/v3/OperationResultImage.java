/*
 * JAXB-bound description of an image built from operation results: a data URI, a date range for
 * the grouped results, a box given by two corner points, a year, a map type and legend ranges.
 * Dates pass through Adapter1 and the year through Adapter2, each carried as a string element.
 * Scalar fields have plain accessors; legends can be reached only through their lazy getter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * 
 * <p>
 * Java class for operationResultImage complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationResultImage", propOrder = { "imageDataUri", "groupStartDate", "groupEndDate", "bottomLeft",
		"topRight", "year", "legends", "mapType"})
public class OperationResultImage extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	// Paired with topRight to span the image area; nothing here checks that this corner lies below
	// and to the left of the other.
	protected Point bottomLeft;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	protected DateTime groupEndDate;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	protected DateTime groupStartDate;

	protected String imageDataUri;

	// Each range is written as a repeated legend element. There is no setter, so any change goes
	// through getLegends.
	@XmlElement(name = "legend")
	protected List<ImageLegendRange> legends;

	protected String mapType;

	protected Point topRight;

	// Carried as a string element through Adapter2 rather than as a number; null when unset.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter2.class)
	protected Integer year;
	
	public Point getBottomLeft() {
		return bottomLeft;
	}

	public DateTime getGroupEndDate() {
		return groupEndDate;
	}

	public DateTime getGroupStartDate() {
		return groupStartDate;
	}

	public String getImageDataUri() {
		return imageDataUri;
	}

	public List<ImageLegendRange> getLegends() {
		// Created empty on the first call, so the result is never null and anything added to it is
		// kept.
		if (legends == null) {
			legends = new ArrayList();
		}
		return legends;
	}

	public String getMapType() {
		return mapType;
	}

	public Point getTopRight() {
		return topRight;
	}

	public Integer getYear() {
		return year;
	}

	public void setBottomLeft(Point bottomLeft) {
		this.bottomLeft = bottomLeft;
	}

	public void setGroupEndDate(DateTime groupEndDate) {
		this.groupEndDate = groupEndDate;
	}

	public void setGroupStartDate(DateTime groupStartDate) {
		this.groupStartDate = groupStartDate;
	}

	public void setImageDataUri(String imageDataUri) {
		this.imageDataUri = imageDataUri;
	}

	public void setMapType(String mapType) {
		this.mapType = mapType;
	}

	public void setTopRight(Point topRight) {
		this.topRight = topRight;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

}
