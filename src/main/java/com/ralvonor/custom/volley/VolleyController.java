package com.ralvonor.custom.volley;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The one request queue of the app.
 */
public class VolleyController {

    private static VolleyController instance;
    private RequestQueue requestQueue;

    private VolleyController(Context context) {
        // Addresses carry user text (search words, city names) as it is typed; like the platform's
        // HTTP client, characters outside ASCII are sent percent-encoded.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return Uri.encode(originalUrl, ":/?#[]@!$&'()*+,;=%");
            }
        }));
    }

    public static synchronized VolleyController getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyController(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
