/*
 * Declares an empty final class with no fields or methods.
 */
package com.dravotec.aglogic.iot;

public final class PRORunIoTManagerKt {
}
