/*
 * Reads the "title" and "url" extras once in onCreate. The title fills the header, and when no url
 * is given, the URI-encoded title is appended to Baseurl.page to build the address. The encoding
 * keeps spaces and non-ASCII characters of the title valid in that address; for example, a space
 * becomes %20.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.Baseurl;

/**
 * 网页：显示 extra "url" 的页面，标题取 extra "title"；没有 "url" 时显示服务器上该标题的页面
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.wv_web);
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : Baseurl.page + Uri.encode(getIntent().getStringExtra("title")));
    }
}
