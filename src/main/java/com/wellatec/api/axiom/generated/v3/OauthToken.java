/*
 * Records one OAuth token as a field-bound JAXB resource: its user, its client app, and its
 * creation and expiry times. The elements are written in the propOrder sequence, user first.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oauthToken", propOrder = {
		"user",
		"clientApp",
		"createdDate",
		"expirationDate"
		})
public class OauthToken extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected ClientApp 	clientApp;
	// Both dates travel as string elements that Adapter1 converts to and from DateTime.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTime 	createdDate;
	// Marked required, so a schema generated from this type lists expirationDate as mandatory
	// while createdDate stays optional.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTime 	expirationDate;
	protected User 	user;
	public ClientApp 	getClientApp() {
		return clientApp;
	}
	
	public DateTime 	getCreatedDate() {
		return createdDate;
	}
	
	public DateTime 	getExpirationDate() {
		return expirationDate;
	}
	
	public User 	getUser() {
		return user;
	}
	
	public void setClientApp(ClientApp value) {
		this.clientApp = value;
	}
	
	public void setCreatedDate(DateTime value) {
		this.createdDate = value;
	}
	
	public void setExpirationDate(DateTime value) {
		this.expirationDate = value;
	}
	
	public void setUser(User value) {
		this.user = value;
	}
	
}
