/*
 * Posts a feedback form to the feedback service and reads its reply. createConnection opens the
 * connection, sendParameters writes the form fields URL-encoded, and getResponse returns the reply
 * body, or null when the post failed. One post runs at a time: the connection is kept in a static
 * field between the three calls.
 */
package com.wellatec.jdfeedback;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PostUtils {
    public static final String FEEDBACK_URL = "https://feedback.company.example/feedback";
    private static HttpURLConnection connection;

    public static void createConnection() {
        try {
            connection = (HttpURLConnection) new URL(FEEDBACK_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        } catch (IOException e) {
            Log.e("PostUtils", e.toString());
            connection = null;
        }
    }

    public static void sendParameters(String name, String phone, String email, String feedback) {
        if (connection == null) {
            return;
        }
        String body = "name=" + encode(name) + "&phone=" + encode(phone) + "&email=" + encode(email)
                + "&feedback=" + encode(feedback);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("PostUtils", e.toString());
            connection.disconnect();
            connection = null;
        }
    }

    public static String getResponse() {
        if (connection == null) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("PostUtils", e.toString());
            return null;
        } finally {
            connection.disconnect();
            connection = null;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
