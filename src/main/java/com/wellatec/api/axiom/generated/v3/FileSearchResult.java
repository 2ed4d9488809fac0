/*
 * Holds one page of file search results: a list of files and an int total. Each file is a
 * FileSearchResult.File, a FileBase subclass that carries lists of clients, implements and
 * machines; each client holds farms, and each farm holds fields. Unlike the lazy getters
 * elsewhere, every list getter here returns a new empty ArrayList when its field is null, without
 * storing it. Items added to that returned list are therefore lost, and the lists must be filled
 * through the setters. Inside this class, the nested File shadows the top-level File class.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for fileSearchResult complex type.
 *
 */
public class FileSearchResult extends Resource {

    /**
     * Null until setFiles runs. getFiles never stores a default, so the field stays null after
     * reads.
     */
    private List<File> files;
    /**
     * A primitive int, so it reads 0 when unset. It is set separately and is not derived from the
     * size of files, so the two can differ, for example a total of 120 with 20 files.
     */
    private int total;

    /**
     * Gets the value of the files property.
     *
     * <p>
     * Returns a new empty list when no files are set.
     *
     */
    public List<File> getFiles() {
        // When files is null, each call builds a fresh empty list. On a new result,
        // getFiles().add(f) adds to a throwaway list, and getFiles().size() still returns 0.
        return files == null ? new ArrayList<>() : files;
    }

    /**
     * Gets the value of the total property.
     *
     */
    public int getTotal() {
        return total;
    }

    /**
     * This is the only way to attach files. The list is stored by reference, so a later add on the
     * caller's list, or on the list getFiles returns once the field is set, is seen here.
     */
    public void setFiles(List<File> files) {
        this.files = files;
    }

    /**
     * Sets the value of the total property.
     *
     */
    public void setTotal(int total) {
        // Accepts any int, including negatives, with no link to the number of files.
        this.total = total;
    }

    /**
     * <p>
     * Java class for filesearchresult-file complex type.
     *
     */
    @XmlType(name = "filesearchresult-file")
    public static class File extends FileBase {

        /**
         * Each of these three lists is null until its setter runs, and meanwhile the getters
         * return throwaway empty lists. This File also inherits every FileBase property, including
         * fileActivities, whose getter does store its default.
         */
        private List<Client> clients;
        /**
         * The field is named implementz because implements is a Java keyword. Both annotations
         * give the external name implements; the JsonProperty one applies to Jackson.
         */
        @XmlElement(name = "implements")
        @JsonProperty("implements")
        private List<Implement> implementz;
        private List<Machine> machines;
        private String sourceClientKey;

        /**
         * Gets the value of the clients property.
         *
         * @return possible object is {@link FileSearchResult.Client }
         *
         */
        public List<Client> getClients() {
            return clients == null ? new ArrayList<>() : clients;
        }

        /**
         * Gets the value of the implements property.
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link FileSearchResult.Implement }
         *
         */
        public List<Implement> getImplements() {
            // Reads implementz. Like the other getters here, it falls back to a new, unstored
            // empty list when the field is null.
            return implementz == null ? new ArrayList<>() : implementz;
        }

        /**
         * Gets the value of the machines property.
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link FileSearchResult.Machine }
         *
         */
        public List<Machine> getMachines() {
            return machines == null ? new ArrayList<>() : machines;
        }

        /**
         * Gets the value of the sourceClientKey property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getSourceClientKey() {
            return sourceClientKey;
        }

        /**
         * Sets the value of the clients property.
         *
         * @param value allowed object is {@link FileSearchResult.Client }
         *
         */
        public void setClients(List<Client> value) {
            // Stores the caller's list. Since getClients never stores a default, this is the only
            // way to make additions to the clients list persist.
            this.clients = value;
        }

        /**
         * Sets the value of the implements property.
         *
         * @param value allowed object is {@link FileSearchResult.Implement }
         *
         */
        public void setImplements(List<Implement> value) {
            // Writes implementz and keeps the caller's list reference.
            this.implementz = value;
        }

        /**
         * Sets the value of the machines property.
         *
         * @param value allowed object is {@link FileSearchResult.Machine }
         *
         */
        public void setMachines(List<Machine> value) {
            this.machines = value;
        }

        /**
         * Sets the value of the sourceClientKey property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setSourceClientKey(String value) {
            this.sourceClientKey = value;
        }

    }

    /**
     * <p>
     * Java class for filesearchresult-client complex type.
     *
     */
    @XmlType(name = "filesearchresult-client")
    public static class Client {

        /**
         * Client, Farm and Field form a tree in which a client's farms each hold a list of fields.
         * All three getters return unstored empty lists when nothing was set.
         */
        private List<Farm> farms;
        private String name;

        /**
         * Gets the value of the farms property.
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link FileSearchResult.Farm }
         *
         */
        public List<Farm> getFarms() {
            // A fresh list is built on every null read, so client.getFarms() == client.getFarms()
            // is false until setFarms is called.
            return farms == null ? new ArrayList<>() : farms;
        }

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the farms property.
         *
         * @param value allowed object is {@link FileSearchResult.Farm }
         *
         */
        public void setFarms(List<Farm> value) {
            this.farms = value;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

    }

    /**
     * <p>
     * Java class for filesearchresult-farm complex type.
     *
     */
    @XmlType(name = "filesearchresult-farm")
    public static class Farm {

        private List<Field> fields;
        private String name;

        /**
         * Gets the value of the fields property.
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link FileSearchResult.Field }
         *
         */
        public List<Field> getFields() {
            // Uses the same fallback as getFarms: a null fields list gives a new empty list that
            // is not kept.
            return fields == null ? new ArrayList<>() : fields;
        }

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the fields property.
         *
         * @param value allowed object is {@link FileSearchResult.Field }
         *
         */
        public void setFields(List<Field> value) {
            this.fields = value;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

    }

    /**
     * <p>
     * Java class for filesearchresult-field complex type.
     *
     */
    @XmlType(name = "filesearchresult-field")
    public static class Field {

        /**
         * Field carries only a name and is the leaf of the client, farm and field chain.
         */
        private String name;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

    }

    /**
     * <p>
     * Java class for filesearchresult-implement complex type.
     *
     */
    @XmlType(name = "filesearchresult-implement")
    public static class Implement {

        private String name;
        /**
         * Implement and Machine both keep a pin string, and Machine adds a serial number. Neither
         * class links back to the file it belongs to.
         */
        private String pin;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Gets the value of the pin property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getPin() {
            return pin;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Sets the value of the pin property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setPin(String value) {
            this.pin = value;
        }

    }

    /**
     * <p>
     * Java class for filesearchresult-machine complex type.
     *
     */
    @XmlType(name = "filesearchresult-machine")
    public static class Machine {

        private String name;
        private String pin;
        /**
         * Independent of pin; either may be null while the other is set.
         */
        private String serialNumber;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Gets the value of the pin property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getPin() {
            return pin;
        }

        /**
         * Gets the value of the serialNumber property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getSerialNumber() {
            return serialNumber;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Sets the value of the pin property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setPin(String value) {
            this.pin = value;
        }

        /**
         * Sets the value of the serialNumber property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setSerialNumber(String value) {
            this.serialNumber = value;
        }

    }
}
