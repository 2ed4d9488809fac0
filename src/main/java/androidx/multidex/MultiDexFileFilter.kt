/*
 * Filters files by mode: mode 0 accepts every file except MultiDex.lock, while other modes accept
 * only non-null files passing b_2.e whose name matches a_2.p.
 */
package androidx.multidex

import com.datadog.android.core.internal.persistence.file.b_2
import com.datadog.android.core.internal.persistence.file.batch.a_2
import java.io.File
import java.io.FileFilter

class MultiDexFileFilter(
    val mode: Int
) : FileFilter {

    override fun accept(pathname: File?): Boolean {
        when (mode) {
            // Mode 0 assumes a non-null file, so a null pathname throws here.
            0 -> return pathname!!.name != "MultiDex.lock"
            else -> {
                return pathname != null &&
                    b_2.e(pathname) &&
                    a_2.p.matches(pathname.name)
            }
        }
    }
}
