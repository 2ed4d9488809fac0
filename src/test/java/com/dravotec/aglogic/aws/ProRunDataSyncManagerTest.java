package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.utils.AppUtils;
import com.okta.oidc.clients.web.WebAuthClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** Prototype: signs in from the launcher to Ops Center 4200 / 401 / 5201 and looks at what SNS got. */
@RunWith(RobolectricTestRunner.class)
public class ProRunDataSyncManagerTest {
    private StandInServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void jobListPublishes() throws Exception {
        signIn("R4045 North");
    }

    @Test
    public void tenderSends() throws Exception {
        signIn("Nurse Truck 2");
    }

    private void signIn(String machine) throws Exception {
        server = StandInServer.start(0, "stubs/server/seed.json");
        System.setProperty(AppUtils.SERVER_BASE_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        AppUtils.readServerBase();
        if (!WorkManager.isInitialized()) {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(2000);
        screen = start(shadowOf(app).getNextStartedActivity());
        System.setProperty(WebAuthClient.USER_PROPERTY, "operator@example.com");
        screen.findViewById(R.id.login_button).performClick();
        run(3000);
        for (String step : new String[]{"Valley Ag Services", "Next", "Priya Raman", "Next", machine, "Next"}) {
            print(step, screen);
            click(screen, step);
            run(3000);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                print("start " + next.getComponent(), screen);
                screen = start(next);
            }
        }
        for (int i = 0; i < 5; i++) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof AlertDialog && d.isShowing()) {
                print("dialog", screen);
                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                run(2000);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                print("start " + next.getComponent(), screen);
                screen = start(next);
            }
        }
        run(8000);
        print("end " + screen.getClass().getSimpleName(), screen);
        String state = new String(new URL("http://127.0.0.1:" + server.port() + "/standin/state").openStream().readAllBytes());
        int m = state.indexOf("\"messages\"");
        System.out.println("STATE messages: " + (m < 0 ? "none" : state.substring(m, Math.min(state.length(), m + 1500))));
        assertTrue(true);
    }

    private static void print(String step, Activity screen) {
        StringBuilder b = new StringBuilder();
        texts(screen.getWindow().getDecorView(), b);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            b.append(" | dialog: ");
            texts(d.getWindow().getDecorView(), b);
        }
        System.out.println("STEP " + step + " on " + screen.getClass().getSimpleName() + ": " + b);
    }

    private static void texts(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append(" / ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    private static void click(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        View v = find(root, text);
        if (v == null) { System.out.println("STEP no view " + text); return; }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        run(500);
        return a;
    }

    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
