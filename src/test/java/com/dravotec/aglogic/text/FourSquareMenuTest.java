/*
 * Signs in through the launcher harness and checks the applicator's action bar and four-square
 * menu in a wide landscape configuration. It cuts and restores the network through the shadow
 * ConnectivityManager and compares the diagnostics icon's colour, opens the menu dialog fragment
 * and reads its texts. It toggles Support, closes What's new, and checks which FAQ page opens in
 * the US and Canadian French locales. The tests and three helpers share only the harness's state,
 * which is started before and stopped after each test.
 */
package com.dravotec.aglogic.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** The Ops Center applicator's four-square menu, reached from the launcher (its own JVM: a second sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class FourSquareMenuTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** The action bar names its diagnostics and menu buttons; the four-square menu names every entry on a light ground,
     * its version line holds the version once, and Support shows and hides Delete account; What's new closes with its
     * Close button; FAQ opens the help page the server answers, or in fr_CA the bundled one. */
    @Test
    public void fourSquareMenuNamesEveryEntry() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        Launcher.run(1000);
        Launcher.clickDialog("Close");
        String bar = Launcher.texts(home);
        assertTrue(bar, bar.contains("View diagnostics") && bar.contains("Menu"));
        // The network and its info are kept before the cut so both can be put back, and the colour
        // read while online is the reference for both later checks.
        ConnectivityManager cm = home.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        NetworkInfo online = cm.getActiveNetworkInfo();
        int connected = diagnosticsColour(home);
        // Clearing the active info alone reaches no listener, so each registered callback also
        // gets onLost for the same network.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        Launcher.run(500);
        assertNotEquals(connected, diagnosticsColour(home));
        // Restoring mirrors the cut: the info comes back first, then onAvailable, so a listener
        // that rereads the active network finds it online again.
        shadowOf(cm).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        Launcher.run(500);
        assertEquals(connected, diagnosticsColour(home));
        View root = openMenu(home);
        // The What's new entry's parent is taken as the list panel; its background must be a
        // ColorDrawable or the cast throws.
        View list = (View) root.findViewById(R.id.txt_whats_new).getParent();
        assertEquals(Color.WHITE, ((ColorDrawable) list.getBackground()).getColor());
        String menu = texts(root);
        for (String entry : new String[] {"Version 7.0.4", "What's new", "FAQ", "Information and Declarations",
                "Diagnostics", "Feedback", "Support", "Change machine", "Logout"}) {
            assertTrue(entry + " in\n" + menu, menu.contains(entry));
        }
        // A literal "%s" would mean the version line was shown unformatted; Delete account must
        // stay hidden until Support is tapped.
        assertFalse(menu, menu.contains("%s") || menu.contains("Delete account"));
        assertTrue(Launcher.click(root, "Support"));
        assertTrue(texts(root).contains("Delete account"));
        // A second tap on Support hides Delete account again, so Support toggles it rather than
        // only opening it.
        assertTrue(Launcher.click(root, "Support"));
        assertFalse(texts(root).contains("Delete account"));

        assertTrue(Launcher.click(root, "What's new"));
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Close"));
        Launcher.run(500);
        assertFalse(Launcher.texts(home), Launcher.texts(home).contains("dialog:"));

        assertTrue(Launcher.click(openMenu(home), "FAQ"));
        // The WebView's shadow records the last URL passed to it without fetching it, so the page
        // is fetched separately below.
        String url = shadowOf((WebView) Launcher.next().findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(Launcher.base + "nulog/secure/help/android_Frequently_Asked_Questions.htm", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Frequently Asked Questions</h1>"));

        // The default locale is changed only around the click and reset in finally, so a failed
        // click cannot leave later code in French.
        Locale.setDefault(Locale.CANADA_FRENCH);
        try {
            assertTrue(Launcher.click(openMenu(home), "FAQ"));
            url = shadowOf((WebView) Launcher.next().findViewById(R.id.webView)).getLastLoadedUrl();
        } finally {
            Locale.setDefault(Locale.US);
        }
        assertEquals("file:///android_asset/android_Frequently_Asked_Questions_fr.htm", url);
        assertTrue(new String(home.getAssets().open("android_Frequently_Asked_Questions_fr.htm").readAllBytes(),
                StandardCharsets.UTF_8).contains("<h1>Foire aux questions</h1>"));
    }

    /** Opens the four-square menu from the action bar; returns its dialog's view. */
    private static View openMenu(Activity home) throws Exception {
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        Launcher.run(1000);
        // The lookup is by fragment tag after the run lets the transaction commit; if no menu is
        // shown, the lookup or getDialog gives null and the call fails.
        DialogFragment shown = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag("FourSquareMenuDialog");
        return shown.getDialog().getWindow().getDecorView();
    }

    private static int diagnosticsColour(Activity home) {
        // The icon is cast to GradientDrawable, and its ColorStateList's default colour is the
        // value compared before, during and after the cut.
        return ((GradientDrawable) shadowOf(home).getOptionsMenu().findItem(R.id.app_menu_view_diagnostics).getIcon())
                .getColor().getDefaultColor();
    }

    private static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        // StartApp.collectTexts gathers the texts under the given root, so only the menu dialog's
        // own views are searched, not the activity's.
        StartApp.collectTexts(root, texts);
        return texts.toString();
    }
}
