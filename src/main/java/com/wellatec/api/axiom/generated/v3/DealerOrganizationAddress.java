/*
 * Holds a dealer address as a country code plus two lists: structured elements and preformatted
 * address lines.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class DealerOrganizationAddress extends Resource {

	private final static long serialVersionUID = 1L;

	private String countryCode;
	private List<DealerOrganizationAddressElement> element;
	private List<String> formattedAddress;

	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * Creates an empty list on first call, so callers can add to the returned live list and never
	 * receive null.
	 */
	public List<DealerOrganizationAddressElement> getElement() {
		if (element == null) {
			element = new ArrayList<DealerOrganizationAddressElement>();
		}
		return element;
	}

	public List<String> getFormattedAddress() {
		if (formattedAddress == null) {
			formattedAddress = new ArrayList<String>();
		}
		return formattedAddress;
	}

	public long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * Replaces the list outright; if null is passed, the next getElement call creates a fresh
	 * empty list.
	 */
	public void setElement(List<DealerOrganizationAddressElement> element) {
		this.element = element;
	}

	public void setFormattedAddress(List<String> formattedAddress) {
		this.formattedAddress = formattedAddress;
	}

}
