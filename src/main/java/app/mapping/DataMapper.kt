/*
 * Converts one input object into another form, picked by kind: a byte array into a ByteBuffer, a
 * Uri into a File, a field read from an o_2, a resource id or a named resource Uri into a numeric
 * android.resource Uri, and any other input as a String parsed into a Uri. A null result means
 * this mapping does not apply. options.a supplies the Context used for resource and package
 * lookups.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import coil.request.j_2
import coil.util.g
import java.io.File
import java.nio.ByteBuffer
import kotlin.collections.n_2
import kotlin.text.p_2
import okhttp3.o_2

// Maps request data to another form; kind selects which mapping applies.
class DataMapper(val kind: Int) {
    fun map(o: Any, options: j_2): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(o as ByteArray)
            // The Uri becomes a File only if g.d is false, its scheme is null or "file", and both
            // the p_2.i0 and n_2.C checks pass; a file scheme uses the path, and a schemeless Uri
            // uses the whole string.
            1 -> (o as Uri).takeIf { !g.d(it) }
                ?.takeIf { uri -> uri.scheme.let { it == null || it == "file" } }
                ?.takeIf { p_2.i0(it.path.orEmpty(), '/') && n_2.C(it.pathSegments) != null }
                ?.let { uri -> if (uri.scheme == "file") uri.path?.let { File(it) } else File(uri.toString()) }
            2 -> (o as o_2).h
            3 -> resourceIdToUri((o as Number).toInt(), options)
            4 -> parseAndroidResourceUri(o as Uri, options)
            else -> Uri.parse(o as String)
        }
    }

    private fun resourceIdToUri(resId: Int, options: j_2): Uri? {
        val context = options.a
        return try {
            if (context.resources.getResourceEntryName(resId) == null) return null
            Uri.parse("android.resource://${context.packageName}/$resId")
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    // Resolves an "android.resource://package/type/name" URI to one that uses the numeric resource id.
    private fun parseAndroidResourceUri(uri: Uri, options: j_2): Uri? {
        if (uri.scheme == "android.resource") {
            val authority = uri.authority
            if (authority != null && !p_2.Z(authority) && uri.pathSegments.size == 2) {
                val packageName = uri.authority ?: ""
                val resources = options.a.packageManager.getResourcesForApplication(packageName)
                val pathSegments = uri.pathSegments
                val type = pathSegments[0]
                val identifier = resources.getIdentifier(pathSegments[1], type, packageName)
                // getIdentifier returns 0 when no resource matches, which throws rather than
                // returning null.
                if (identifier == 0) {
                    throw IllegalStateException("Invalid android.resource URI: $uri")
                }
                return Uri.parse("android.resource://$packageName/$identifier")
            }
        }
        return null
    }
}
