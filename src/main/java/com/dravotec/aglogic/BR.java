/*
 * Integer ids for bindable properties, matched by name in InnerBrLookup.
 */
package com.dravotec.aglogic;

public class BR {
   public static final int _all = 0;
   public static final int callback = 1;
   public static final int jobCompletionViewModel = 2;
}
