/*
 * Four unit systems as plain constants with no attached data.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums;

public enum UnitSystem { ENGLISH, IMPERIAL, METRIC, MIXED }
