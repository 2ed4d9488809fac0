/*
 * When a registered callback's process dies, removes that callback's cookie, cast to Int, from
 * service.b.
 */
package androidx.room

import android.os.RemoteCallbackList

class InvalidationCallbackList(
    val service: MultiInstanceInvalidationService
) : RemoteCallbackList<IMultiInstanceInvalidationCallback>() {

    override fun onCallbackDied(callback: IMultiInstanceInvalidationCallback, cookie: Any) {
        service.b.remove(cookie as Int)
    }
}
