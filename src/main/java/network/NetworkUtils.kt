package network

import android.content.Context
import android.net.ConnectivityManager

import java.net.URLEncoder

/**
 * Connectivity checks and query string building for the requests.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    @JvmStatic
    fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /**
     * @return the parameters as "name=value&name=value", names and values URL-encoded
     */
    @JvmStatic
    fun encodeQueryParams(params: Map<String, String?>?): String {
        if (params.isNullOrEmpty()) return ""
        return params.entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value ?: "", "UTF-8")
        }
    }

    /**
     * @return "?" followed by the encoded parameters, or "" when there are none
     */
    @JvmStatic
    fun toQueryString(params: Map<String, String?>?): String {
        val query = encodeQueryParams(params)
        return if (query.isEmpty()) "" else "?$query"
    }
}

fun Context?.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)
