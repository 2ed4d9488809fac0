/*
 * Contract for a message exposing a millisecond timestamp and its JSON text.
 */
package com.dravotec.aglogic.aws;

public interface IAWSMessage {

    long getTimeInMillis();

    String getJsonString();
}
