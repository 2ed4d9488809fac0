/*
 * Sends a Volley request whose JSON body and response are converted with Gson. Subclasses supply
 * hooks: getPostData for the body, getDateFormat and getTypeAdapters for the Gson setup, and the
 * response class passed to the constructor. getGsonBuilder is rebuilt on every call, so getBody
 * and parseNetworkResponse each get a fresh Gson with the same date format and adapter factory.
 * getRawJson decodes the body with the charset from the Content-Type header, and
 * parseNetworkResponse turns any failure there or in Gson into a ParseError.
 */
package com.dravotec.aglogic.networking;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonRequest<ResponseType>  extends Request<ResponseType> {

    private final Class<? extends ResponseType> responseTypeClass;

    public GsonRequest(String url, Class<? extends ResponseType> responseTypeClass, Response.Listener<? super ResponseType> listener, Response.ErrorListener errorListener) {
        // Uses method code 0, which is the only code for which getHeaders adds an Accept header.
        this(0, url, responseTypeClass, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<? extends ResponseType> responseTypeClass, Response.Listener<? super ResponseType> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.responseTypeClass = responseTypeClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GsonRequest<ResponseType> skipCache() {
        // Narrows the return type so callers chaining after skipCache keep the GsonRequest
        // methods.
        return (GsonRequest<ResponseType>) super.skipCache();
    }

    public Class<? extends ResponseType> getResponseType() {
        return this.responseTypeClass;
    }

    public String getDateFormat() {
        return null;
    }

    public List<GsonTypeAdapter<?>> getTypeAdapters() {
        // Returns a new empty list by default; subclasses add adapters, which
        // ProRunTypeAdapterFactory maps under each class they declare.
        return new ArrayList<>();
    }

    public GsonBuilder getGsonBuilder() {

        GsonBuilder gsonBuilder = new GsonBuilder();

        String dateFormat = getDateFormat();
        // A null or empty format leaves Gson's default date handling in place.
        if (!TextUtils.isEmpty(dateFormat)) {
            gsonBuilder.setDateFormat(dateFormat);
        }

        gsonBuilder.registerTypeAdapterFactory(
                new ProRunTypeAdapterFactory(getTypeAdapters())
        );

        return gsonBuilder;
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        Object postData = getPostData();
        // Without post data the superclass body is used and no JSON is built.
        if (postData == null) {
            return super.getBody();
        }
        GsonBuilder gsonBuilder = getGsonBuilder();
        Gson gson = gsonBuilder.create();

        String postDataJson = gson.toJson(postData);

        return postDataJson.getBytes();
    }

    @Override
    public String getBodyContentType() {
        // Matches getBody: the JSON content type applies only when post data exists.
        if (getPostData() == null) {
            return super.getBodyContentType();
        }
        return "application/json";
    }

    public Object getPostData() {
        return null;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {

        // Request the server respond with JSON
        HashMap<String, String> headers = new HashMap<>();

        // Only method code 0 adds the Accept header; other methods send an empty map.
        if (getMethod() == 0) {
            headers.put("Accept", "application/json");
        }
        return headers;
    }

    @Override
    public Response<ResponseType> parseNetworkResponse(NetworkResponse response) {

        Gson gson = getGsonBuilder().create();
        try {
            String json = getRawJson(response);
            // A missing body gives a successful response with a null object instead of an error.
            ResponseType responseObj = (json == null) ? null : gson.fromJson(json, responseTypeClass);
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(responseObj, cacheEntry);
        } catch (Exception e) {
            ParseError error = new ParseError(e);
            return Response.error(error);
        }
    }

    /**
     * Attempts to read the raw json string from the response body using the response headers to
     * determine the content charset type. If the charset was not found in the response headers, it
     * will default to UTF-8.
     *
     * @param response the response received from the server.
     * @return the raw json string from the response body, or null if there is no response body returned
     * @throws UnsupportedEncodingException if the encoding is not valid and the default is not valid.
     */
    public String getRawJson(NetworkResponse response) throws UnsupportedEncodingException {

        String jsonString = null;

        if (response.data != null) {
            String charsetName = "UTF-8";
            String contentTypeHeader = response.headers.get("Content-Type");
            if (contentTypeHeader != null) {
                String[] parts = contentTypeHeader.split(";");
                // Starts at 1 to skip the media type; for example, "application/json;
                // charset=ISO-8859-1" yields key charset and value ISO-8859-1. The key match is
                // case-sensitive, so "Charset=..." keeps UTF-8.
                for (int i = 1; i < parts.length; i++) {
                    String[] keyVal = parts[i].trim().split("=");
                    if (keyVal.length == 2 && keyVal[0].equals("charset")) {
                        charsetName = keyVal[1];
                        break;
                    }
                }
            }
            jsonString = new String(response.data, charsetName);    // get charset dynamically
        }
        return jsonString;
    }
}
