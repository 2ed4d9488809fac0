/*
 * Defines a note type that adds no fields to its Resource base.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * GenericNotes holds these as its list elements.
 */
public class GenericNote extends Resource implements Serializable {}
