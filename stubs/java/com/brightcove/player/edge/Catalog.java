// Stands in for the Brightcove Player SDK's Catalog (not served here): looks a video up by its
// reference id at the playback API under baseURL (GET accounts/{account}/videos/ref:{id}, the
// policy key in the Accept header) and calls the listener back on the main thread with the Video
// built from the answer, or with an error.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Catalog {
    private final String account;
    private final String policy;
    private final String baseURL;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Catalog(String account, String policy, String baseURL) {
        this.account = account;
        this.policy = policy;
        this.baseURL = baseURL;
    }

    public void findVideoByReferenceID(String referenceId, VideoListener listener) {
        HttpUrl url = HttpUrl.get(baseURL).newBuilder()
                .addPathSegment("accounts").addPathSegment(account)
                .addPathSegment("videos").addPathSegment("ref:" + referenceId)
                .build();
        Request request = new Request.Builder().url(url).header("Accept", "application/json;pk=" + policy).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        mainHandler.post(() -> listener.onError(response.code() + " " + text));
                        return;
                    }
                    Video video = parseVideo(new JSONObject(text));
                    mainHandler.post(() -> listener.onVideo(video));
                } catch (IOException | JSONException e) {
                    mainHandler.post(() -> listener.onError(e.toString()));
                }
            }
        });
    }

    private static Video parseVideo(JSONObject json) throws JSONException {
        Video video = new Video(json.getString("id"));
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject item = sources.getJSONObject(i);
            Map<String, Object> properties = new HashMap<>();
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, item.get(key));
            }
            video.addSource(deliveryType(item), new Source(properties));
        }
        return video;
    }

    private static DeliveryType deliveryType(JSONObject source) {
        if ("MP4".equalsIgnoreCase(source.optString("container"))) return DeliveryType.MP4;
        String type = source.optString("type");
        if ("application/x-mpegURL".equalsIgnoreCase(type)) return DeliveryType.HLS;
        if ("application/dash+xml".equalsIgnoreCase(type)) return DeliveryType.DASH;
        return DeliveryType.UNKNOWN;
    }
}
