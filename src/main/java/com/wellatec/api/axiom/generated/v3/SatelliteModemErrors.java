/*
 * Plain bean of four boxed Byte values reported under satellite modem errors, including
 * tppRetries. It has no serialization or JAXB annotations, and its accessors pass values through
 * unchanged.
 */
package com.wellatec.api.axiom.generated.v3;

public class SatelliteModemErrors {
   /**
    * Byte rather than byte lets each value be null when not reported. A boxed byte still only
    * holds -128 to 127, so larger values cannot be stored.
    */
   protected Byte satelliteAntennaFailure;
   protected Byte satelliteModemError;
   protected Byte satelliteModemFirmwareLevelError;
   protected Byte tppRetries;

   public Byte getSatelliteAntennaFailure() {
      return this.satelliteAntennaFailure;
   }

   public Byte getSatelliteModemError() {
      return this.satelliteModemError;
   }

   public Byte getSatelliteModemFirmwareLevelError() {
      return this.satelliteModemFirmwareLevelError;
   }

   public Byte getTppRetries() {
      return this.tppRetries;
   }

   public void setSatelliteAntennaFailure(Byte satelliteAntennaFailure) {
      this.satelliteAntennaFailure = satelliteAntennaFailure;
   }

   public void setSatelliteModemError(Byte satelliteModemError) {
      this.satelliteModemError = satelliteModemError;
   }

   public void setSatelliteModemFirmwareLevelError(Byte satelliteModemFirmwareLevelError) {
      this.satelliteModemFirmwareLevelError = satelliteModemFirmwareLevelError;
   }

   public void setTppRetries(Byte tppRetries) {
      this.tppRetries = tppRetries;
   }
}
