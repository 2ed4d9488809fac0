/*
 * Binds a task whose only own content is a SeedingOperation. XmlRootElement lets a Task be
 * marshalled or unmarshalled as a standalone task document, not only as a nested element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "task")
@XmlType(name = "task", propOrder = {
		"seedingOperation"
})
public class Task extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	protected SeedingOperation seedingOperation;

	public SeedingOperation getSeedingOperation() {
		return seedingOperation;
	}

	// Stores the reference exactly as given, and null clears it.
	public void setSeedingOperation(SeedingOperation value) {
		this.seedingOperation = value;
	}
}
