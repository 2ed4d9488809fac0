/*
 * Carries one device status snapshot for XML and JSON transfer: a timestamp, a location, signal
 * and battery measurements, many small status and error codes, and nested modem, CAN and error
 * detail objects. Each field has a getter and setter pair that stores or returns the reference as
 * given, with no checks or conversion. JAXB binds the fields directly and writes them in propOrder
 * sequence. Jackson drops any property left null, so an unset field does not appear in JSON
 * output.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * propOrder fixes the XML element order, starting with time and ending with wifiSSID, whatever
 * order the fields are declared in below. Each name must match a field exactly. When a field is
 * renamed or added, this list must change too, or JAXB rejects the class when its context is
 * created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceStateReport", propOrder = { "time", "gatewayType", "location", "minRSSI", "maxRSSI", "averageRSSI", "gpsFixTimestamp", "engineState", "terminalPowerState",
        "batteryLevel", "cellModemState", "cellModemAntennaState", "gpsModemState", "gpsAntennaState", "gpsError", "gpsFirmwareLevelError", "network", "rssi", "tetheringStatus", "apStatus",
        "m2mMode", "tetheringConnected", "apConnected", "m2mConnected", "gsmAntennaType", "wifiAntennaType", "antennaFailure", "failedToTether", "failedToM2M", "cellModemInfo",
        "satelliteModemInfo", "registrationAndDataLoggerActivity", "engineStateTransitionCount", "keyTransitionCount", "canState", "cellModemError", "cellModemFirmwareLevelError",
        "satelliteModemErrors", "errorStates", "registrationErrors", "communicationErrors", "applicationID", "errorCode", "wifiSSID" })
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeviceStateReport extends Resource implements Serializable {
    // Kept at 1, so Java serialization treats differently shaped versions of this class as
    // compatible. Fields that are absent from the stream come back null.
    private static final long serialVersionUID = 1L;
    // Status codes use boxed Byte so that null can stand for a value that was not reported. JAXB
    // and Jackson then leave the element out rather than writing 0. Each code holds -128 to 127.
    protected Byte antennaFailure;
    protected Byte apConnected;
    protected Byte apStatus;
    protected Byte applicationID;
    // averageRSSI, batteryLevel, maxRSSI and minRSSI share the AbstractMeasurement type, so
    // whatever that type holds travels with them. They are separate from the plain Integer rssi
    // field.
    protected AbstractMeasurement averageRSSI;
    protected AbstractMeasurement batteryLevel;
    protected CanState canState;
    protected Byte cellModemAntennaState;
    protected Byte cellModemError;
    protected Byte cellModemFirmwareLevelError;
    protected CellModemInfo cellModemInfo;
    protected Byte cellModemState;
    protected CommunicationErrors communicationErrors;
    protected Byte engineState;
    // engineStateTransitionCount and keyTransitionCount are Double rather than an integer type, so
    // a count arrives as a floating value such as 3.0.
    protected Double engineStateTransitionCount;
    protected Byte errorCode;
    protected ErrorStates errorStates;
    protected Byte failedToM2M;
    protected Byte failedToTether;
    protected Byte gatewayType;
    protected Byte gpsAntennaState;
    protected Byte gpsError;
    protected Byte gpsFirmwareLevelError;
    // The XML schema declares this as a string. On each marshal and unmarshal, Adapter1 converts
    // between this DateTime and its text form, so in memory the field is a DateTime or null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime gpsFixTimestamp;
    protected Byte gpsModemState;
    protected Byte gsmAntennaType;
    protected Double keyTransitionCount;
    protected Point location;
    protected Byte m2mConnected;
    protected Byte m2mMode;
    protected AbstractMeasurement maxRSSI;
    protected AbstractMeasurement minRSSI;
    protected Byte network;
    protected RegistrationAndDataLoggerActivity registrationAndDataLoggerActivity;
    protected RegistrationErrors registrationErrors;
    // rssi is a single Integer reading, kept apart from the min, max and average measurement
    // objects. propOrder places it after network rather than beside them.
    protected Integer rssi;
    protected SatelliteModemErrors satelliteModemErrors;
    protected SatelliteModemInfo satelliteModemInfo;
    protected Byte terminalPowerState;
    protected Byte tetheringConnected;
    protected Byte tetheringStatus;
    // time uses the same Adapter1 conversion as gpsFixTimestamp and is the first element written
    // in XML.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime time;
    protected Byte wifiAntennaType;
    // wifiSSID is the only plain String field and is written last.
    protected String wifiSSID;

    // Getters return the stored field as it is. A null result means the value was never set or was
    // absent from the input.
    public Byte getAntennaFailure() {
        return this.antennaFailure;
    }

    public Byte getApConnected() {
        return this.apConnected;
    }

    public Byte getApStatus() {
        return this.apStatus;
    }

    public Byte getApplicationID() {
        return this.applicationID;
    }

    // Returns the same AbstractMeasurement instance the report holds, so if that object is
    // mutable, edits made through this reference show up in the report.
    public AbstractMeasurement getAverageRSSI() {
        return this.averageRSSI;
    }

    public AbstractMeasurement getBatteryLevel() {
        return this.batteryLevel;
    }

    public CanState getCanState() {
        return this.canState;
    }

    public Byte getCellModemAntennaState() {
        return this.cellModemAntennaState;
    }

    public Byte getCellModemError() {
        return this.cellModemError;
    }

    public Byte getCellModemFirmwareLevelError() {
        return this.cellModemFirmwareLevelError;
    }

    public CellModemInfo getCellModemInfo() {
        return this.cellModemInfo;
    }

    public Byte getCellModemState() {
        return this.cellModemState;
    }

    public CommunicationErrors getCommunicationErrors() {
        return this.communicationErrors;
    }

    public Byte getEngineState() {
        return this.engineState;
    }

    public Double getEngineStateTransitionCount() {
        return this.engineStateTransitionCount;
    }

    public Byte getErrorCode() {
        return this.errorCode;
    }

    public ErrorStates getErrorStates() {
        return this.errorStates;
    }

    public Byte getFailedToM2M() {
        return this.failedToM2M;
    }

    public Byte getFailedToTether() {
        return this.failedToTether;
    }

    public Byte getGatewayType() {
        return this.gatewayType;
    }

    public Byte getGpsAntennaState() {
        return this.gpsAntennaState;
    }

    public Byte getGpsError() {
        return this.gpsError;
    }

    public Byte getGpsFirmwareLevelError() {
        return this.gpsFirmwareLevelError;
    }

    // Joda DateTime values are immutable, so callers cannot alter the report's timestamp through
    // this reference.
    public DateTime getGpsFixTimestamp() {
        return this.gpsFixTimestamp;
    }

    public Byte getGpsModemState() {
        return this.gpsModemState;
    }

    public Byte getGsmAntennaType() {
        return this.gsmAntennaType;
    }

    public Double getKeyTransitionCount() {
        return this.keyTransitionCount;
    }

    public Point getLocation() {
        return this.location;
    }

    public Byte getM2mConnected() {
        return this.m2mConnected;
    }

    public Byte getM2mMode() {
        return this.m2mMode;
    }

    public AbstractMeasurement getMaxRSSI() {
        return this.maxRSSI;
    }

    public AbstractMeasurement getMinRSSI() {
        return this.minRSSI;
    }

    public Byte getNetwork() {
        return this.network;
    }

    public RegistrationAndDataLoggerActivity getRegistrationAndDataLoggerActivity() {
        return this.registrationAndDataLoggerActivity;
    }

    public RegistrationErrors getRegistrationErrors() {
        return this.registrationErrors;
    }

    // Returns a boxed Integer. Unboxing a null result to int throws NullPointerException, so check
    // for null before doing arithmetic with it.
    public Integer getRssi() {
        return this.rssi;
    }

    public SatelliteModemErrors getSatelliteModemErrors() {
        return this.satelliteModemErrors;
    }

    public SatelliteModemInfo getSatelliteModemInfo() {
        return this.satelliteModemInfo;
    }

    public Byte getTerminalPowerState() {
        return this.terminalPowerState;
    }

    public Byte getTetheringConnected() {
        return this.tetheringConnected;
    }

    public Byte getTetheringStatus() {
        return this.tetheringStatus;
    }

    // Returns the report time that Adapter1 parsed during unmarshalling, or whatever setTime
    // stored.
    public DateTime getTime() {
        return this.time;
    }

    public Byte getWifiAntennaType() {
        return this.wifiAntennaType;
    }

    public String getWifiSSID() {
        return this.wifiSSID;
    }

    // Setters store the given reference with no validation or copying. Passing null clears the
    // field, which then drops out of JSON output.
    public void setAntennaFailure(Byte value) {
        this.antennaFailure = value;
    }

    public void setApConnected(Byte value) {
        this.apConnected = value;
    }

    public void setApStatus(Byte value) {
        this.apStatus = value;
    }

    public void setApplicationID(Byte value) {
        this.applicationID = value;
    }

    public void setAverageRSSI(AbstractMeasurement value) {
        this.averageRSSI = value;
    }

    public void setBatteryLevel(AbstractMeasurement value) {
        this.batteryLevel = value;
    }

    public void setCanState(CanState value) {
        this.canState = value;
    }

    public void setCellModemAntennaState(Byte value) {
        this.cellModemAntennaState = value;
    }

    public void setCellModemError(Byte value) {
        this.cellModemError = value;
    }

    public void setCellModemFirmwareLevelError(Byte value) {
        this.cellModemFirmwareLevelError = value;
    }

    public void setCellModemInfo(CellModemInfo value) {
        this.cellModemInfo = value;
    }

    public void setCellModemState(Byte value) {
        this.cellModemState = value;
    }

    public void setCommunicationErrors(CommunicationErrors value) {
        this.communicationErrors = value;
    }

    public void setEngineState(Byte value) {
        this.engineState = value;
    }

    // Accepts any Double, including fractional values such as 2.5; nothing rounds it.
    public void setEngineStateTransitionCount(Double value) {
        this.engineStateTransitionCount = value;
    }

    public void setErrorCode(Byte value) {
        this.errorCode = value;
    }

    public void setErrorStates(ErrorStates value) {
        this.errorStates = value;
    }

    public void setFailedToM2M(Byte value) {
        this.failedToM2M = value;
    }

    public void setFailedToTether(Byte value) {
        this.failedToTether = value;
    }

    public void setGatewayType(Byte value) {
        this.gatewayType = value;
    }

    public void setGpsAntennaState(Byte value) {
        this.gpsAntennaState = value;
    }

    public void setGpsError(Byte value) {
        this.gpsError = value;
    }

    public void setGpsFirmwareLevelError(Byte value) {
        this.gpsFirmwareLevelError = value;
    }

    // Stores the DateTime as given. Adapter1 converts it to text only when JAXB marshals the
    // report.
    public void setGpsFixTimestamp(DateTime value) {
        this.gpsFixTimestamp = value;
    }

    public void setGpsModemState(Byte value) {
        this.gpsModemState = value;
    }

    public void setGsmAntennaType(Byte value) {
        this.gsmAntennaType = value;
    }

    public void setKeyTransitionCount(Double value) {
        this.keyTransitionCount = value;
    }

    public void setLocation(Point value) {
        this.location = value;
    }

    public void setM2mConnected(Byte value) {
        this.m2mConnected = value;
    }

    public void setM2mMode(Byte value) {
        this.m2mMode = value;
    }

    public void setMaxRSSI(AbstractMeasurement value) {
        this.maxRSSI = value;
    }

    public void setMinRSSI(AbstractMeasurement value) {
        this.minRSSI = value;
    }

    public void setNetwork(Byte value) {
        this.network = value;
    }

    public void setRegistrationAndDataLoggerActivity(RegistrationAndDataLoggerActivity value) {
        this.registrationAndDataLoggerActivity = value;
    }

    public void setRegistrationErrors(RegistrationErrors value) {
        this.registrationErrors = value;
    }

    // Stores the raw Integer reading. No range check ties it to the min or max measurements.
    public void setRssi(Integer value) {
        this.rssi = value;
    }

    public void setSatelliteModemErrors(SatelliteModemErrors value) {
        this.satelliteModemErrors = value;
    }

    public void setSatelliteModemInfo(SatelliteModemInfo value) {
        this.satelliteModemInfo = value;
    }

    public void setTerminalPowerState(Byte value) {
        this.terminalPowerState = value;
    }

    public void setTetheringConnected(Byte value) {
        this.tetheringConnected = value;
    }

    public void setTetheringStatus(Byte value) {
        this.tetheringStatus = value;
    }

    // Sets the value written as the first XML element.
    public void setTime(DateTime value) {
        this.time = value;
    }

    public void setWifiAntennaType(Byte value) {
        this.wifiAntennaType = value;
    }

    // Any non-null string is written out; null removes the field from JSON output.
    public void setWifiSSID(String value) {
        this.wifiSSID = value;
    }
}
