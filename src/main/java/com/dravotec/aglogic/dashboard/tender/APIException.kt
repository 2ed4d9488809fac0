/*
 * Exception carrying an HTTP status, a display message and an ExceptionType category.
 */
package com.dravotec.aglogic.dashboard.tender

class APIException(
    var statusCode: Int,
    var statusMessage: String,
    var type: ExceptionType,
) :
    Exception(statusMessage)
