/*
 * Builds cache keys. Kind 0 appends the options' hash code to a MachineIconKey's string, and other
 * kinds key a Uri by its text.
 */
package app.image.pipeline

import android.content.res.Configuration
import android.net.Uri
import app.image.icon.MachineIconKey
import app.image.key.KeyFactory
import coil.request.j_2

class DefaultKeyer(private val kind: Int) : KeyFactory<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun a(data: Any, options: j_2): String = when (kind) {
        0 -> (data as MachineIconKey).let { key ->
            "$key${options.hashCode()}"
        }
        else -> (data as Uri).let { uri ->
            if (uri.scheme == "android.resource") {
                "$uri-${options.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
            } else {
                // android.resource Uris above also append the uiMode night bits, e.g. -32 in night
                // mode, so light and dark themes get separate keys.
                uri.toString()
            }
        }
    }
}
