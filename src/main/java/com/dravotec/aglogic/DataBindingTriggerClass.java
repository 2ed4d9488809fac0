/*
 * Empty class with no fields or methods; nothing shown uses it.
 */
package com.dravotec.aglogic;

public class DataBindingTriggerClass {
}
