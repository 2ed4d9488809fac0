package com.dravotec.aglogic.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.ui.menu.MenuItemBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menus and the diagnostics, reached from the launcher, say what each entry does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ReadableScreensTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** Legacy applicator: the job list heads its jobs once; the Files tab, the drawer and the network diagnostics show
     * a word on each entry, row and button. */
    @Test
    public void drawerAndDiagnosticsShowTheirWords() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        Launcher.clickDialog("Close", "OK", "Next");
        Launcher.run(1000);
        Launcher.clickDialog("Close");
        String list = Launcher.texts(home);
        assertEquals(list, list.indexOf("Up next"), list.lastIndexOf("Up next"));
        assertTrue(Launcher.click(home, "Files"));
        Launcher.run(1500);
        String files = Launcher.texts(home);
        for (String word : new String[] {"PDF", "Prescription maps", "Retry download"}) {
            assertTrue(word + " in\n" + files, files.contains(word));
        }
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        Launcher.run(1000);
        // the drawer slides open as it is drawn, which Robolectric does not do: its rows, as the drawer's list holds them
        ListView rows = home.findViewById(R.id.left_drawer);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            texts.append(((MenuItemBase) rows.getAdapter().getItem(i)).getText()).append('\n');
        }
        String drawer = texts.toString();
        for (String entry : new String[] {"Change machine", "About", "FAQ", "What's new", "Licences", "7.0.4",
                "Information and Declarations", "Logout"}) {
            assertTrue(entry + " in\n" + drawer, drawer.contains(entry));
        }
        assertFalse(drawer, drawer.contains("Title about") || drawer.contains("Menu change machine"));

        shadowOf(home).clickMenuItem(R.id.app_menu_view_diagnostics);
        Launcher.run(1500);
        String diagnostics = Launcher.texts(home);
        for (String word : new String[] {"Network diagnostics", "GPS positions waiting", "Status updates waiting",
                "Retry", "GPS diagnostics", "Close"}) {
            assertTrue(word + " in\n" + diagnostics, diagnostics.contains(word));
        }
    }
}
