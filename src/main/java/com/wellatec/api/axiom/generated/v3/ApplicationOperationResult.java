package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "applicationOperationResult", propOrder = {
    "productId",
    "productName",
    "applicationRate",
    "carrier",
    "material",
    "averageMaterial",
    "baseMaterial",
    "baseRate",
    "products"
})
public class ApplicationOperationResult
    extends OperationResult
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Quantity applicationRate;
    protected Quantity averageMaterial;
    protected Quantity baseMaterial;
    protected Quantity baseRate;
    protected Boolean carrier;
    protected Quantity material;
    protected String productId;
    protected String productName;
    protected List<Products> products;

    /**
     * Gets the value of the applicationRate property.
     * 
     * @return
     *     possible object is
     *     {@link Quantity }
     *     
     */
    public Quantity getApplicationRate() {
        return applicationRate;
    }

    /**
     * Gets the value of the averageMaterial property.
     * 
     * @return
     *     possible object is
     *     {@link Quantity }
     *     
     */
    public Quantity getAverageMaterial() {
        return averageMaterial;
    }

    /**
     * Gets the value of the baseMaterial property.
     * 
     * @return
     *     possible object is
     *     {@link Quantity }
     *     
     */
    public Quantity getBaseMaterial() {
        return baseMaterial;
    }

    /**
     * Gets the value of the baseRate property.
     * 
     * @return
     *     possible object is
     *     {@link Quantity }
     *     
     */
    public Quantity getBaseRate() {
        return baseRate;
    }

    /**
     * Gets the value of the material property.
     * 
     * @return
     *     possible object is
     *     {@link Quantity }
     *     
     */
    public Quantity getMaterial() {
        return material;
    }

    /**
     * Gets the value of the productId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Gets the value of the productName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets the value of the products property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the products property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProducts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Products }
     * 
     * 
     */
    public List<Products> getProducts() {
        if (products == null) {
            products = new ArrayList<Products>();
        }
        return this.products;
    }

    /**
     * Gets the value of the carrier property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCarrier() {
        return carrier;
    }

    /**
     * Sets the value of the applicationRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Quantity }
     *     
     */
    public void setApplicationRate(Quantity value) {
        this.applicationRate = value;
    }

    /**
     * Sets the value of the averageMaterial property.
     * 
     * @param value
     *     allowed object is
     *     {@link Quantity }
     *     
     */
    public void setAverageMaterial(Quantity value) {
        this.averageMaterial = value;
    }

    /**
     * Sets the value of the baseMaterial property.
     * 
     * @param value
     *     allowed object is
     *     {@link Quantity }
     *     
     */
    public void setBaseMaterial(Quantity value) {
        this.baseMaterial = value;
    }

    /**
     * Sets the value of the baseRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Quantity }
     *     
     */
    public void setBaseRate(Quantity value) {
        this.baseRate = value;
    }

    /**
     * Sets the value of the carrier property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCarrier(Boolean value) {
        this.carrier = value;
    }

    /**
     * Sets the value of the material property.
     * 
     * @param value
     *     allowed object is
     *     {@link Quantity }
     *     
     */
    public void setMaterial(Quantity value) {
        this.material = value;
    }

    /**
     * Sets the value of the productId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductId(String value) {
        this.productId = value;
    }

    /**
     * Sets the value of the productName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductName(String value) {
        this.productName = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "areaWorked",
        "productId",
        "productName",
        "applicationRate",
        "carrier",
        "material",
        "averageMaterial",
        "baseMaterial",
        "baseRate"
    })
    public static class Products
        extends Resource
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        protected Quantity applicationRate;
        protected Quantity areaWorked;
        protected Quantity averageMaterial;
        protected Quantity baseMaterial;
        protected Quantity baseRate;
        protected Boolean carrier;
        protected Quantity material;
        protected String productId;
        protected String productName;

        /**
         * Gets the value of the applicationRate property.
         * 
         * @return
         *     possible object is
         *     {@link Quantity }
         *     
         */
        public Quantity getApplicationRate() {
            return applicationRate;
        }

        /**
         * Gets the value of the areaWorked property.
         * 
         * @return
         *     possible object is
         *     {@link Quantity }
         *     
         */
        public Quantity getAreaWorked() {
            return areaWorked;
        }

        /**
         * Gets the value of the averageMaterial property.
         * 
         * @return
         *     possible object is
         *     {@link Quantity }
         *     
         */
        public Quantity getAverageMaterial() {
            return averageMaterial;
        }

        /**
         * Gets the value of the baseMaterial property.
         * 
         * @return
         *     possible object is
         *     {@link Quantity }
         *     
         */
        public Quantity getBaseMaterial() {
            return baseMaterial;
        }

        /**
         * Gets the value of the baseRate property.
         * 
         * @return
         *     possible object is
         *     {@link Quantity }
         *     
         */
        public Quantity getBaseRate() {
            return baseRate;
        }

        /**
         * Gets the value of the material property.
         * 
         * @return
         *     possible object is
         *     {@link Quantity }
         *     
         */
        public Quantity getMaterial() {
            return material;
        }

        /**
         * Gets the value of the productId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getProductId() {
            return productId;
        }

        /**
         * Gets the value of the productName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getProductName() {
            return productName;
        }

        /**
         * Gets the value of the carrier property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isCarrier() {
            return carrier;
        }

        /**
         * Sets the value of the applicationRate property.
         * 
         * @param value
         *     allowed object is
         *     {@link Quantity }
         *     
         */
        public void setApplicationRate(Quantity value) {
            this.applicationRate = value;
        }

        /**
         * Sets the value of the areaWorked property.
         * 
         * @param value
         *     allowed object is
         *     {@link Quantity }
         *     
         */
        public void setAreaWorked(Quantity value) {
            this.areaWorked = value;
        }

        /**
         * Sets the value of the averageMaterial property.
         * 
         * @param value
         *     allowed object is
         *     {@link Quantity }
         *     
         */
        public void setAverageMaterial(Quantity value) {
            this.averageMaterial = value;
        }

        /**
         * Sets the value of the baseMaterial property.
         * 
         * @param value
         *     allowed object is
         *     {@link Quantity }
         *     
         */
        public void setBaseMaterial(Quantity value) {
            this.baseMaterial = value;
        }

        /**
         * Sets the value of the baseRate property.
         * 
         * @param value
         *     allowed object is
         *     {@link Quantity }
         *     
         */
        public void setBaseRate(Quantity value) {
            this.baseRate = value;
        }

        /**
         * Sets the value of the carrier property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setCarrier(Boolean value) {
            this.carrier = value;
        }

        /**
         * Sets the value of the material property.
         * 
         * @param value
         *     allowed object is
         *     {@link Quantity }
         *     
         */
        public void setMaterial(Quantity value) {
            this.material = value;
        }

        /**
         * Sets the value of the productId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setProductId(String value) {
            this.productId = value;
        }

        /**
         * Sets the value of the productName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setProductName(String value) {
            this.productName = value;
        }

    }

}
