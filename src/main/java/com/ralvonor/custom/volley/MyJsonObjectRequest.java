/*
 * A JsonRequest whose method follows its body: null means a GET with no body, and anything else a
 * POST sending the object's JSON text. Answers are parsed into a JSONObject, which JsonRequest
 * delivers to the listener.
 */
package com.ralvonor.custom.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object request: GET without a body, POST with the given JSON body.
 */
public class MyJsonObjectRequest extends JsonRequest<JSONObject> {

    public MyJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        // JsonRequest sends the body text as UTF-8 with a JSON content type.
        super(jsonRequest == null ? Method.GET : Method.POST, url,
                jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded with the charset of the Content-Type header (ISO-8859-1 when none is given).
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // An answer that is not a JSON object, an array included, throws here and becomes a
            // ParseError for the error listener.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // The error listener receives this ParseError in place of a result.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
