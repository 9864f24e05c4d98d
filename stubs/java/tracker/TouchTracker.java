// Stand-in for the AppLog SDK's auto-track hooks (analytics, not served): the app calls these on
// clicks, focus changes and page loads; with no analytics service here they record nothing.
package tracker;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TouchTracker {
    private TouchTracker() {}

    public static void trackClick(View view) {}

    public static void onFocusChange(View view, boolean hasFocus) {}

    public static void onPageStarted(WebViewClient client, WebView view, String url, Bitmap favicon) {}

    public static void onPageFinished(WebViewClient client, WebView view, String url) {}
}
