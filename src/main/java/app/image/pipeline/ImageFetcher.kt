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
import app.graphics.CompatVectorDrawable
import app.image.icon.MachineIconKey
import app.size.SizeDimension
import coil.decode.DataSource
import coil.decode.p_2
import coil.fetch.b_2
import coil.fetch.e_2
import coil.fetch.i_2
import coil.request.j_2
import coil.size.a_2
import com.caverock.androidsvg.L0_2
import com.caverock.androidsvg.q_2
import com.caverock.androidsvg.s0_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Suppress("UNCHECKED_CAST")
class ImageFetcher(
    private val data: Any,
    private val options: j_2,
    private val kind: Int,
) : e_2 {

    /**
     * Fixes kind at 0, so a MachineIconKey always takes the SVG branch.
     */
    constructor(data: MachineIconKey, options: j_2) : this(data, options, 0)

    override suspend fun a(): Any = when (kind) {
        0 -> (data as MachineIconKey).let { key ->

            val primaryCss = key.primaryFill?.let { "fill: $it;" }
            val secondaryCss = key.secondaryFill?.let { "fill: $it;" }
            val outlineCss = key.outlineFill?.let { "fill: $it;" }

            val context = options.a
            val iconName = key.name

            // The bitmap height is always 32dp in pixels, rounded, e.g. 96 on a 3.0-density
            // screen; the requested size never changes it.
            val heightPx = SizeDimension.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics)
            )
            val parsedSize = options.d
            val requestedWidth = parsedSize.a.let { if (it is a_2) it.a else -1 }
            val requestedHeight = parsedSize.b.let { if (it is a_2) it.a else -1 }
            // The width uses the requested height first, then the requested width, then heightPx.
            // On that screen a requested height of 48 gives a 48x96 bitmap, and no requested size
            // gives 96x96.
            val widthPx = if (requestedHeight == -1) (if (requestedWidth == -1) heightPx else requestedWidth) else requestedHeight

            val resources = context.resources
            val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Both branches open the same asset. This one first copies the bytes into a string,
            // using a buffer sized by stream.available() and filled by one read.
            val svg: s0_2 = if (iconName.isEmpty()) {
                val svgString = context.assets.open("svg/$iconName.svg").use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    String(bytes, StandardCharsets.UTF_8)
                }
                L0_2().f(ByteArrayInputStream(svgString.toByteArray()))
            } else {
                // Here the stream goes straight to L0_2().f and is closed in finally, even when
                // that call throws.
                val stream = context.assets.open("svg/$iconName.svg")
                try {
                    L0_2().f(stream)
                } finally {
                    // failures while closing the asset are ignored
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
            (svg.a ?: throw IllegalArgumentException("SVG document is empty")).s = L0_2.t("100%")
            (svg.a ?: throw IllegalArgumentException("SVG document is empty")).r = L0_2.t("100%")
            // Only non-null fills add rules, e.g. primary #f00 and outline #000 give .primary {
            // fill: #f00; }.outline { fill: #000; }. With no fills the stylesheet is empty.
            var stylesheet = if (primaryCss != null) ".primary { $primaryCss }" else ""
            if (secondaryCss != null) stylesheet += ".secondary { $secondaryCss }"
            if (outlineCss != null) stylesheet += ".outline { $outlineCss }"
            val style = q_2()
            style.a(stylesheet)
            // canvas wraps bitmap, so whatever svg.c draws with this style ends up in the returned
            // BitmapDrawable.
            svg.c(canvas, style)

            b_2(BitmapDrawable(resources, bitmap), false, DataSource.MEMORY)
        }
        1 -> (data as Bitmap).let {
            b_2(BitmapDrawable(options.a.resources, it), false, DataSource.MEMORY)
        }
        2 -> (data as ByteBuffer).let { buffer ->
            val source = okio.f()
            try {
                // The position is reset to 0 in finally, so the caller's buffer starts at 0 again
                // even if write throws.
                source.write(buffer)
            } finally {
                (buffer as Buffer).position(0)
            }
            i_2(p_2.b(source, options.a), null, DataSource.MEMORY)
        }
        else -> (data as Drawable).let { drawable ->
            val isVector = drawable is VectorDrawable || drawable is CompatVectorDrawable
            val result = if (isVector) {
                val bitmap = coil.util.b_2.b(drawable, options.b, options.d, options.e, options.f)
                BitmapDrawable(options.a.resources, bitmap)
            } else {
                drawable
            }
            b_2(result, isVector, DataSource.MEMORY)
        }
    }
}
