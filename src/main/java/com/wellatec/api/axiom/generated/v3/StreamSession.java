package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "streamSession", propOrder = {
    "status"
})
public class StreamSession
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected Status status;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link StreamSession.Status }
     *     
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link StreamSession.Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "highEpochSeq",
        "epochGaps"
    })
    public static class Status
        extends Resource
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        @XmlElement(type = String.class)
        @XmlJavaTypeAdapter(Adapter2 .class)
        protected Integer highEpochSeq;
        @XmlElement(name = "epochGap")
        protected List<EpochGap> epochGaps;

        /**
         * Gets the value of the epochGaps property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a {@code set} method for the epochGaps property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEpochGaps().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Status.EpochGap }
         * 
         * 
         */
        public List<EpochGap> getEpochGaps() {
            if (epochGaps == null) {
                epochGaps = new ArrayList<EpochGap>();
            }
            return this.epochGaps;
        }

        /**
         * Gets the value of the highEpochSeq property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getHighEpochSeq() {
            return highEpochSeq;
        }

        /**
         * Sets the value of the highEpochSeq property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setHighEpochSeq(Integer value) {
            this.highEpochSeq = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "epochSeqBegin",
            "epochSeqEnd"
        })
        public static class EpochGap
            extends TypedCollection
            implements Serializable
        {

            private static final long serialVersionUID = 1L;
            @XmlElement(type = String.class)
            @XmlJavaTypeAdapter(Adapter2 .class)
            protected Integer epochSeqBegin;
            @XmlElement(type = String.class)
            @XmlJavaTypeAdapter(Adapter2 .class)
            protected Integer epochSeqEnd;

            /**
             * Gets the value of the epochSeqBegin property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getEpochSeqBegin() {
                return epochSeqBegin;
            }

            /**
             * Gets the value of the epochSeqEnd property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getEpochSeqEnd() {
                return epochSeqEnd;
            }

            /**
             * Sets the value of the epochSeqBegin property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setEpochSeqBegin(Integer value) {
                this.epochSeqBegin = value;
            }

            /**
             * Sets the value of the epochSeqEnd property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setEpochSeqEnd(Integer value) {
                this.epochSeqEnd = value;
            }

        }

    }

}
