/*
 * Pairs each stratum with the rep it stands in for: a domain tag, a rep id and a stratum id kept
 * as a negative number in a string. The tag and rep id are not unique across constants, but every
 * stratumId is distinct. Any lookup that must tell strata apart has to key on stratumId.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums;

public enum Stratum {
   /**
    * TOTAL_SEED_QUANTITY_TARGET_SEED_SEEDS and TOTAL_SEED_QUANTITY_CONTROL_SEED_SEEDS both map to
    * vrTotalSeedQuantityTargetSeeds and 2631, so only "-3" and "-5" separate them.
    */
   TOTAL_SEED_QUANTITY_TARGET_SEED_SEEDS("vrTotalSeedQuantityTargetSeeds", 2631, "-3"),
   TOTAL_SEED_QUANTITY_TARGET_MASS_KG("vrTotalSeedQuantityTargetMass", 2630, "-4"),
   TOTAL_SEED_QUANTITY_CONTROL_SEED_SEEDS("vrTotalSeedQuantityTargetSeeds", 2631, "-5"),
   TOTAL_SEED_QUANTITY_CONTROL_MASS_KG("vrTotalSeedQuantityTargetMass", 2630, "-6"),
   TOTAL_QUANTITY_TARGET_MASS_KG("vrTotalQuantityTargetMass", 2626, "-7"),
   TOTAL_QUANTITY_CONTROL_MASS_KG("vrTotalQuantityTargetMass", 2626, "-9"),
   TOTAL_QUANTITY_CONTROL_VOLUME_L("vrTotalQuantityTargetVolume", 413, "-10"),
   /**
    * EPOCH_TIMESTAMP_MS and ACTIVE_TIME_MS share vrLatency and 15, so a reverse lookup from rep to
    * stratum cannot be one-to-one.
    */
   EPOCH_TIMESTAMP_MS("vrLatency", 15, "-11"),
   VR_RELATIVE_HUMIDITY_PRCNT("vrRelativeHumidity", 63, "-12"),
   VR_AIR_TEMPERATURE_C("vrAirTemperature", 64, "-13"),
   VR_WIND_SPEED_KM_PER_HR("vrWindSpeed", 65, "-14"),
   VR_SOIL_TEMPERATURE_C("vrSoilTemperature", 66, "-15"),
   RECORDED_HARVEST_MOISTURE_PRCNT("vrHarvestMoisture", 6, "-17"),
   ACTIVE_TIME_MS("vrLatency", 15, "-18"),
   OPERATIONAL_DEVIATION_ABS_PRCNT("vrHarvestMoisture", 6, "-19"),
   RATE_ON_TARGET_PRCNT("vrSeedGerminationPercent", 27, "-20"),
   SECTION_WEIGHTED_DELTA_TIME_SEC("vrDeltaTime", 82, "-21");

   private final String equivalentRepDomainTag;
   private final int equivalentRepId;
   /**
    * A string, not an int, so comparisons must use equals on the text, such as "-11".
    */
   private final String stratumId;

   private Stratum(String equivalentRepDomainTag, int equivalentRepId, String stratumId) {
      this.equivalentRepDomainTag = equivalentRepDomainTag;
      this.equivalentRepId = equivalentRepId;
      this.stratumId = stratumId;
   }

   public final String getEquivalentRepDomainTag() {
      return this.equivalentRepDomainTag;
   }

   public final int getEquivalentRepId() {
      return this.equivalentRepId;
   }

   public final String getStratumId() {
      return this.stratumId;
   }
}
