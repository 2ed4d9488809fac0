package com.dravotec.aglogic.utils

import com.dravotec.aglogic.requests.AgLogicErrorListener

/**
 * This is a listener class for handling error
 * responses when updating a mobile device.
 */
class AppUtilsMobileDeviceVersionPostErrorListener : AgLogicErrorListener()
