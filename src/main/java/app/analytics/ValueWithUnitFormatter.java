/*
 * Joins values with their units, messages with the value they report, and URLs with their query
 * strings.
 */
package app.analytics;

import android.util.SparseArray;

public final class ValueWithUnitFormatter {

    private ValueWithUnitFormatter() {
    }

    public static String prefixWith(Object value, String prefix) {
        return prefix + value;
    }

    public static void putPair(int firstKey, SparseArray<String> target, String firstValue, int secondKey, String secondValue) {
        target.put(firstKey, firstValue);
        target.put(secondKey, secondValue);
    }

    public static String format(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Puts the encoded query after the URL, with '&' where the URL already carries a query.
     */
    public static String appendQueryString(String url, String encodedQuery) {
        if (encodedQuery == null || encodedQuery.isEmpty()) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? '&' : '?') + encodedQuery;
    }

    public static String withUnit(String value, String unit) {
        return unit == null || unit.isEmpty() ? value : value + " " + unit;
    }
}
