/*
 * Runs each built GET on a shared thread pool and posts the body, the parsed JSON or an error back
 * to the main thread.
 */
package com.androidnetworking.common;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for Fast Android Networking's request: a GET run on a background thread, its answer or
 * error handed to the listener on the main thread.
 */
public class ANRequest {

    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

    private final String url;

    private ANRequest(String url) {
        this.url = url;
    }

    public void getAsString(StringRequestListener listener) {
        fetch(listener::onResponse, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        fetch(body -> {
            JSONObject json;
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                listener.onError(new ANError("parseError", e));
                return;
            }
            listener.onResponse(json);
        }, listener::onError);
    }

    private void fetch(Consumer<String> onBody, Consumer<ANError> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int status = connection.getResponseCode();
                    if (status >= 400) {
                        IOException e = new IOException("HTTP " + status);
                        main.post(() -> onError.accept(new ANError("responseFromServerError", e)));
                        return;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        main.post(() -> onBody.accept(body));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                main.post(() -> onError.accept(new ANError("connectionError", e)));
            }
        });
    }

    public static class GetRequestBuilder {

        private final Uri.Builder uri;

        public GetRequestBuilder(String url) {
            uri = Uri.parse(url).buildUpon();
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            uri.appendQueryParameter(key, value);
            return this;
        }

        /**
         * This stub ignores the priority argument, whereas Fast Android Networking keeps it for
         * the request.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(uri.build().toString());
        }
    }
}
