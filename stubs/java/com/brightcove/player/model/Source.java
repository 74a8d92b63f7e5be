// Stands in for the Brightcove Player SDK's Source (not served here): one rendition of a video,
// holding the playback API's fields as properties ("src", "size", "avg_bitrate", ...).
package com.brightcove.player.model;

import java.util.Map;

public class Source {
    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getUrl() {
        return (String) properties.get("src");
    }

    public Integer getBitRate() {
        Object rate = properties.get("avg_bitrate");
        return rate instanceof Number ? ((Number) rate).intValue() : null;
    }
}
