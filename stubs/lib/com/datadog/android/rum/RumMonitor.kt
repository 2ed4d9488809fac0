// Stand-in for the Datadog SDK (not served here): records the views, resources, errors and
// actions it is given, in the order given, instead of sending them (members in the forms the app calls).
package com.datadog.android.rum

import java.util.Collections

/**
 * Unlike the SDK's monitor, nothing is sent to Datadog: each call is kept as an Event in the
 * events list, in call order, with no limit on how many are kept.
 */
class RumMonitor private constructor() {

    data class Event(
        val type: String,
        val key: Any?,
        val name: String? = null,
        val statusCode: Int? = null,
        val message: String? = null,
        val kind: RumResourceKind? = null,
        val source: RumErrorSource? = null,
        val throwable: Throwable? = null,
        val attributes: Map<String, Any?> = emptyMap()
    )

    val events: MutableList<Event> = Collections.synchronizedList(ArrayList())

    fun startView(key: Any, name: String, attributes: Map<String, Any?>) {
        events.add(Event("startView", key, name = name, attributes = attributes))
    }

    fun stopView(attributes: Map<String, Any?>, key: Any) {
        events.add(Event("stopView", key, attributes = attributes))
    }

    fun startResource(key: String, method: String, url: String, attributes: Map<String, Any?>) {
        events.add(Event("startResource", key, name = "$method $url", attributes = attributes))
    }

    fun stopResource(key: String, kind: RumResourceKind, attributes: Map<String, Any?>) {
        events.add(Event("stopResource", key, kind = kind, attributes = attributes))
    }

    fun stopResourceWithError(
        key: String, statusCode: Int?, message: String, source: RumErrorSource,
        throwable: Throwable?, attributes: Map<String, Any?>
    ) {
        events.add(Event("stopResourceWithError", key, statusCode = statusCode, message = message,
            source = source, throwable = throwable, attributes = attributes))
    }

    fun addError(
        key: String?, statusCode: Int?, message: String, source: RumErrorSource,
        throwable: Throwable?, attributes: Map<String, Any?>
    ) {
        events.add(Event("addError", key, statusCode = statusCode, message = message,
            source = source, throwable = throwable, attributes = attributes))
    }

    fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {
        events.add(Event("addAction", type, name = name, attributes = attributes))
    }

    class Builder {
        fun build(): RumMonitor = RumMonitor()
    }
}
