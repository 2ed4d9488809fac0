/*
 * Holds variety locations for one crop and season as a GeoJSON FeatureCollection, with the crop
 * identified by a token string. It has no XML annotations and no serialVersionUID.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.geojson.FeatureCollection;

public class VarietyLocation extends Resource implements Serializable {

  /**
   * Primitive int, so an unset season reads as 0.
   */
  private int cropSeason;
  private String cropToken;
  private FeatureCollection varieties;

  public int getCropSeason() {
    return cropSeason;
  }

  public String getCropToken() {
    return cropToken;
  }

  public FeatureCollection getVarieties() {
    return varieties;
  }

  public void setCropSeason(int cropSeason) {
    this.cropSeason = cropSeason;
  }

  public void setCropToken(String cropToken) {
    this.cropToken = cropToken;
  }

  public void setVarieties(FeatureCollection varieties) {
    this.varieties = varieties;
  }

}
