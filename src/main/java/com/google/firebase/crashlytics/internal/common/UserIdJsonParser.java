/*
 * Parses JSON into a UserMetadata whose userId is the trimmed, length-capped userId field, or
 * null. Malformed JSON surfaces as JSONException.
 */
package com.google.firebase.crashlytics.internal.common;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import metadata.UserMetadata;

public final class UserIdJsonParser {
   // Resolved eagerly; the result is not kept.
   static {
      Charset.forName("UTF-8");
   }

   public static UserMetadata parseUserId(String json) throws JSONException {
      JSONObject object = new JSONObject(json);
      UserMetadata metadata = new UserMetadata(12);
      String userId;
      // isNull is true for both a missing key and JSON null, so either case leaves userId null.
      if (!object.isNull("userId")) {
         userId = object.optString("userId", null);
      } else {
         userId = null;
      }

      if (userId != null) {
         userId = userId.trim();
         // The cap is applied after trimming, so a 1500-character id keeps its first 1024
         // characters.
         if (userId.length() > 1024) {
            userId = userId.substring(0, 1024);
         }
      }

      metadata.userId = userId;
      return metadata;
   }
}
