/*
 * A Volley request that sends its parameters as a POST form and parses the response body as a JSON
 * array. Volley calls getParams to build the body and then parseNetworkResponse on a worker
 * thread. Only a successful parse reaches deliverResponse, which passes the array to the listener.
 * Parse failures are returned as ParseError and go to the error listener.
 */
package com.ralvonor.custom.volley;

import android.support.v4.util.LruCache;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 自定义JsonArrayPostRequest类
 */
public class JsonArrayPostRequest extends Request<JSONArray> {
    private Response.Listener<JSONArray> mListener;
    /**
     * The map is stored as given, without a copy, so any changes the caller makes before the
     * request is sent will appear in the body.
     */
    private Map<String, String> mMap;
    private LruCache lrucache;

    /**
     * @param map 访问的参数
     */
    public JsonArrayPostRequest(String url, Response.Listener<JSONArray> listener,
                                Response.ErrorListener errorListener, Map map) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        mMap =  map;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mMap;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(
            NetworkResponse response) {
        Response<JSONArray> result;
        try {
            // The body is decoded with the charset named in the response headers. HttpHeaderParser
            // uses its default when no charset is named.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // The cache entry comes from the response's HTTP cache headers, so Volley's caching
            // follows what the server sends.
            result = Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both an unknown charset and JSON that is not an array become a ParseError, so the
            // caller handles them through the error listener.
            result = Response.error(new ParseError(e));
        } catch (JSONException je) {
            result = Response.error(new ParseError(je));
        }
        return result;
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        mListener.onResponse(response);
    }
}
