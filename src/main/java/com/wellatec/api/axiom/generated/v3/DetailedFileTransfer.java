package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detailedFileTransfer", propOrder = {
    "fileTransfer",
    "displayConfigDetails",
    "formattedDate"
})
public class DetailedFileTransfer
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<DisplayConfigDetails> displayConfigDetails;
    @XmlElement(required = true)
    protected FileTransfer fileTransfer;
    @XmlElement(required = true)
    protected String formattedDate;

    /**
     * Gets the value of the displayConfigDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the displayConfigDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisplayConfigDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DisplayConfigDetails }
     */
    public List<DisplayConfigDetails> getDisplayConfigDetails() {
        if (displayConfigDetails == null) {
            displayConfigDetails = new ArrayList<DisplayConfigDetails>();
        }
        return this.displayConfigDetails;
    }

    /**
     * Gets the value of the fileTransfer property.
     *
     * @return possible object is
     * {@link FileTransfer }
     */
    public FileTransfer getFileTransfer() {
        return fileTransfer;
    }

    /**
     * Gets the value of the formattedDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFormattedDate() {
        return formattedDate;
    }

    /**
     * Sets the value of the fileTransfer property.
     *
     * @param value allowed object is
     *              {@link FileTransfer }
     */
    public void setFileTransfer(FileTransfer value) {
        this.fileTransfer = value;
    }

    /**
     * Sets the value of the formattedDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFormattedDate(String value) {
        this.formattedDate = value;
    }

}
