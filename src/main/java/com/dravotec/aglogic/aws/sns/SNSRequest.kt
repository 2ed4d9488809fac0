/*
 * Wraps an outgoing IAWSMessage with the AsyncHandler that gets its PublishRequest/PublishResult
 * callbacks, and bases equality and hashing on the message time copied at construction.
 */
package com.dravotec.aglogic.aws.sns

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.sns.model.PublishRequest
import com.amazonaws.services.sns.model.PublishResult
import com.dravotec.aglogic.aws.IAWSMessage

/**
 * Pairs a message to publish with the handler for its result. Requests are equal when their timestamps match.
 */
class SNSRequest : Comparable<SNSRequest> {
  lateinit var message: IAWSMessage
    private set
  lateinit var handler: AsyncHandler<PublishRequest, PublishResult>
    private set
  @Transient var timeStamp: Long = 0

  constructor(message: IAWSMessage, handler: AsyncHandler<PublishRequest, PublishResult>) {
    this.message = message
    this.handler = handler
    // Copied once, so later changes to the message's time leave this request's equality and hash
    // unchanged.
    timeStamp = message.timeInMillis
  }

  private constructor()

  override fun compareTo(other: SNSRequest): Int = 0

  /**
   * isAssignableFrom lets subclass instances match too; two requests whose messages both report
   * 1000 ms are equal whatever their handlers.
   */
  override fun equals(o: Any?): Boolean =
    o != null && (SNSRequest::class.java.isAssignableFrom(o.javaClass) && (o as SNSRequest).timeStamp == timeStamp)

  override fun hashCode(): Int = timeStamp.hashCode()
}
