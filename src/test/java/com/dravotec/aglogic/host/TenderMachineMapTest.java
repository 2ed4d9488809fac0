package com.dravotec.aglogic.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.dashboard.tender.TenderDashboardTest;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;

import standin.host.ShadowGoogleMap;
import standin.host.ShadowMarker;
import standin.host.ShadowPolyline;

/** A tender signed in from the launcher: its map (the Play services stand-in's) gets the order's machines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TenderMachineMapTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    /** The order's applicator R4045 North (5201) drove three fixes; once the order is open, the map draws its icon
     * at its last fix and its breadcrumb through all three. */
    @Test
    public void tenderMapGetsTheMachineMarkerAndBreadcrumb() throws Exception {
        Launcher.start();
        long now = System.currentTimeMillis();
        double[][] fixes = {{40.810, -96.710}, {40.812, -96.706}, {40.816, -96.700}};
        for (int i = 0; i < fixes.length; i++) {
            TenderDashboardTest.post("nulog/v3/assetLocation?assetId=5201&timestamp=" + (now + i * 1000),
                    "{\"type\":\"Point\",\"coordinates\":[" + fixes[i][1] + "," + fixes[i][0] + "]}");
        }
        FragmentActivity dashboard = (FragmentActivity) Launcher.signIn("Valley Ag Services", "401", "5203");
        Launcher.run(3000);
        Launcher.click(dashboard, "VAS-1187");
        Launcher.run(8000);
        Launcher.runUntil(() -> !TenderMapTest.map(dashboard).polylines.isEmpty(), 30000); // the machine's fixes the server answers

        ShadowGoogleMap map = TenderMapTest.map(dashboard);
        Marker machine = null;
        for (Marker marker : map.markers) {
            if (marker.getPosition().equals(new LatLng(40.816, -96.700))) {
                machine = marker;
            }
        }
        assertNotNull(String.valueOf(map.markers), machine);
        // its icon: the sprayer's placeholder shape, drawn in the primary colour the machine's icon names
        Bitmap icon = (Bitmap) ObjectWrapper.unwrap(((ShadowMarker) Shadow.extract(machine)).options.getIcon().zza());
        assertEquals(Color.parseColor("#367C2B"), icon.getPixel(icon.getWidth() / 2, icon.getHeight() * 3 / 4));
        assertEquals(1, map.polylines.size());
        assertEquals(Arrays.asList(new LatLng(40.816, -96.700), new LatLng(40.812, -96.706), new LatLng(40.810, -96.710)),
                ((ShadowPolyline) Shadow.extract(map.polylines.get(0))).options.getPoints());
    }

}
