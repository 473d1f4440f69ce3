package connect.connectMaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.MessageHandler;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The WebView provider and media info that a device has and Robolectric lacks. */
    @Before
    public void setUpHost() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Every data source reports a 1000 ms duration and zero preparation delay, so preload and
        // play need no real decoder.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the activity that the launcher names, as a device does. */
    private static Bridge launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("connect.connectMaps");
        // The launcher intent's component names the activity, and asSubclass throws if that class
        // is not a BridgeActivity.
        Class<? extends BridgeActivity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(BridgeActivity.class);
        // setup() drives the activity through its start-up lifecycle, and the bridge is built
        // during that.
        return Robolectric.buildActivity(activity, launcher).setup().get().getBridge();
    }

    @Test
    public void startsTheBridgeAndServesTheWebApp() throws Exception {
        Bridge bridge = launch();
        assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
        String page = new String(bridge.getContext().getAssets().open("public/index.html").readAllBytes());
        // Mimics the page's main-frame GET for the site root, which the local server answers with
        // index.html.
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

    @Test
    public void answersThePagesNativeAudioCalls() throws Exception {
        WebView webView = launch().getWebView();
        // the header of an empty 8 kHz mono 16-bit PCM WAV file
        byte[] wav = Base64.getDecoder().decode("UklGRiQAAABXQVZFZm10IBAAAAABAAEAQB8AAIA+AAACABAAZGF0YQAAAAA=");
        // The file URI with isUrl true makes the plugin load the temp file by URL. The trailing
        // brace closes the options object, so both preload calls share this tail.
        String path = "\"assetPath\":\"" + Files.write(Files.createTempFile("beep", ".wav"), wav).toUri() + "\",\"isUrl\":true}";

        assertTrue(call(webView, "1", "preload", "{\"assetId\":\"beep\"," + path).getBoolean("success"));
        assertTrue(call(webView, "2", "play", "{\"assetId\":\"beep\"}").getBoolean("success"));
        assertTrue(call(webView, "3", "isPlaying", "{\"assetId\":\"beep\"}").getJSONObject("data").getBoolean("isPlaying"));
        // An empty assetId must fail with exactly this message.
        JSONObject rejected = call(webView, "4", "preload", "{\"assetId\":\"\"," + path);
        assertEquals("Audio Id is missing - ", rejected.getJSONObject("error").getString("message"));
    }

    /** Posts a call as the page does; returns the answer the bridge sends to window.Capacitor.fromNative. */
    private static JSONObject call(WebView webView, String id, String method, String options) throws Exception {
        ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge")).postMessage(
            "{\"callbackId\":\"" + id + "\",\"pluginId\":\"NativeAudio\",\"methodName\":\"" + method + "\",\"options\":" + options + "}"
        );
        // Up to 100 tries with a 20 ms sleep after each miss give the bridge about two seconds to
        // answer.
        for (int i = 0; i < 100; i++, Thread.sleep(20)) {
            // Runs the tasks posted to the main thread, where the bridge evaluates its reply
            // script.
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            // Only the latest evaluated script is read, and matching the callback id keeps an
            // earlier call's answer from being taken.
            if (script != null && script.contains("\"callbackId\":\"" + id + "\"")) {
                // For a script such as fromNative({...}), this keeps everything from the first
                // brace up to, but not including, the final closing parenthesis.
                return new JSONObject(script.substring(script.indexOf('{'), script.length() - 1));
            }
        }
        throw new AssertionError("no answer to " + method);
    }
}
