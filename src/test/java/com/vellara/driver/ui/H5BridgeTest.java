package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.iflytek.cloud.SpeechSynthesizer;
import com.vellara.driver.R;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.util.H5Helper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A web page's calls to the app through H5Activity's JS bridge, answered from the backend stand-in's data. */
public class H5BridgeTest extends AppTest {
    private H5Activity page;
    private int callbacks;

    /** Logs in as the one-team driver and opens the profile page as the app builds it. */
    private void openPage() {
        homeInHongKong();
        H5Helper.INSTANCE.openUser();
        page = Robolectric.buildActivity(H5Activity.class, started(H5Activity.class)).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("user/?language="));
        // A user page, once loaded, has the dark bar.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(0xFF333C56, ((android.graphics.drawable.ColorDrawable) page.binding.toolbar.getBackground()).getColor());
    }

    /** As the page's script does, on the WebView's JavaBridge thread; returns what the app posts back. */
    private String call(String message) throws InterruptedException {
        String id = String.valueOf(++callbacks);
        Object bridge = shadowOf(page.webView).getJavascriptInterface("NativeWebView");
        Thread javaBridge = new Thread(() -> ((H5Activity) bridge).onMessage(message, id), "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        String answer = "H5WebView.onMessage(\"" + id + "\"";
        waitFor("the answer", () -> shadowOf(page.webView).getLastLoadedUrl().contains(answer));
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void driverInfoTokenVoiceAndUnknownMethodsAreAnswered() throws Exception {
        openPage();
        String token = DriverManager.INSTANCE.getToken().getValue();
        String info = call("{\"method\":\"getDriverInfo\",\"data\":{}}");
        assertTrue(info, info.contains(", true, ") && info.contains(token) && info.contains("Kowloon Cabs") && info.contains("Wong Ka Ho"));
        String tokens = call("{\"method\":\"getToken\"}");
        assertTrue(tokens.contains(token) && tokens.contains(DriverManager.INSTANCE.getDeviceId().getValue()));

        assertTrue(call("{\"method\":\"startSpeaking\",\"data\":{\"msg\":\"Pick up at Central Pier\"}}").endsWith(", true, \"success\")"));
        waitFor("the voice", () -> SpeechSynthesizer.SPOKEN_TEXTS.contains("Pick up at Central Pier"));
        assertTrue(call("{\"method\":\"startSpeaking\"}").contains(", false, \"java.lang.NullPointerException"));
        assertTrue(call("{\"method\":\"openWallet\",\"data\":{}}").endsWith(", false, \"method not found\")"));

        // A page that the app's page led elsewhere gets nothing from the app.
        shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, "https://elsewhere.example/", null);
        String shown = shadowOf(page.webView).getLastLoadedUrl();
        assertFalse(page.onMessage("{\"method\":\"getToken\"}", "9"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shown, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void orderPagesOpenTheOrdersScreens() throws Exception {
        openPage();
        call("{\"method\":\"openOrderPage\",\"data\":{\"driverOrderId\":4002}}");
        Intent order = started(OrderDetailActivity.class);
        assertEquals(4002L, order.getBundleExtra("bundle").getLong("driverOrderId"));

        call("{\"method\":\"checkOrderPosition\",\"data\":{\"userOrderId\":9002}}");
        started(GrabOrderDetailActivity.class);
        assertEquals(9002L, DriverManager.INSTANCE.getLastOrder().getUserOrderId());
    }

    @Test
    public void logoutClearsTheLoginAndClosesThePage() throws Exception {
        openPage();
        call("{\"method\":\"logout\"}");
        assertFalse(DriverManager.INSTANCE.getLoginState().getValue());
        assertTrue(page.isFinishing());
        shadowOf(app).clearNextStartedActivities();
        start();
        assertTrue(screen() instanceof LoginFragment);
    }

    @Test
    public void aFileInputGetsTheFileThePhonePicks() {
        openPage();
        android.net.Uri[][] picked = new android.net.Uri[1][];
        Intent choose = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, files -> picked[0] = files, new android.webkit.WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return choose; }
        });
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(page).receiveResult(asked, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://photos/1")));
        assertEquals("content://photos/1", picked[0][0].toString());
    }
}
