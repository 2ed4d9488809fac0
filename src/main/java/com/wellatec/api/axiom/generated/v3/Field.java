package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * A Field represents a farmer's field.
 * <p>
 * Java class for field complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="field">
 * &lt;complexContent>
 * &lt;extension base="location">
 * &lt;sequence>
 * &lt;element ref="id"/>
 * &lt;element ref="description" minOccurs="0"/>
 * &lt;choice minOccurs="0">
 * &lt;sequence>
 * &lt;element ref="farm"/>
 * &lt;/sequence>
 * &lt;sequence>
 * &lt;element ref="client"/>
 * &lt;element ref="farm"/>
 * &lt;/sequence>
 * &lt;/choice>
 * &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="farms" type="farms" minOccurs="0"/>
 * &lt;element name="clients" type="clients" minOccurs="0"/>
 * &lt;element ref="boundary" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="accessPoints" type="fieldAccessPoint" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="guidanceLines" maxOccurs="unbounded" minOccurs="0">
 * &lt;complexType>
 * &lt;complexContent>
 * &lt;extension base="guidanceLine">
 * &lt;sequence>
 * &lt;element ref="id"/>
 * &lt;element ref="description" minOccurs="0"/>
 * &lt;choice>
 * &lt;sequence>
 * &lt;element ref="field"/>
 * &lt;/sequence>
 * &lt;sequence>
 * &lt;element ref="client"/>
 * &lt;element ref="field"/>
 * &lt;/sequence>
 * &lt;sequence>
 * &lt;element ref="client"/>
 * &lt;element ref="farm"/>
 * &lt;element ref="field"/>
 * &lt;/sequence>
 * &lt;/choice>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/element>
 * &lt;element name="lastFieldOperation" type="fieldOperation" minOccurs="0"/>
 * &lt;element name="lastModifiedTime" type="date-time-custom" minOccurs="0"/>
 * &lt;element name="archived" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 * &lt;element name="notes" type="genericNote" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="recordMetadata" type="recordMetadata" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("java:S2160")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "field", propOrder = {"name", "farms", "clients", "boundaries", "accessPoints", "guidanceLines",
        "lastFieldOperation", "lastModifiedTime", "archived", "notes", "recordMetadata"})
public class Field extends Location implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<FieldAccessPoint> accessPoints;
    protected Boolean archived;
    @XmlElement(name = "boundary")
    protected List<Boundary> boundaries;
    protected Clients clients;
    protected Farms farms;
    protected List<GuidanceLine> guidanceLines;
    protected FieldOperation lastFieldOperation;
    protected DateTime lastModifiedTime;
    protected String name;
    protected List<GenericNote> notes;
    protected RecordMetadata recordMetadata;

    /**
     * Gets the accessPoints property.
     * <p>
     * Access points into the field.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no {@code set} method for the accessPoints property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getAccessPoints().add(newItem);
     * </pre>
     *
     * @return possible object is
     * {@link FieldAccessPoint }
     */
    public List<FieldAccessPoint> getAccessPoints() {
        if (accessPoints == null) {
            accessPoints = new ArrayList<>();
        }
        return this.accessPoints;
    }

    /**
     * Gets the boundaries property.
     * <p>
     * List of field boundaries
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no {@code set} method for the boundaries property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getBoundaries().add(newItem);
     * </pre>
     *
     * @return possible object is
     * {@link Boundary }
     */
    public List<Boundary> getBoundaries() {
        if (boundaries == null) {
            boundaries = new ArrayList<>();
        }
        return this.boundaries;
    }

    /**
     * Gets the value of the clients property.
     *
     * @return possible object is {@link Clients }
     */
    public Clients getClients() {
        return clients;
    }

    /**
     * Gets the value of the farms property.
     *
     * @return possible object is {@link Farms }
     */
    public Farms getFarms() {
        return farms;
    }

    /**
     * Gets the guidanceLines property.
     * <p>
     * List of guidance lines in the field.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no {@code set} method for the guidanceLines property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getGuidanceLines().add(newItem);
     * </pre>
     *
     * @return possible object is
     * {@link GuidanceLine }
     */
    public List<GuidanceLine> getGuidanceLines() {
        if (guidanceLines == null) {
            guidanceLines = new ArrayList<>();
        }
        return this.guidanceLines;
    }

    /**
     * Gets the value of the lastFieldOperation property.
     *
     * @return possible object is {@link FieldOperation }
     */
    public FieldOperation getLastFieldOperation() {
        return lastFieldOperation;
    }

    /**
     * Gets the value of the lastModifiedTime property.
     *
     * @return possible object is
     * {@link DateTime }
     */
    public DateTime getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the notes property.
     * <p>
     * List of generic notes associated with this field.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getNotes().add(newItem);
     * </pre>
     *
     * @return possible object is
     * {@link GenericNote }
     */
    public List<GenericNote> getNotes() {
        if (notes == null) {
            notes = new ArrayList<>();
        }
        return this.notes;
    }

    /**
     * Gets the value of the recordMetadata property.
     *
     * @return possible object is {@link RecordMetadata }
     */
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    /**
     * Gets the value of the archived property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isArchived() {
        return archived;
    }

    /**
     * Sets the value of the archived property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * Sets the value of the clients property.
     *
     * @param value allowed object is {@link Clients }
     */
    public void setClients(Clients value) {
        this.clients = value;
    }

    /**
     * Sets the value of the farms property.
     *
     * @param value allowed object is {@link Farms }
     */
    public void setFarms(Farms value) {
        this.farms = value;
    }

    /**
     * Sets the value of the lastFieldOperation property.
     *
     * @param value allowed object is {@link FieldOperation }
     */
    public void setLastFieldOperation(FieldOperation value) {
        this.lastFieldOperation = value;
    }

    /**
     * Sets the value of the lastModifiedTime property.
     *
     * @param value allowed object is {@link DateTime }
     */
    public void setLastModifiedTime(DateTime value) {
        this.lastModifiedTime = value;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the notes property.
     *
     * @param notes list of notes to be set into the field
     */
    public void setNotes(List<GenericNote> notes) {
        this.notes = notes;
    }

    /**
     * Sets the value of the recordMetadata property.
     *
     * @param value allowed object is {@link RecordMetadata }
     */
    public void setRecordMetadata(RecordMetadata value) {
        this.recordMetadata = value;
    }


}
