package com.dravotec.aglogic.dashboard.applicator.landing

/**
 * Used by CFFExpandableAdapter to set Header for recyclerview
 */
class CFFExpandableHeader(val columnFirst: String, val columnSecond: String, val columnThird: String)
