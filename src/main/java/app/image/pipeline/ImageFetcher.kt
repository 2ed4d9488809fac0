/*
 * Turns in-memory inputs into fetch results, with kind choosing how data is read. Kind 0 renders a
 * MachineIconKey's SVG asset into a new ARGB_8888 bitmap and recolours it with a stylesheet built
 * from the key's fill fields. The other kinds wrap a Bitmap, copy a ByteBuffer, or pass a Drawable
 * through, turning vector drawables into bitmaps.
 */
package app.image.pipeline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.image.icon.MachineIconKey
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import coil.size.Dimension
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
class ImageFetcher(
    private val data: Any,
    private val options: Options,
    private val kind: Int,
) : Fetcher {

    /**
     * Fixes kind at 0, so a MachineIconKey always takes the SVG branch.
     */
    constructor(data: MachineIconKey, options: Options) : this(data, options, 0)

    override suspend fun fetch(): FetchResult = when (kind) {
        0 -> (data as MachineIconKey).let { key ->

            val primaryCss = key.primaryColor?.let { "fill: $it;" }
            val secondaryCss = key.secondaryColor?.let { "fill: $it;" }

            val context = options.context
            val iconName = key.name

            // The bitmap height is always 32dp in pixels, rounded, e.g. 96 on a 3.0-density
            // screen; the requested size never changes it.
            val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics).roundToInt()
            val parsedSize = options.size
            val requestedWidth = parsedSize.width.let { if (it is Dimension.Pixels) it.px else -1 }
            val requestedHeight = parsedSize.height.let { if (it is Dimension.Pixels) it.px else -1 }
            // The width uses the requested height first, then the requested width, then heightPx.
            // On that screen a requested height of 48 gives a 48x96 bitmap, and no requested size
            // gives 96x96.
            val widthPx = if (requestedHeight == -1) (if (requestedWidth == -1) heightPx else requestedWidth) else requestedHeight

            val resources = context.resources
            val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Both branches open the same asset. This one first copies the bytes into a string,
            // using a buffer sized by stream.available() and filled by one read.
            val svg: SVG = if (iconName.isEmpty()) {
                val svgString = context.assets.open("svg/$iconName.svg").use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    String(bytes, StandardCharsets.UTF_8)
                }
                SVG.getFromInputStream(ByteArrayInputStream(svgString.toByteArray()))
            } else {
                // Here the stream goes straight to the parser and is closed in finally, even when
                // that call throws.
                val stream = context.assets.open("svg/$iconName.svg")
                try {
                    SVG.getFromInputStream(stream)
                } finally {
                    // failures while closing the asset are ignored
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
            svg.setDocumentWidth("100%")
            svg.setDocumentHeight("100%")
            // Only non-null fills add rules, e.g. primary #f00 and secondary #000 give .primary {
            // fill: #f00; }.secondary { fill: #000; }. With no fills the stylesheet is empty.
            var stylesheet = if (primaryCss != null) ".primary { $primaryCss }" else ""
            if (secondaryCss != null) stylesheet += ".secondary { $secondaryCss }"
            val style = RenderOptions()
            style.css(stylesheet)
            // canvas wraps bitmap, so whatever svg.renderToCanvas draws with this style ends up in the returned
            // BitmapDrawable.
            svg.renderToCanvas(canvas, style)

            DrawableResult(BitmapDrawable(resources, bitmap), false, DataSource.MEMORY)
        }
        1 -> (data as Bitmap).let {
            DrawableResult(BitmapDrawable(options.context.resources, it), false, DataSource.MEMORY)
        }
        2 -> (data as ByteBuffer).let { buffer ->
            val source = okio.Buffer()
            try {
                // The position is reset to 0 in finally, so the caller's buffer starts at 0 again
                // even if write throws.
                source.write(buffer)
            } finally {
                (buffer as Buffer).position(0)
            }
            SourceResult(ImageSource(source, options.context), null, DataSource.MEMORY)
        }
        else -> (data as Drawable).let { drawable ->
            val isVector = drawable is VectorDrawable || drawable is VectorDrawableCompat
            val result = if (isVector) {
                val bitmap = drawable.toBitmap(config = options.config)
                BitmapDrawable(options.context.resources, bitmap)
            } else {
                drawable
            }
            DrawableResult(result, isVector, DataSource.MEMORY)
        }
    }
}
