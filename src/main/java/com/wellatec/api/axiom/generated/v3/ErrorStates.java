package com.wellatec.api.axiom.generated.v3;

public class ErrorStates {

    protected Byte cpuOverLimit;
    protected Byte flashUsageOverLimit;
    protected Byte keyOnCountSinceGoodGPSFix;
    protected Byte lastShutdownError;
    protected Byte rTCCurrentErrorState;
    protected Byte rTCErrorStateAtStartup;
    protected Byte ramUsageOverLimit;

    /**
     * Gets the value of the cpuOverLimit property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getCpuOverLimit() {
        return cpuOverLimit;
    }

    /**
     * Gets the value of the flashUsageOverLimit property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getFlashUsageOverLimit() {
        return flashUsageOverLimit;
    }

    /**
     * @return the keyOnCountSinceGoodGPSFix
     */
    public Byte getKeyOnCountSinceGoodGPSFix() {
        return keyOnCountSinceGoodGPSFix;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getLastShutdownError() {
        return lastShutdownError;
    }

    /**
     * Gets the value of the ramUsageOverLimit property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getRamUsageOverLimit() {
        return ramUsageOverLimit;
    }

    /**
     * Gets the value of the rTCCurrentErrorState property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getrTCCurrentErrorState() {
        return rTCCurrentErrorState;
    }

    /**
     * Gets the value of the rTCErrorStateAtStartup property.
     * 
     * @return
     *     possible object is
     *     {@link Byte }
     *     
     */
    public Byte getrTCErrorStateAtStartup() {
        return rTCErrorStateAtStartup;
    }

    /**
     * Sets the value of the cpuOverLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setCpuOverLimit(Byte value) {
        this.cpuOverLimit = value;
    }

    /**
     * Sets the value of the flashUsageOverLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setFlashUsageOverLimit(Byte value) {
        this.flashUsageOverLimit = value;
    }

     /**
     * @param keyOnCountSinceGoodGPSFix the keyOnCountSinceGoodGPSFix to set
     */
    public void setKeyOnCountSinceGoodGPSFix(Byte keyOnCountSinceGoodGPSFix) {
        this.keyOnCountSinceGoodGPSFix = keyOnCountSinceGoodGPSFix;
    }

    /**
     * Sets the value of the lastShutdownError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setLastShutdownError(Byte value) {
        this.lastShutdownError = value;
    }

    /**
     * Sets the value of the ramUsageOverLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setRamUsageOverLimit(Byte value) {
        this.ramUsageOverLimit = value;
    }

    /**
     * Sets the value of the rTCCurrentErrorState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setrTCCurrentErrorState(Byte value) {
        this.rTCCurrentErrorState = value;
    }

    /**
     * Sets the value of the rTCErrorStateAtStartup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Byte }
     *     
     */
    public void setrTCErrorStateAtStartup(Byte value) {
        this.rTCErrorStateAtStartup = value;
    }

}
