// Stand-in for the Datadog SDK (not served here): kinds of resources the app reports.
package com.datadog.android.rum

enum class RumResourceKind { NATIVE }
