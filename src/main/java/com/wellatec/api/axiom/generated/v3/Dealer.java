package com.wellatec.api.axiom.generated.v3;

public class Dealer extends Resource {

	private static final long serialVersionUID = 1L;

	private String accountId;

	private Address address;

	private String dealerName;

	private Boolean isPrimaryDealer;

	private PhoneNumber phoneNumber;

	private String websiteUrl;

	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @return the address
	 */
	public Address getAddress() {
		return address;
	}

	/**
	 * @return the dealerName
	 */
	public String getDealerName() {
		return dealerName;
	}

	/**
	 * @return the phoneNumber
	 */
	public PhoneNumber getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * @return the isPrimaryDealer
	 */
	public Boolean isPrimaryDealer() {
		return isPrimaryDealer;
	}

	/**
	 * @return the websiteUrl
	 */
	public String getWebsiteUrl() {
		return websiteUrl;
	}

	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(final Address address) {
		this.address = address;
	}

	/**
	 * @param dealerName
	 *            the dealerName to set
	 */
	public void setDealerName(final String dealerName) {
		this.dealerName = dealerName;
	}

	/**
	 * @param phoneNumber
	 *            the phoneNumber to set
	 */
	public void setPhoneNumber(final PhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * @param isPrimaryDealer
	 *            the isPrimaryDealer to set
	 */
	public void setPrimaryDealer(final Boolean isPrimaryDealer) {
		this.isPrimaryDealer = isPrimaryDealer;
	}

	/**
	 * @param websiteUrl
	 *            the websiteUrl to set
	 */
	public void setWebsiteUrl(final String websiteUrl) {
		this.websiteUrl = websiteUrl;
	}

}
