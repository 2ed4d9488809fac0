package standin.host;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.function.UnaryOperator;

/** Play services stand-in: a camera update is the move from the camera where it is to where the update puts it. */
@Implements(CameraUpdate.class)
public class ShadowCameraUpdate {

    UnaryOperator<CameraPosition> move;

    @Implementation
    @SuppressWarnings("unchecked")
    protected void __constructor__(IObjectWrapper wrapped) {
        move = (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap(wrapped);
    }
}
