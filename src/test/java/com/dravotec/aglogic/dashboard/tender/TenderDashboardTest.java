package com.dravotec.aglogic.dashboard.tender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.utils.AppUtils;
import com.google.android.gms.maps.model.LatLng;
import com.okta.oidc.clients.web.WebAuthClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The tender's dashboard, signed in from the launcher (prototype steps until the shared helper lands). */
@RunWith(RobolectricTestRunner.class)
public class TenderDashboardTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0, "stubs/server/seed.json");
        System.setProperty(AppUtils.SERVER_BASE_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        AppUtils.readServerBase();
        if (!WorkManager.isInitialized()) {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void probe() throws Exception {
        post("/nulog/v3/assetStatus", "{\"workRecordId\":\"6101\",\"status\":\"WO_COMPLETED\"}");
        post("/nulog/v3/assetLocation?assetId=5101&timestamp=" + System.currentTimeMillis(), "{\"type\":\"Point\",\"coordinates\":[-96.700,40.816]}");
        Activity a = signIn("Prairie Co-op Dispatch", "Dana", "Tender 1");
        WorkTrackerDatabase.getInstance(a).addWorkerPosition(new WorkerPosition(new LatLng(40.80, -96.68), new Date(), 5f, 0,
                WorkerPosition.LocationType.NETWORK, 0, true, null, null, true, 0.0));
        run(5000);
        System.out.println("HOME2 " + a.getClass() + "\n" + texts(a));
        click(a, "WO-2026-0411");
        run(5000);
        Activity n = next();
        if (n != null) { a = n; run(5000); }
        System.out.println("DETAIL " + a.getClass() + "\n" + texts(a));
        run(30000);
        System.out.println("DETAIL2 " + a.getClass() + "\n" + texts(a));
    }

    private void post(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes("UTF-8"));
        System.out.println("POST " + path + " " + c.getResponseCode());
    }

    static Activity signIn(String org, String operator, String machine) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity a = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(2500);
        a = next();
        System.setProperty(WebAuthClient.USER_PROPERTY, "operator@example.com");
        a.findViewById(com.dravotec.aglogic.R.id.login_button).performClick();
        run(3000);
        for (String t : new String[]{org, "Next", operator, "Next", machine, "Next"}) {
            System.out.println("STEP " + t + " on " + a.getClass().getSimpleName() + "\n" + texts(a));
            click(a, t);
            run(3000);
        }
        for (int i = 0; i < 5; i++) {
            Activity n = next();
            System.out.println("SCREEN " + (n == null ? null : n.getClass().getSimpleName()) + "\n" + texts(n == null ? a : n));
            if (n == null) break;
            a = n;
            run(3000);
        }
        return a;
    }

    static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(500);
        return activity;
    }

    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void click(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View v = find(root, text);
        assertTrue("no " + text + " in\n" + texts(a), v != null);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        collect(a.getWindow().getDecorView(), b);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { b.append(" dialog:\n"); collect(d.getWindow().getDecorView(), b); }
        return b.toString();
    }

    static void collect(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append("  ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
