/*
 * Single no-argument callback passed to ComponentRef.setOnCameraIdleListener.
 */
package app.map;

public interface OnCameraIdleListener {
    void onCameraIdle();
}
