/*
 * JAXB-bound Resource describing an Rx entry: when it was created, its file, operation, crop
 * season and type, column names, and a latitude/longitude box. Field access makes JAXB read and
 * write the protected fields directly rather than through the accessors. propOrder fixes the order
 * of the elements on output.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Each name in propOrder must match a mapped field, so adding or renaming a field means updating
 * this list too or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "rxResource",
   propOrder = {"dateCreated", "file", "operation", "cropSeason", "cropType", "columns", "minLatitude", "maxLatitude", "minLongitude", "maxLongitude"}
)
public class RxResource extends Resource implements Serializable {
   private static final long serialVersionUID = 1L;
   protected List<String> columns;
   protected String cropSeason;
   protected String cropType;
   // Joda DateTime is marshalled as a String by way of Adapter1's conversion, which the type
   // attribute declares.
   @XmlElement(type = String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   protected DateTime dateCreated;
   protected File file;
   // The bounds are boxed Doubles, so an unset side stays null rather than 0.0. Nothing here
   // checks that a minimum is below its maximum.
   protected Double maxLatitude;
   protected Double maxLongitude;
   protected Double minLatitude;
   protected Double minLongitude;
   protected String operation;

   // JAXB fills this field directly when unmarshalling; the getter only creates an empty list when
   // nothing was read or set.
   public List<String> getColumns() {
      if (this.columns == null) {
         this.columns = new ArrayList<>();
      }

      return this.columns;
   }

   public String getCropSeason() {
      return this.cropSeason;
   }

   public String getCropType() {
      return this.cropType;
   }

   public DateTime getDateCreated() {
      return this.dateCreated;
   }

   public File getFile() {
      return this.file;
   }

   public Double getMaxLatitude() {
      return this.maxLatitude;
   }

   public Double getMaxLongitude() {
      return this.maxLongitude;
   }

   public Double getMinLatitude() {
      return this.minLatitude;
   }

   public Double getMinLongitude() {
      return this.minLongitude;
   }

   public String getOperation() {
      return this.operation;
   }

   public void setColumns(List<String> columns) {
      this.columns = columns;
   }

   public void setCropSeason(String cropSeason) {
      this.cropSeason = cropSeason;
   }

   public void setCropType(String cropType) {
      this.cropType = cropType;
   }

   public void setDateCreated(DateTime dateCreated) {
      this.dateCreated = dateCreated;
   }

   public void setFile(File file) {
      this.file = file;
   }

   public void setMaxLatitude(Double maxLatitude) {
      this.maxLatitude = maxLatitude;
   }

   public void setMaxLongitude(Double maxLongitude) {
      this.maxLongitude = maxLongitude;
   }

   public void setMinLatitude(Double minLatitude) {
      this.minLatitude = minLatitude;
   }

   public void setMinLongitude(Double minLongitude) {
      this.minLongitude = minLongitude;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }
}
