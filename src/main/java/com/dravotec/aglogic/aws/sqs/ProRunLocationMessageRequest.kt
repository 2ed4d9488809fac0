/*
 * Wraps an SQS send request for a queue URL and message body with a numeric id, and that id alone
 * decides equality and hash codes. Two requests with the same id therefore count as one entry in
 * sets and maps. compareTo returns 0 for every pair.
 */
package com.dravotec.aglogic.aws.sqs

import com.amazonaws.services.sqs.model.SendMessageRequest

/**
 * Custom SendMessageRequest
 */
class ProRunLocationMessageRequest : SendMessageRequest, Comparable<ProRunLocationMessageRequest> {

    /**
     * Marked transient, so Java serialization skips this field.
     */
    @Transient
    var uniqueId: Long = 0

    constructor(uniqueId: Long, locationURL: String, message: String) : super(locationURL, message) {
        this.uniqueId = uniqueId
    }

    override fun compareTo(message: ProRunLocationMessageRequest): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // isAssignableFrom also accepts subclasses, so a subclass instance with the same id is
        // equal.
        return if (other == null || !ProRunLocationMessageRequest::class.java.isAssignableFrom(other.javaClass)) {
            false
        } else {
            (other as ProRunLocationMessageRequest).uniqueId == uniqueId
        }
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }
}
