/*
 * Serves as the JAXB base for the collection wrappers, which include Terminals and
 * TerminalTransferHistory. It adds a total attribute, and it keeps any other XML attributes it
 * does not recognize. Each subclass declares its own item list, and this class supplies only the
 * shared attributes.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ Terminals.class, YukonBronzeApplicationParameters.class, DisplayApplicationParameters.class, GenericNotes.class, LocationInformation.class, ModularTelematicsGatewayApplicationParameters.class, TelematicsGatewayApplicationParameters.class, TelematicsGatewayApplicationParameterValues.class, EquipmentApexTypes.class, OrganizationMergers.class, CommunicationModules.class, EquipmentTypes.class, FlagCategories.class, IgnoreRules.class, TelematicsMessages.class, EquipmentModels.class, EquipmentMakes.class, OperationPlans.class, Displays.class, MachineCategories.class, UserApplications.class, LocalizedTexts.class, PhoneNumbers.class, MachineGroups.class, Addresses.class, CropSystems.class, MachineMeasurementDefinition.BucketDefinitions.class, EmailAddresses.class, Collection.class, StreamSessions.class, PossibleAnswers.class, CropPlans.class, Organizations.class, Locations.class, Machines.class, StreamSession.Status.EpochGap.class, DistanceTraveledHistory.class, DeviceStateReports.class, UserMergeAudits.class, Operators.class, Creators.class, Clients.class, Farms.class, Alerts.class, Fields.class, Boundaries.class, Subscriptions.class, Licenses.class, LocationHistory.class, EngineHoursCollection.class, AssetLocations.class, Monitors.class })
@XmlType(name = "typedCollection")
public class TypedCollection<T>
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // total is written as an XML attribute, not an element, and is converted through Adapter2. A
    // null value means the attribute is left out.
    @XmlAttribute(name = "total")
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer total;

    // Holds every attribute that no mapped field claims, keyed by its qualified name. The map is
    // created with the object, so it is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Returns the live map and there is no setter, so callers add or read extra attributes through
    // the map it returns.
    public Map<QName, String> getOtherAttributes() {
        return this.otherAttributes;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer value) {
        this.total = value;
    }

}
