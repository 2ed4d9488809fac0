package standin.host;

import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services stand-in: a map view or map fragment has no map renderer of Play services to show, and the
 * stand-in draws no tiles, so its area stays empty instead of telling that Play services is missing.
 */
@Implements(DeferredLifecycleHelper.class)
public class ShadowDeferredLifecycleHelper {

    @Implementation
    protected static void showGooglePlayUnavailableMessage(FrameLayout frame) {
    }
}
