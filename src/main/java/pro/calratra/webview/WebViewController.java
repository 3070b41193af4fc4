/*
 * Configures a WebView once in the constructor, then loadUrl passes addresses straight to it.
 */
package pro.calratra.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控制：开启 JavaScript，链接在本 WebView 内打开
 */
public class WebViewController {
    private WebView webView;

    public WebViewController(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
