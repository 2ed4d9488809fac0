/*
 * Play services builds a new client on each call, but here every call gets the same
 * FusedLocationStandIn until Robolectric's reset clears it.
 */
package standin.host;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Play services stand-in: LocationServices hands out the one fused location client of the app
 * (FusedLocationStandIn), which the app's LocationManager feeds.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    private static FusedLocationStandIn client;

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        if (client == null) {
            client = new FusedLocationStandIn(context.getApplicationContext());
        }
        return client;
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Resetter
    public static void reset() {
        client = null;
    }
}
