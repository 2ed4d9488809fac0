/*
 * Plain bean holding three boxed Byte values about satellite modem presence, registration and
 * network enablement. Its getters and setters pass values through unchanged.
 */
package com.wellatec.api.axiom.generated.v3;

public class SatelliteModemInfo {
   /**
    * Boxed so an absent value reads as null instead of 0. This class defines no meaning for the
    * byte values.
    */
   protected Byte satelliteModemPresence;
   protected Byte satelliteModemRegistrationStatus;
   protected Byte satelliteNetworkEnabledStatus;

   public Byte getSatelliteModemPresence() {
      return this.satelliteModemPresence;
   }

   public Byte getSatelliteModemRegistrationStatus() {
      return this.satelliteModemRegistrationStatus;
   }

   public Byte getSatelliteNetworkEnabledStatus() {
      return this.satelliteNetworkEnabledStatus;
   }

   public void setSatelliteModemPresence(Byte satelliteModemPresence) {
      this.satelliteModemPresence = satelliteModemPresence;
   }

   public void setSatelliteModemRegistrationStatus(Byte satelliteModemRegistrationStatus) {
      this.satelliteModemRegistrationStatus = satelliteModemRegistrationStatus;
   }

   public void setSatelliteNetworkEnabledStatus(Byte satelliteNetworkEnabledStatus) {
      this.satelliteNetworkEnabledStatus = satelliteNetworkEnabledStatus;
   }
}
