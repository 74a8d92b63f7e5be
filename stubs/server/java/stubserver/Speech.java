/*
 * Stands in for the voice-recognition API (app.training.api2.SpeechToTextApi#postSpeechToText) and the study
 * API's speaking scoring (app.training.api2.TrainingApi#postSpeakingScoring), used by the caldenix (compound)
 * trainings' speech frames. The recognizer knows the voices of the content packages: a recording whose audio is
 * one of the speech frames' model answers (answerAudioFile) is heard as that frame's answer (answerEn); any other
 * audio, silence included, is heard as nothing, which is answered with the no-speech error (code 400903). Each
 * recording heard is kept and served back at its voiceUri. Scoring
 * compares the utterance with the frame's answer word by word.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

final class Speech {
    private final StubApiServer server;
    private final Map<String, byte[]> voices = new HashMap<>();

    Speech(StubApiServer server) {
        this.server = server;
    }

    void register(StubApiServer s) {
        s.route("POST", "v1/speechToText", this::speechToText);
        s.route("GET", "v1/speechToText/voice/{id}", this::voice);
        s.route("POST", "v1/scoring/speaking", this::scoring);
    }

    private synchronized Object speechToText(StubApiServer.Req req) {
        byte[] audio = req.raw == null ? new byte[0] : req.raw;
        String heard = "";
        if (audio.length > 0) {
            for (JsonObject frame : speechFrames()) {
                Path model = frame.has("dir") ? Path.of(frame.get("dir").getAsString()).resolve(frame.get("answerAudioFile").getAsString()) : null;
                if (model != null && Files.isRegularFile(model) && Arrays.equals(read(model), audio)) {
                    heard = frame.get("answerEn").getAsString();
                    break;
                }
            }
        }
        if (heard.isEmpty()) throw new StubApiServer.ApiError(400, 400903, "no speech recognised");
        String id = UUID.randomUUID().toString();
        voices.put(id, audio);
        JsonObject item = new JsonObject();
        item.addProperty("utteranceSentence", heard);
        item.addProperty("voiceUri", server.baseUrl() + "v1/speechToText/voice/" + id);
        return StubApiServer.wrap("item", item);
    }

    private synchronized Object voice(StubApiServer.Req req) {
        byte[] audio = voices.get(req.params.get("id"));
        if (audio == null) throw new StubApiServer.ApiError(404, 404001, "no such voice");
        return new StubApiServer.Reply(200, "audio/mp4", audio);
    }

    /** The utterance against the frame's answer: the words of each, the positions that differ, the rate of answer words said. */
    private Object scoring(StubApiServer.Req req) {
        server.accounts.session(req);
        String frameId = req.query.get("frameId");
        JsonObject frame = null;
        for (JsonObject f : speechFrames()) {
            if (f.get("id").getAsString().equals(frameId)) frame = f;
        }
        if (frame == null) throw new StubApiServer.ApiError(404, 404001, "unknown frame " + frameId);
        JsonElement sentence = req.item().get("utteranceSentence");
        List<String> said = words(sentence == null || sentence.isJsonNull() ? "" : sentence.getAsString());
        List<String> answer = words(frame.get("answerEn").getAsString());
        JsonArray saidDiff = new JsonArray();
        JsonArray answerDiff = new JsonArray();
        int matched = 0;
        for (int i = 0; i < answer.size(); i++) {
            if (said.contains(answer.get(i))) matched++;
            else answerDiff.add(i);
        }
        for (int i = 0; i < said.size(); i++) {
            if (!answer.contains(said.get(i))) saidDiff.add(i);
        }
        double rate = answer.isEmpty() ? 0 : (double) matched / answer.size();
        JsonObject item = new JsonObject();
        item.add("utteranceDiffPoints", saidDiff);
        item.add("correctDiffPoints", answerDiff);
        item.add("utteranceWords", server.gson.toJsonTree(said));
        item.add("correctWords", server.gson.toJsonTree(answer));
        item.addProperty("rate", rate);
        item.addProperty("grade", rate >= 0.9 ? 4 : rate >= 0.7 ? 3 : rate >= 0.4 ? 2 : 1);
        return StubApiServer.wrap("item", item);
    }

    private static List<String> words(String sentence) {
        List<String> out = new ArrayList<>();
        for (String w : sentence.toLowerCase(Locale.ROOT).split("[^a-z0-9']+")) {
            if (!w.isEmpty()) out.add(w);
        }
        return out;
    }

    /** The speech frames (frameType 2) of the caldenix trainings in the content packages, each with its package folder. */
    private List<JsonObject> speechFrames() {
        try {
            return framesOf(server.dataDir.resolve("lesson_contents"));
        } catch (IOException e) {
            throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
        }
    }

    private static byte[] read(Path file) {
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new StubApiServer.ApiError(500, 500000, String.valueOf(e));
        }
    }

    private List<JsonObject> framesOf(Path root) throws IOException {
        List<JsonObject> frames = new ArrayList<>();
        if (!Files.isDirectory(root)) return frames;
        try (Stream<Path> dirs = Files.list(root)) {
            for (Path dir : (Iterable<Path>) dirs.sorted()::iterator) {
                Path json = dir.resolve("contents.json");
                if (!Files.isRegularFile(json)) continue;
                JsonArray trainings = server.gson.fromJson(Files.readString(json, StandardCharsets.UTF_8), JsonObject.class)
                        .getAsJsonObject("trainings").getAsJsonArray("items");
                for (JsonElement t : trainings) {
                    JsonObject training = t.getAsJsonObject();
                    if (!training.has("trainingType") || training.get("trainingType").getAsInt() != 21) continue;
                    for (JsonElement i : training.getAsJsonObject("items").getAsJsonArray("items")) {
                        for (JsonElement f : i.getAsJsonObject().getAsJsonObject("frames").getAsJsonArray("items")) {
                            JsonObject frame = f.getAsJsonObject();
                            if (frame.get("frameType").getAsInt() != 2) continue;
                            JsonObject copy = frame.deepCopy();
                            copy.addProperty("dir", dir.toString());
                            frames.add(copy);
                        }
                    }
                }
            }
        }
        return frames;
    }
}
