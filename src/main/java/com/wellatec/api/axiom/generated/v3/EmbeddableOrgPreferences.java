/*
 * Collects organization preferences in a flat key-to-value map that Jackson writes as top-level
 * JSON properties. Entries arrive singly, in bulk from a string map, or through putLegacy, which
 * keeps only keys named in Legacy; a repeated key overwrites the earlier value.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class EmbeddableOrgPreferences extends OrganizationPreferences {
	
	private Map<String, Object> values = new HashMap<String, Object>();
	
	public void put(String prefKey, Object prefValue) {
		this.values.put(prefKey, prefValue);
	}

	public void put(Map<String, String> preferences) {
		preferences.forEach((k, v) -> {
			put(k, v);
		});
	}
	
	/**
	 * Returns the live map, not a copy; Jackson emits each entry as a property of the enclosing
	 * JSON object.
	 */
	@JsonAnyGetter
	public Map<String, Object> asMap() {
		return values;
	}
	
  public enum Legacy {
    MACHINE_DATA_INCLUDED_WITH_TERMINAL_RETRIEVAL("machineDataIncludedWithTerminalRetrieval"),
    TIME_ZONE("timeZone"),
    MANUAL_DATA_ROUTING("manualDataRouting"),
    FIELD_DETECTION("fieldDetection"),
    FILE_SMART_NAME_TYPE("fileSmartNameType"),
    YIELD_PREFERENCE("yieldPreference"),
    UNIT_OF_MEASURE("unitOfMeasure"),
    JOB_PRIORITIZATION("jobPrioritization"),
    AUTO_IMPORT_BOUNDARIES("autoImportBoundaries"),
    OVERWRITE_EQUIPMENT_PROFILES("overwriteEquipmentProfiles");

    /**
     * Filled once at enum initialization from each constant's type; putLegacy matches keys against
     * it exactly, including case.
     */
    static Set<String> all = new HashSet<>();
    static{
      for(Legacy legacy : Legacy.values()) {
        all.add(legacy.getType());
      }
    }

    private final String type;
  
    private Legacy(String type) {
      this.type = type;
    }
  
    public String getType() {
      return this.type;
    }
  }

  public void putLegacy(Map<String, String> preferences) {
    preferences.forEach((k, v) -> {
      // only keys of the known legacy preferences are taken over
      if (Legacy.all.contains(k)) {
        put(k, v);
      }
    });
  }

}
