/*
 * Maps the app's two unit-system choices onto the library's unit-system enum.
 */
package com.dravotec.aglogic.unitconversions

enum class UnitSystem(val v3UnitSystem: com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem) {
    STANDARD(com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem.ENGLISH),
    METRIC(com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem.METRIC);

    companion object {
        /**
         * Matches names case-insensitively, so "metric" finds METRIC; an unmatched name throws
         * NoSuchElementException.
         */
        fun unitSystemByName(name: String) =
            UnitSystem.values().first { unitSystem -> unitSystem.name.equals(name, ignoreCase = true) }
    }

}
