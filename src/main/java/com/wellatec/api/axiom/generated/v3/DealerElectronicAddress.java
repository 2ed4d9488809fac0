/*
 * Holds a dealer's email address and website URL as a plain resource with no XML annotations or
 * checks, so values pass through unchanged.
 */
package com.wellatec.api.axiom.generated.v3;

public class DealerElectronicAddress extends Resource {

	private final static long serialVersionUID = 1L;

	private String internetEmailAddress;
	private String websiteURL;

	/**
	 * Exposes the serialization constant through an instance getter, returning 1 on every
	 * instance.
	 */
	public long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getInternetEmailAddress() {
		return internetEmailAddress;
	}

	public String getWebsiteURL() {
		return websiteURL;
	}

	public void setInternetEmailAddress(String internetEmailAddress) {
		this.internetEmailAddress = internetEmailAddress;
	}

	public void setWebsiteURL(String websiteURL) {
		this.websiteURL = websiteURL;
	}

}
