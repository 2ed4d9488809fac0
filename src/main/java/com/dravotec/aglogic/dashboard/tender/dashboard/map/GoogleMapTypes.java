/*
 * Maps between three map styles and persists the chosen one; each style has a label string
 * resource, a GoogleMap type constant and a list position. setGoogleMapObject must be called
 * first. setSavedPosition applies the type to the stored map and saves it through PreferencesUtils
 * only while a map is held; otherwise it does nothing. getSavedPosition reads the saved type back
 * and converts it to a position.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import com.google.android.gms.maps.GoogleMap;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.utils.PreferencesUtils;

public enum GoogleMapTypes {
    SATELLITE(R.string.btn_satellite, GoogleMap.MAP_TYPE_SATELLITE, 0),
    HYBRID(R.string.btn_hybrid, GoogleMap.MAP_TYPE_HYBRID, 1),
    STREET(R.string.btn_road, GoogleMap.MAP_TYPE_NORMAL, 2);


    private final int mapPosition;
    private final int mapStringId;
    private final int mapType;

    /**
     * Static and shared by all entries, so the last map passed to setGoogleMapObject stays in use
     * until another one replaces it.
     */
    private static GoogleMap googleMap = null;


    /**
     * Returns the map type for the given position, or {@link GoogleMap#MAP_TYPE_HYBRID} if none matches.
     *
     * @param pos position index of the map type.
     * @return map type
     **/
    public static int getMapType(int pos) {
        for (GoogleMapTypes type : GoogleMapTypes.values()) {
            if (type.getMapPosition() == pos) {
                return type.getMapType();
            }
        }
        // Fallback for unknown positions; for example, getMapType(5) gives MAP_TYPE_HYBRID, the
        // type at position 1.
        return GoogleMap.MAP_TYPE_HYBRID;
    }


    GoogleMapTypes(int mapStringId, int type, int mapPosition) {
        this.mapStringId = mapStringId;
        this.mapType = type;
        this.mapPosition = mapPosition;
    }

    public int getMapPosition() {
        return mapPosition;
    }

    public int getMapStringId() {
        return mapStringId;
    }

    public int getMapType() {
        return mapType;
    }


    public static int getSavedPosition() {
        return getTenderMapType(PreferencesUtils.getTenderMapType());
    }

    public static int getTenderMapType(int mapType) {
        for (GoogleMapTypes type : GoogleMapTypes.values()) {
            if (type.getMapType() == mapType) {
                return type.getMapPosition();
            }
        }
        // Unknown types fall back to position 0, the SATELLITE entry, whereas getMapType falls
        // back to HYBRID; for example, MAP_TYPE_TERRAIN gives 0.
        return 0;
    }

    public static void setGoogleMapObject(GoogleMap map) {
        googleMap = map;
    }

    public static void setSavedPosition(int position) {
        if (googleMap != null) {
            // An unknown position resolves to hybrid, so hybrid is what gets applied and saved.
            int type = getMapType(position);
            googleMap.setMapType(type);
            PreferencesUtils.setTenderMapType(type);
        }
    }
}
