/*
 * Empty interface that declares no methods, so implementers have nothing to provide.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

public interface MIJobListRow {

}
