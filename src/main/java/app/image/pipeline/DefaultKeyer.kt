/*
 * Builds cache keys. Kind 0 appends the options' hash code to a MachineIconKey's string, and other
 * kinds key a Uri by its text.
 */
package app.image.pipeline

import android.content.res.Configuration
import android.net.Uri
import app.image.icon.MachineIconKey
import coil.key.Keyer
import coil.request.Options

class DefaultKeyer(private val kind: Int) : Keyer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun key(data: Any, options: Options): String = when (kind) {
        0 -> (data as MachineIconKey).let { key ->
            "$key${options.hashCode()}"
        }
        else -> (data as Uri).let { uri ->
            if (uri.scheme == "android.resource") {
                "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
            } else {
                // android.resource Uris above also append the uiMode night bits, e.g. -32 in night
                // mode, so light and dark themes get separate keys.
                uri.toString()
            }
        }
    }
}
