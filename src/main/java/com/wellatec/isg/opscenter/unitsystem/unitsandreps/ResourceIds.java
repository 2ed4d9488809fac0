/*
 * Holds the integer ids of three raw resources, which MR.files wraps in RawFileResource objects.
 * Neither class can be instantiated.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class raw {
        public static final int representation_system = 2131820552;
        public static final int stratums = 2131820553;
        public static final int unit_system = 2131820556;

        private raw() {
        }
    }
}
