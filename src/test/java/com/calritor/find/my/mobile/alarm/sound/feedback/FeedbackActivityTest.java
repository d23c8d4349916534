package com.calritor.find.my.mobile.alarm.sound.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Feedback upload to a local server at base_url_edit (127.0.0.1:8080). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void submitUploadsTheFeedbackAndClosesOnSuccess() throws Exception {
        AtomicReference<String> received = new AtomicReference<>("");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.set(exchange.getRequestURI().getPath() + "\n" + body);
            int code = body.contains("name=\"review\"") && body.contains("name=\"contact_information\"") ? 1 : 0;
            byte[] answer = ("{\"responseCode\":" + code + ",\"responseMessage\":\"stored\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();

        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity activity = controller.get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        ((EditText) activity.findViewById(AppResources.Id.edt_review)).setText("Finds my phone every time");
        ((EditText) activity.findViewById(AppResources.Id.edt_email)).setText("user@example.com");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(AppResources.Id.btn_submit).performClick();

        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(received.get().contains("Finds my phone every time"));
        assertTrue(received.get().contains("user@example.com"));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(AppResources.StringIds.thankyoufeedback), ShadowToast.getTextOfLatestToast());
    }
}
