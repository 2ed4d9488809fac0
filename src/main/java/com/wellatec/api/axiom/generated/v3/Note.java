/*
 * Records a comment text together with the name of the user who made it and when. The fields are
 * written as comments, commentedByUserName, then commentedTime.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "note", propOrder = {
		"comments",
		"commentedByUserName",
		"commentedTime"
})
public class Note implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected String commentedByUserName;
	// Adapter1 converts the Joda DateTime to and from the String type named here, so XML carries
	// the time as text.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	protected DateTime commentedTime;
	// Plain text; the setter checks neither its length nor null.
	protected String comments;
	
	public String getCommentedByUserName() {
		return commentedByUserName;
	}

	public DateTime getCommentedTime() {
		return commentedTime;
	}

	public String getComments() {
		return comments;
	}

	public void setCommentedByUserName(String value) {
		this.commentedByUserName = value;
	}

	public void setCommentedTime(DateTime value) {
		this.commentedTime = value;
	}

	public void setComments(String value) {
		this.comments = value;
	}

}
