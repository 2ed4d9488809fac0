/*
 * Creates the fetcher for one input type chosen by kind at construction, casting data unchecked to
 * that type, so data of the wrong type for the kind throws ClassCastException.
 */
package app.image.pipeline

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.image.icon.MachineIconKey
import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer

class DefaultFetcherFactory(private val kind: Int) : Fetcher.Factory<Any> {
    /**
     * The Uri kinds 1 and 4 and the default branch return null when their check fails, e.g. kind 4
     * given an http Uri. The Uri and File kinds hand the data to the loader's own fetchers.
     */
    override fun create(data: Any, options: Options, imageLoader: ImageLoader): Fetcher? = when (kind) {
        0 -> ImageFetcher(data as MachineIconKey, options)
        1 -> if ((data as Uri).scheme == "file" && data.pathSegments.firstOrNull() == "android_asset") imageLoader.components.newFetcher(data, options, imageLoader)?.first else null
        2 -> ImageFetcher(data as Bitmap, options, 1)
        3 -> ImageFetcher(data as ByteBuffer, options, 2)
        4 -> if ((data as Uri).scheme == "content") imageLoader.components.newFetcher(data, options, imageLoader)?.first else null
        5 -> ImageFetcher(data as Drawable, options, 3)
        6 -> imageLoader.components.newFetcher(data as File, options, imageLoader)?.first
        else -> if ((data as Uri).scheme == "android.resource") imageLoader.components.newFetcher(data, options, imageLoader)?.first else null
    }
}
