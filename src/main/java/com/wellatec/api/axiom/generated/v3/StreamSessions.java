package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "streamSessions", propOrder = {
    "streamSessions"
})
public class StreamSessions
    extends TypedCollection
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "streamSession")
    protected List<StreamSession> streamSessions;

    /**
     * Gets the value of the streamSessions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the streamSessions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStreamSessions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StreamSession }
     * 
     * 
     */
    public List<StreamSession> getStreamSessions() {
        if (streamSessions == null) {
            streamSessions = new ArrayList<StreamSession>();
        }
        return this.streamSessions;
    }

}
