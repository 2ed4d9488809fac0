/*
 * Extends IllegalArgumentException with a fixed message, so handlers for IllegalArgumentException
 * also catch it.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.error;

public final class InvalidUnitException extends IllegalArgumentException {
    public InvalidUnitException() {
        super("Source or target unit is neither scalar nor composite");
    }
}
