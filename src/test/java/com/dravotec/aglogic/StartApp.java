package com.dravotec.aglogic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.dravotec.aglogic.utils.AppUtils;
import com.okta.oidc.clients.web.WebAuthClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Starts the app the way Android starts it, with Robolectric as its host: the stand-in server first, then
 * the launcher activity of the manifest; at the sign-in step it signs in through the sign-in stand-in. For each screen it reaches
 * it prints the visible texts and writes a screenshot to target/screens, up to the first screen that
 * waits for the user. Run it with (see README):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The user who signs in through the sign-in stand-in (-Dokta.standin.user=..., else this one). */
    static final String USER = System.getProperty(WebAuthClient.USER_PROPERTY, "").isEmpty()
            ? "operator@example.com" : System.getProperty(WebAuthClient.USER_PROPERTY);

    /** What the screen showed when it was shown last. */
    static String shown;

    /**
     * Starts the stand-in server and points the app at it. The sign-in stand-in gets its user only when the
     * sign-in step asks for one (signIn), as the user would type it into the sign-in page.
     */
    static StandInServer startStandIns() throws Exception {
        StandInServer server = StandInServer.start(0, "stubs/server/seed.json");
        System.setProperty(AppUtils.SERVER_BASE_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        AppUtils.readServerBase();
        System.clearProperty(WebAuthClient.USER_PROPERTY);
        return server;
    }

    /**
     * Android installs the manifest's content providers as it starts the app, Robolectric does not: installs the
     * start-up provider (it initialises WorkManager) once in this JVM.
     */
    static void installProviders() {
        if (!WorkManager.isInitialized()) {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
    }

    /**
     * The sign-in step: where the screen offers the sign-in, signs in the stand-in's user through it.
     * Returns false where the screen offers none.
     */
    static boolean signIn(Activity screen) {
        View login = screen.findViewById(R.id.login_button);
        if (login == null || !login.isShown() || !System.getProperty(WebAuthClient.USER_PROPERTY, "").isEmpty()) {
            return false;
        }
        System.out.println("-- signs in through the sign-in stand-in as " + USER);
        System.setProperty(WebAuthClient.USER_PROPERTY, USER);
        login.performClick();
        return true;
    }

    /**
     * Lets timers, posted work and the server's answers run for the given time; shows the screen each time
     * what it shows changes. Returns the number of the last screen shown.
     */
    static int run(Duration time, int n, Activity screen) throws Exception {
        for (long ms = 0; ms <= time.toMillis(); ms += 100) {
            String texts = texts(screen);
            if (!texts.isEmpty() && !texts.equals(shown) && !screen.isFinishing()) {
                show(++n, screen);
                shown = texts;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return n;
    }

    /** Starts the activity the app asked for last, or null when it asked for none. */
    static Activity next() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        StandInServer server = startStandIns();
        installProviders();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, launch).setup().get();
            int n = 0;
            for (int count = 1; screen != null && count <= 10; count++) {
                n = run(Duration.ofSeconds(3), n, screen);
                Activity following = next();
                if (following == null && signIn(screen)) {
                    n = run(Duration.ofSeconds(3), n, screen);
                    following = next();
                }
                if (following == null) {
                    System.out.println("-- waits for the user");
                    break;
                }
                screen = following;
            }
        } catch (Throwable e) {
            e.printStackTrace(System.out);
            throw e;
        } finally {
            server.stop();
        }
    }

    /** Prints what the screen shows and writes its screenshot. */
    static void show(int n, Activity screen) throws Exception {
        System.out.println("== screen " + n + ": " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        System.out.print(texts(screen));
        File dir = new File("target/screens");
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        }
    }

    /** The texts the screen and its dialog show, one a line. */
    static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("   dialog:\n");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    public static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.append("   ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
