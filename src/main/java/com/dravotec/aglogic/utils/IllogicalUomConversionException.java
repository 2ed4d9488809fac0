/*
 * Checked exception, without message, thrown by StandardUom.convertTo for conversions it rejects.
 */
package com.dravotec.aglogic.utils;

public final class IllogicalUomConversionException extends Exception {}
