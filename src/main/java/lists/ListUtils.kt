package lists

/**
 * List helpers.
 */
object ListUtils {

    /** A new list holding the same elements, so the copy can be changed without changing the original. */
    @JvmStatic
    fun <T> clone(list: List<T>?): MutableList<T> = if (list == null) ArrayList() else ArrayList(list)
}
