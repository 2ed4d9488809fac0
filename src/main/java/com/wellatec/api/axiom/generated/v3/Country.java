package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import org.joda.time.DateTime;

/**
 * Reference data entry for a Country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Country extends Resource implements Serializable
{
	@JsonProperty("code")
	private String code;
	@JsonProperty("createdBy")
	private String createdBy;
	@JsonProperty("creationTime")
	private DateTime creationTime;
	@JsonProperty("modifiedBy")
	private String modifiedBy;
	@JsonProperty("modifiedTime")
	private DateTime modifiedTime;
	@JsonProperty("name")
	private String name;
	@JsonProperty("region")
	private Integer region;

	/**
	 * The country code.
	 * @return country code
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * The name of the user who created the entry.
	 * @return the name of the user who created the entry
	 */
	public String getCreatedBy()
	{
		return createdBy;
	}

	/**
	 * The date and time when the entry was created.
	 * @return date and time when the entry was created
	 */
	public DateTime getCreationTime()
	{
		return creationTime;
	}

	/**
	 * The name of the user who last modified the entry.
	 * @return The name of the user who last modified the entry
	 */
	public String getModifiedBy()
	{
		return modifiedBy;
	}

	/**
	 * The date and time when the entry was last modified.
	 * @return date and time when the entry was last modified
	 */
	public DateTime getModifiedTime()
	{
		return modifiedTime;
	}

	/**
	 * The country name.
	 * @return country name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * The geographic region.
	 * @return geographic region
	 */
	public Integer getRegion()
	{
		return region;
	}

	/**
	 * Sets the country code.
	 * @param code country code
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * Sets the name of the user who created the entry.
	 * @param createdBy the name of the user who created the entry
	 */
	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	/**
	 * Sets the date and time when the entry was created.
	 * @param creationTime date and time when the entry was created
	 */
	public void setCreationTime(DateTime creationTime)
	{
		this.creationTime = creationTime;
	}

	/**
	 * Sets the name of the user who last modified the entry.
	 * @param modifiedBy The name of the user who last modified the entry
	 */
	public void setModifiedBy(String modifiedBy)
	{
		this.modifiedBy = modifiedBy;
	}

	/**
	 * Sets the date and time when the entry was last modified.
	 * @param modifiedTime date and time when the entry was last modified
	 */
	public void setModifiedTime(DateTime modifiedTime)
	{
		this.modifiedTime = modifiedTime;
	}

	/**
	 * Sets the country name.
	 * @param name country name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Sets the geographic region.
	 * @param region geographic region
	 */
	public void setRegion(Integer region)
	{
		this.region = region;
	}

	@Override
	public String toString()
	{
		return new StringJoiner(", ", "Country[", "]")
				.add("name='" + name + "'")
				.add("code='" + code + "'")
				.add("region=" + region)
	            .toString();
	}
}
