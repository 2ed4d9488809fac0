package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gateway", propOrder = { "credentials", "communicationsDeviceId", "location",
    "wirelessRadios", "ports" })
public class Gateway extends Terminal implements Serializable {

  private static final long serialVersionUID = 1L;
  protected String communicationsDeviceId;
  protected Credentials credentials;
  protected ReportedLocation location;
  protected List<Port> ports;
  protected List<WirelessRadio> wirelessRadios;

  /**
   * Gets the value of the communicationsDeviceId property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCommunicationsDeviceId() {
    return communicationsDeviceId;
  }

  /**
   * Gets the value of the credentials property.
   * 
   * @return possible object is {@link Credentials }
   * 
   */
  public Credentials getCredentials() {
    return credentials;
  }

  /**
   * Gets the value of the location property.
   * 
   * @return possible object is {@link ReportedLocation }
   * 
   */
  public ReportedLocation getLocation() {
    return location;
  }

  /**
   * Gets the value of the ports property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no {@code set} method for the ports property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getPorts().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link Port }
   * 
   * 
   */
  public List<Port> getPorts() {
    if (ports == null) {
      ports = new ArrayList<Port>();
    }
    return this.ports;
  }

  /**
   * Gets the value of the wirelessRadios property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no {@code set} method for the wirelessRadios property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getWirelessRadios().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link WirelessRadio }
   * 
   * 
   */
  public List<WirelessRadio> getWirelessRadios() {
    if (wirelessRadios == null) {
      wirelessRadios = new ArrayList<WirelessRadio>();
    }
    return this.wirelessRadios;
  }

  /**
   * Sets the value of the communicationsDeviceId property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCommunicationsDeviceId(String value) {
    this.communicationsDeviceId = value;
  }

  /**
   * Sets the value of the credentials property.
   * 
   * @param value
   *          allowed object is {@link Credentials }
   * 
   */
  public void setCredentials(Credentials value) {
    this.credentials = value;
  }

  /**
   * Sets the value of the location property.
   * 
   * @param value
   *          allowed object is {@link ReportedLocation }
   * 
   */
  public void setLocation(ReportedLocation value) {
    this.location = value;
  }

  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "rootUserId", "rootPassword" })
  public static class Credentials implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String rootPassword;
    protected String rootUserId;

    /**
     * Gets the value of the rootPassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootPassword() {
      return rootPassword;
    }

    /**
     * Gets the value of the rootUserId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootUserId() {
      return rootUserId;
    }

    /**
     * Sets the value of the rootPassword property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setRootPassword(String value) {
      this.rootPassword = value;
    }

    /**
     * Sets the value of the rootUserId property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setRootUserId(String value) {
      this.rootUserId = value;
    }

  }

}
