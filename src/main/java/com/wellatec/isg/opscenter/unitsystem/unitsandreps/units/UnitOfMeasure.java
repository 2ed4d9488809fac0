/*
 * A unit is described by its symbol and its list of components.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units;

import java.util.List;

public interface UnitOfMeasure {
    String getSymbol();

    List<UnitOfMeasureComponent> components();
}
