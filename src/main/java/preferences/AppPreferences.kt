package preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

/**
 * The app's shared preferences.
 */
object AppPreferences {

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
