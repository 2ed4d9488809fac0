// Stand-in for the Datadog SDK (not served here): types of the user actions the app reports.
package com.datadog.android.rum

enum class RumActionType { CLICK }
