package connect.connectMaps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The WebView provider that a device has and Robolectric lacks. */
    @Before
    public void setUpHost() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    /** Starts the activity that the launcher names, as a device does. */
    private static Bridge launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("connect.connectMaps");
        Class<? extends BridgeActivity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(BridgeActivity.class);
        return Robolectric.buildActivity(activity, launcher).setup().get().getBridge();
    }

    @Test
    public void startsTheBridgeAndServesTheWebApp() throws Exception {
        Bridge bridge = launch();
        assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
        String page = new String(bridge.getContext().getAssets().open("public/index.html").readAllBytes());
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://localhost/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        String served = new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes());
        // index.html, with the bridge's script put into its head
        assertEquals(page, served.replaceFirst("(?s)\n<script type=\"text/javascript\">.*window\\.Capacitor.*</script>\n", ""));
    }
}
