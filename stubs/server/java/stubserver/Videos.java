/*
 * Stands in for Brightcove's playback API, which the video catalog (com.brightcove.player.edge.Catalog, itself
 * a stand-in) asks for a video by its reference id: GET playback/v1/accounts/{account}/videos/ref:{id}. The
 * videos and their renditions are seeded from videos.json, keyed by reference id.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class Videos {
    private final JsonObject seed;

    Videos(StubApiServer server) throws IOException {
        seed = server.readJson("videos.json").getAsJsonObject();
    }

    void register(StubApiServer s) {
        s.route("GET", "playback/v1/accounts/{account}/videos/{ref}", this::video);
    }

    /** The video whose reference id follows "ref:", with its sources; 404 when there is none. */
    private Object video(StubApiServer.Req req) {
        String ref = req.params.get("ref");
        JsonElement video = ref.startsWith("ref:") ? seed.get(ref.substring(4)) : null;
        if (video == null) throw new StubApiServer.ApiError(404, 404000, "no video " + ref);
        return video;
    }
}
