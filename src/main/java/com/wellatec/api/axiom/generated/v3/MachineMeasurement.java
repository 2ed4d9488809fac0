/*
 * JAXB binding for the "machineMeasurement" type, extending Resource. It nests the static classes
 * Series, Interval, Buckets and Bucket, each one declared inside the previous.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineMeasurement")
public class MachineMeasurement extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Series implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Interval implements Serializable {

            private static final long serialVersionUID = 1L;

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Buckets implements Serializable {

                private static final long serialVersionUID = 1L;

                /**
                 * Each nested class has its own serialVersionUID of 1L. Changing any of them stops
                 * instances serialized under the old value from deserializing.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Bucket implements Serializable {

                    private static final long serialVersionUID = 1L;

                }

            }

        }

    }

}
