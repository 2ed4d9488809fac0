// Stand-in for the Datadog SDK (not served here): sources of the errors the app reports.
package com.datadog.android.rum

enum class RumErrorSource { NETWORK, SOURCE }
