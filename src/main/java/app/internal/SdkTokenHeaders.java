/*
 * A header map preset with the SDK token header from the current config.
 */
package app.internal;

import java.util.HashMap;

public class SdkTokenHeaders extends HashMap<String, String> {

    public SdkTokenHeaders(EventChunkUploader self) {
        put("X-Repro-SDK-Token", ReproConfig.getToken());
    }
}
