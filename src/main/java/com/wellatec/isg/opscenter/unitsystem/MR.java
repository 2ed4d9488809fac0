/*
 * Exposes the module's resources through nested singleton holders, one per resource kind. Each
 * holder has a private constructor and builds its INSTANCE in a static block, so the JVM creates
 * each holder once, when it is first used. Only files carries data: it wraps the three raw ids
 * from ResourceIds.raw in RawFileResource objects. colors, fonts, strings, assets, plurals and
 * images hold nothing but their INSTANCE.
 */
package com.wellatec.isg.opscenter.unitsystem;

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.ResourceIds;

import resources.RawFileResource;

public final class MR {
    /**
     * The only instance, created in the static block below. The private constructor blocks any
     * other.
     */
    public static final com.wellatec.isg.opscenter.unitsystem.MR INSTANCE;

    private MR() {
    }

    static {
        com.wellatec.isg.opscenter.unitsystem.MR instance = new com.wellatec.isg.opscenter.unitsystem.MR();
        INSTANCE = instance;
    }

    /**
     * Like fonts, strings, assets, plurals and images, this holder has no members besides its
     * INSTANCE.
     */
    public static final class colors {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.colors INSTANCE;

        private colors() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.colors instance = new com.wellatec.isg.opscenter.unitsystem.MR.colors();
            INSTANCE = instance;
        }
    }

    public static final class files {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.files INSTANCE;
        /**
         * These three are built once, in the static block, from the ids in ResourceIds.raw, and
         * never reassigned.
         */
        private static final RawFileResource representation_system;
        private static final RawFileResource stratums;
        private static final RawFileResource unit_system;

        /**
         * These are instance methods that return static fields, so callers reach them through
         * files.INSTANCE and get the same object on every call.
         */
        public final RawFileResource getRepresentation_system() {
            return representation_system;
        }

        public final RawFileResource getStratums() {
            return stratums;
        }

        public final RawFileResource getUnit_system() {
            return unit_system;
        }

        private files() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.files instance = new com.wellatec.isg.opscenter.unitsystem.MR.files();
            INSTANCE = instance;
            // Each id is read from ResourceIds.raw when files is initialized. If an id changes
            // there, only that class needs editing.
            representation_system = new RawFileResource(ResourceIds.raw.representation_system);
            stratums = new RawFileResource(ResourceIds.raw.stratums);
            unit_system = new RawFileResource(ResourceIds.raw.unit_system);
        }
    }

    public static final class fonts {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.fonts INSTANCE;

        private fonts() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.fonts instance = new com.wellatec.isg.opscenter.unitsystem.MR.fonts();
            INSTANCE = instance;
        }
    }

    public static final class strings {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.strings INSTANCE;

        private strings() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.strings instance = new com.wellatec.isg.opscenter.unitsystem.MR.strings();
            INSTANCE = instance;
        }
    }

    public static final class assets {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.assets INSTANCE;

        private assets() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.assets instance = new com.wellatec.isg.opscenter.unitsystem.MR.assets();
            INSTANCE = instance;
        }
    }

    public static final class plurals {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.plurals INSTANCE;

        private plurals() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.plurals instance = new com.wellatec.isg.opscenter.unitsystem.MR.plurals();
            INSTANCE = instance;
        }
    }

    public static final class images {
        public static final com.wellatec.isg.opscenter.unitsystem.MR.images INSTANCE;

        private images() {
        }

        static {
            com.wellatec.isg.opscenter.unitsystem.MR.images instance = new com.wellatec.isg.opscenter.unitsystem.MR.images();
            INSTANCE = instance;
        }
    }
}
