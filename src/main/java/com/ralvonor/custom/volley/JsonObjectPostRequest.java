/*
 * Sends a POST whose body is the given map encoded as form fields, and turns the answer into a
 * JSONObject for the listener. Decoding or parsing failures go to the error listener as a
 * ParseError.
 */
package com.ralvonor.custom.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST with form parameters, answered with a JSON object.
 */
public class JsonObjectPostRequest extends Request<JSONObject> {
    private Response.Listener<JSONObject> mListener;
    private Map<String, String> mMap;

    /**
     * @param map 访问的参数
     */
    public JsonObjectPostRequest(String url, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener, Map map) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        // The raw Map is stored unchecked, so its keys and values must be Strings for the form
        // encoding.
        mMap = map;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes these pairs in its parameter encoding, UTF-8 by default; a null or empty
        // map sends no body.
        return mMap;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The bytes are read in the charset named by Content-Type, or in Volley's default when
            // none is named.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The cache entry built from the answer's headers goes along with the parsed object.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Volley calls this on its delivery thread, which is the main thread for a queue made by
        // Volley.newRequestQueue.
        mListener.onResponse(response);
    }
}
