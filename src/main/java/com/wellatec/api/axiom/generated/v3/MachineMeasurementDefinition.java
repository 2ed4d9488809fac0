/*
 * JAXB binding for the "machineMeasurementDefinition" type, extending Resource and grouping
 * several anonymous nested types. BucketDefinitions is the one nested type with content: a
 * TypedCollection whose list marshals as repeated "bucketDefinition" elements of the nested
 * BucketDefinition class. The other nested classes declare only a serialVersionUID.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineMeasurementDefinition")
public class MachineMeasurementDefinition extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AggregationType implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AxesGroup implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    /**
     * The propOrder names the Java field bucketDefinitions, not the element name, and must list
     * every element-bound field of this class or JAXB rejects the context.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "bucketDefinitions" })
    public static class BucketDefinitions extends TypedCollection implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "bucketDefinition")
        protected List<BucketDefinition> bucketDefinitions;

        // Creates the list on first access, so the result is never null. JAXB fills the field
        // directly when unmarshalling, and callers change the returned list in place.
        public List<BucketDefinition> getBucketDefinitions() {
            if (bucketDefinitions == null) {
                bucketDefinitions = new ArrayList<BucketDefinition>();
            }
            return this.bucketDefinitions;
        }

        // Element type of the bucketDefinitions list, bound anonymously by field access like the
        // enclosing types.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class BucketDefinition implements Serializable {

            private static final long serialVersionUID = 1L;

        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MeasurementRepresentationType implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MeasurementType implements Serializable {

        private static final long serialVersionUID = 1L;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RepresentationType implements Serializable {

        private static final long serialVersionUID = 1L;

    }

}
