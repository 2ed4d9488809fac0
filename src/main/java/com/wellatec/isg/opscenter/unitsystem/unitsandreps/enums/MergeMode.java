/*
 * Ten merge modes as plain constants, with no data or behaviour attached.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums;

public enum MergeMode { Average, AverageByArea, AverageByDistance, AverageByYieldRawMassCane, AverageByYieldWetMass, Last, Max, Min, NotApplicable, Sum }
