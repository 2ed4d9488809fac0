package standin.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Tab host: Robolectric's own ShadowTabHost replaces TabHost's work and never attaches a tab's content. These
 * shadows take its place and shadow nothing, so the framework's TabHost and TabSpec run as on a device.
 */
@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup {

    /** The framework's TabSpec, in place of Robolectric's ShadowTabSpec. */
    @Implements(TabHost.TabSpec.class)
    public static class ShadowRealTabSpec {
    }
}
