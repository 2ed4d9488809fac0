/*
 * Holds the business-activity names used as IoT topic keys, plus the wildcard, digits and suffixes
 * that PRORunIoTManager uses to build and match topic strings.
 */
package com.dravotec.aglogic.iot

class Constant {
    companion object {
        const val ACTIVITY_NAMED_VIEW_EQUIPMENT_LIST_API = "VIEW_EQUIPMENT_LIST_API"
        const val ACTIVITY_NAMED_SUBSCRIBE_FIELD_OPERATIONS = "SUBSCRIBE_FIELD_OPERATIONS"
        const val ACTIVITY_SUBSCRIBE_VIEW_BASE_MONITOR_STREAMS = "SUBSCRIBE_VIEW_BASE_MONITOR_STREAMS"

        /**
         * Subscription replaces this wildcard with THREE or FOUR, so incoming topics end in SLASH3
         * or SLASH4.
         */
        const val HASH = "#"
        const val THREE = "3"
        const val FOUR = "4"
        const val SLASH4 = "/4"
        const val SLASH3 = "/3"
        const val HOUR = "hr "
        const val MIN = "min "
        const val SEC = "sec "
    }
}
