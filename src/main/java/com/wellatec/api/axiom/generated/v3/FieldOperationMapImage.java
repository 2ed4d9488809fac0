/*
 * Bundles a map image String with its legend and extent as a JAXB-bound bean. Its fields are read
 * and written directly, in the order image, legend, extent. Nothing here checks or converts the
 * image text.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "fieldOperationMapImage", propOrder = { "image", "legend", "extent" }
	)
public class FieldOperationMapImage extends Resource implements Serializable
{
	private final static long serialVersionUID = 1L;
	protected MapExtent extent;
	protected String image;
	protected MapLegend legend;

	public MapExtent getExtent()
	{
		return extent;
	}

	public String getImage()
	{
		return image;
	}

	public MapLegend getLegend()
	{
		return legend;
	}

	public void setExtent(MapExtent extent)
	{
		this.extent = extent;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setLegend(MapLegend legend)
	{
		this.legend = legend;
	}
}
