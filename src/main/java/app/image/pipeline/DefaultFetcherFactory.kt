/*
 * Creates the fetcher for one input type chosen by kind at construction, casting data unchecked to
 * that type, so data of the wrong type for the kind throws ClassCastException.
 */
package app.image.pipeline

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.image.icon.MachineIconKey
import coil.fetch.a_2
import coil.fetch.d_2
import coil.fetch.e_2
import coil.fetch.f
import coil.i_2
import coil.request.j_2
import java.io.File
import java.nio.ByteBuffer

class DefaultFetcherFactory(private val kind: Int) : d_2<Any> {
    /**
     * The Uri kinds 1 and 4 and the default branch return null when their check fails, e.g. kind 4
     * given an http Uri.
     */
    override fun a(data: Any, options: j_2, imageLoader: i_2): e_2? = when (kind) {
        0 -> ImageFetcher(data as MachineIconKey, options)
        1 -> if (coil.util.g.d(data as Uri)) a_2(data, options, 0) else null
        2 -> ImageFetcher(data as Bitmap, options, 1)
        3 -> ImageFetcher(data as ByteBuffer, options, 2)
        4 -> if ((data as Uri).scheme == "content") a_2(data, options, 1) else null
        5 -> ImageFetcher(data as Drawable, options, 3)
        6 -> f(data as File)
        else -> if ((data as Uri).scheme == "android.resource") a_2(data, options, 2) else null
    }
}
