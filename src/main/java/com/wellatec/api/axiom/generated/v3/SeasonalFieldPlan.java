/*
 * JAXB-bound Auditable that adds a single target yield goal held as a MeasurementAsDouble. It is
 * the only element in this type's propOrder, and it stays null until set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "seasonalFieldPlan",
   propOrder = "targetYieldGoal"
)
public class SeasonalFieldPlan extends Auditable implements Serializable {
   private static final long serialVersionUID = 1L;
   protected MeasurementAsDouble targetYieldGoal;

   public MeasurementAsDouble getTargetYieldGoal() {
      return this.targetYieldGoal;
   }

   public void setTargetYieldGoal(MeasurementAsDouble targetYieldGoal) {
      this.targetYieldGoal = targetYieldGoal;
   }
}
