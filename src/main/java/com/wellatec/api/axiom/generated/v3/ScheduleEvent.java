/*
 * JAXB-bound Resource pairing one Machine with one Staff operator, written as machine then
 * operator per propOrder. Both are plain references with no checks and stay null until set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "scheduleEvent",
   propOrder = {"machine", "operator"}
)
public class ScheduleEvent extends Resource implements Serializable {
   private static final long serialVersionUID = 1L;
   protected Machine machine;
   protected Staff operator;

   public Machine getMachine() {
      return this.machine;
   }

   public Staff getOperator() {
      return this.operator;
   }

   public void setMachine(Machine machine) {
      this.machine = machine;
   }

   public void setOperator(Staff operator) {
      this.operator = operator;
   }
}
