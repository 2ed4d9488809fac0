/*
 * Pairs a map extent and legend with a location String, where FieldOperationMapImage holds the
 * image itself. Its fields are private and carry no JAXB annotations.
 */
package com.wellatec.api.axiom.generated.v3;

public class FieldOperationMapImageLocation extends Resource
{
	private MapExtent extent;
	private MapLegend legend;
	private String location;

	public MapExtent getExtent()
	{
		return extent;
	}

	public MapLegend getLegend()
	{
		return legend;
	}

	public String getLocation()
	{
		return location;
	}

	public void setExtent(MapExtent extent)
	{
		this.extent = extent;
	}

	public void setLegend(MapLegend legend)
	{
		this.legend = legend;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}
}
