package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import standin.host.ShadowGoogleMap;
import standin.host.ShadowMapView;

/** On a legacy organisation's tablet, from the launcher: the field tab's entry point is moved and saved on the server, and undone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class FieldViewTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void movedEntryPointIsSaved() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.closeJobPrompts();
        assertTrue(Launcher.click(home, "Field details"));
        Launcher.run(2000);

        // A null map here means the map view never handed a map to the app, and the message says
        // so.
        ShadowMapView view = Shadow.extract(home.findViewById(R.id.field_map_view));
        assertNotNull("the field tab's map view handed out no map", view.map);
        ShadowGoogleMap map = Shadow.extract(view.map);
        Marker entry = null;
        for (Marker marker : map.markers) {
            // LatLng compares exactly, so this matches only a marker placed at 41.9012, -93.6255.
            // When several match, the last one in the list is kept.
            entry = marker.getPosition().equals(new LatLng(41.9012, -93.6255)) ? marker : entry; // Creek 40's entry point
        }
        assertNotNull(entry);
        // in edit mode the marker is picked and dragged, then saved
        assertTrue(Launcher.click(home, "Edit entry point"));
        // Called in the order a drag takes: pick the marker, move it, end the drag. The app then
        // reads the new position through the drag-end listener.
        map.onMarkerClickListener.onMarkerClick(entry);
        entry.setPosition(new LatLng(41.9020, -93.6240));
        map.onMarkerDragListener.onMarkerDragEnd(entry);
        assertTrue(Launcher.click(home, "Save"));
        Launcher.run(3000);
        // Waits, with 30000 as its limit, for both the server copy and the snack bar text. The
        // server stores longitude first, so LatLng(41.9020, -93.6240) shows as [-93.624,41.902].
        // The assert that follows reports the value if the wait ran out.
        Launcher.runUntil(() -> "[-93.624,41.902]".equals(entryPoint()) && Launcher.texts(home).contains("Entry point saved."), 30000);
        assertEquals("[-93.624,41.902]", entryPoint());

        // the snack bar's Undo puts it back
        assertTrue(Launcher.texts(home).contains("Entry point saved."));
        assertTrue(Launcher.click(home, "Undo"));
        Launcher.run(3000);
        Launcher.runUntil(() -> "[-93.6255,41.9012]".equals(entryPoint()), 30000);
        assertEquals("[-93.6255,41.9012]", entryPoint());
        // and its marker is back there on the map
        List<LatLng> positions = new ArrayList<>();
        for (Marker marker : map.markers) {
            positions.add(marker.getPosition());
        }
        // The old position must be back and the moved one gone from the map. When the check fails,
        // the list of positions is its message.
        assertTrue(positions.toString(), positions.contains(new LatLng(41.9012, -93.6255)) && !positions.contains(new LatLng(41.9020, -93.6240)));
    }

    /** The coordinates of Creek 40's entry point on the server. */
    private static String entryPoint() {
        // Walks the workSites array of the server state to the site with id 8101 and returns its
        // coordinates as JSON text. It returns null when there is no such site, which never equals
        // the expected text, so the waits keep waiting.
        for (JsonElement site : JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonArray("workSites")) {
            if ("8101".equals(site.getAsJsonObject().get("id").getAsString())) {
                return site.getAsJsonObject().getAsJsonObject("entryPoint").get("coordinates").toString();
            }
        }
        return null;
    }
}
