/*
 * JAXB-bound OperationResult summarising a seeding operation. It holds the crop name, plus
 * material and average material, singulation and speed as Quantity values, and a list of
 * per-variety breakdowns in the nested SeedingVarieties type. Each variety carries the same
 * Quantity fields and adds its own name and area. The variety list has no setter and is created
 * empty on first read, so it is filled in place.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes cropName first and seedingVarieties last, whatever order the fields are
 * declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "seedingOperationResult",
   propOrder = {"cropName", "material", "averageMaterial", "averageSingulation", "averageSpeed", "seedingVarieties"}
)
public class SeedingOperationResult extends OperationResult implements Serializable {
   private static final long serialVersionUID = 1L;
   protected Quantity averageMaterial;
   protected Quantity averageSingulation;
   protected Quantity averageSpeed;
   protected String cropName;
   protected Quantity material;
   protected List<SeedingOperationResult.SeedingVarieties> seedingVarieties;

   public Quantity getAverageMaterial() {
      return this.averageMaterial;
   }

   public Quantity getAverageSingulation() {
      return this.averageSingulation;
   }

   public Quantity getAverageSpeed() {
      return this.averageSpeed;
   }

   public String getCropName() {
      return this.cropName;
   }

   public Quantity getMaterial() {
      return this.material;
   }

   // JAXB fills the field directly when unmarshalling; this getter only supplies an empty list
   // when none arrived or was added.
   public List<SeedingOperationResult.SeedingVarieties> getSeedingVarieties() {
      if (this.seedingVarieties == null) {
         this.seedingVarieties = new ArrayList<>();
      }

      return this.seedingVarieties;
   }

   public void setAverageMaterial(Quantity averageMaterial) {
      this.averageMaterial = averageMaterial;
   }

   public void setAverageSingulation(Quantity averageSingulation) {
      this.averageSingulation = averageSingulation;
   }

   public void setAverageSpeed(Quantity averageSpeed) {
      this.averageSpeed = averageSpeed;
   }

   public void setCropName(String cropName) {
      this.cropName = cropName;
   }

   public void setMaterial(Quantity material) {
      this.material = material;
   }

   // An empty type name makes SeedingVarieties an anonymous schema type that appears only inside
   // its parent's elements. Being static, its instances need no enclosing SeedingOperationResult.
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(
      name = "",
      propOrder = {"varietyName", "area", "material", "averageMaterial", "averageSingulation", "averageSpeed"}
   )
   public static class SeedingVarieties extends Resource implements Serializable {
      private static final long serialVersionUID = 1L;
      // These Quantity values are only stored, with no unit or range checks. None of the averages
      // is computed here from material or area.
      protected Quantity area;
      protected Quantity averageMaterial;
      protected Quantity averageSingulation;
      protected Quantity averageSpeed;
      protected Quantity material;
      protected String varietyName;

      public Quantity getArea() {
         return this.area;
      }

      public Quantity getAverageMaterial() {
         return this.averageMaterial;
      }

      public Quantity getAverageSingulation() {
         return this.averageSingulation;
      }

      public Quantity getAverageSpeed() {
         return this.averageSpeed;
      }

      public Quantity getMaterial() {
         return this.material;
      }

      public String getVarietyName() {
         return this.varietyName;
      }

      public void setArea(Quantity area) {
         this.area = area;
      }

      public void setAverageMaterial(Quantity averageMaterial) {
         this.averageMaterial = averageMaterial;
      }

      public void setAverageSingulation(Quantity averageSingulation) {
         this.averageSingulation = averageSingulation;
      }

      public void setAverageSpeed(Quantity averageSpeed) {
         this.averageSpeed = averageSpeed;
      }

      public void setMaterial(Quantity material) {
         this.material = material;
      }

      public void setVarietyName(String varietyName) {
         this.varietyName = varietyName;
      }
   }
}
