/*
 * Posts one file as a single-part multipart body and turns the reply into JSON. getBody writes the
 * part header, the file's bytes and the closing boundary into memory. parseNetworkResponse decodes
 * the bytes by the reply's charset, and deliverResponse hands the parsed object to the listener;
 * Volley sends failures to the error listener.
 */
package com.ralvonor.helper.pic;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Uploads one picture file to the upload address as multipart form data (field "file"); the
 * answer is the server's JSON, whose results.img is the address the picture is served at.
 */
class UpPicRequest extends Request<JSONObject> {

    /**
     * Computed once when the class loads, so every request in the process shares it; it only has
     * to be absent from the file's bytes.
     */
    private static final String BOUNDARY = "----ralvonorpic" + System.currentTimeMillis();
    private final Response.Listener<JSONObject> listener;
    private final File file;

    UpPicRequest(String url, File file, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.file = file;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The part header: a boundary line, the field name file with the file's own name, a
            // JPEG content type whatever the file holds, then the blank line that ends the
            // headers.
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the file; read returns 0
            // only for an empty buffer, which this one never is.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The closing boundary has two trailing dashes and follows the CRLF that ends the file
            // bytes.
            out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset from the Content-Type header, or Volley's default when there is
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A body that isn't JSON becomes a ParseError, which reaches the error listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
