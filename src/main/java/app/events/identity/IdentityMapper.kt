/*
 * Maps every event to itself unchanged, and all IdentityMapper instances compare equal.
 */
package app.events.identity

import app.events.mapping.EventMapper

class IdentityMapper : EventMapper {

    override fun map(event: Any): Any? = event

    override fun equals(other: Any?): Boolean {
        return other is IdentityMapper
    }

    override fun hashCode(): Int {
        return 0
    }
}
