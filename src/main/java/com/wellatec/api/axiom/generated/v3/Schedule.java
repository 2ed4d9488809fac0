/*
 * JAXB-bound Resource wrapping a list of ScheduleEvent items, each marshalled as a scheduleEvent
 * element. There is no setter, so callers add events through the list that getScheduleEvents
 * creates on first use.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "schedule",
   propOrder = "scheduleEvents"
)
public class Schedule extends Resource implements Serializable {
   private static final long serialVersionUID = 1L;
   @XmlElement(
      name = "scheduleEvent"
   )
   protected List<ScheduleEvent> scheduleEvents;

   /**
    * Returns the stored list itself, so whatever is added through it is what gets marshalled.
    */
   public List<ScheduleEvent> getScheduleEvents() {
      if (this.scheduleEvents == null) {
         this.scheduleEvents = new ArrayList<>();
      }

      return this.scheduleEvents;
   }
}
