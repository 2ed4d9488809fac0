/*
 * Defines a closed set of singleton signals that the activity sends to its child views through the
 * view model's sendMessageToChild, for example to stop the logging indicator.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth

/**
 * Sealed, so a when over these objects can be exhaustive without an else branch.
 */
sealed class ActivityMessage {
    object startLoggingIndicator : com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage()
    object stopLoggingIndicator : com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage()
    object startLoggoutIndicator : com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage()
    object none : com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage()
    object authCompleted : com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage()
}
