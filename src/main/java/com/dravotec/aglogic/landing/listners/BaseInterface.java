/*
 * Empty marker interface with no methods; several listener interfaces in this package extend it so
 * they share one common supertype.
 */
package com.dravotec.aglogic.landing.listners;

public interface BaseInterface {

}
