package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences: the general preferences file (the default file is the feedback library's).
 */
object AppPreferences {

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = context.getSharedPreferences("GeneralPreferences", Context.MODE_PRIVATE)
}
