// Stands in for the Brightcove Player SDK's Video (not served here): a video's id and its sources
// grouped by delivery type, in the order the playback API listed them.
package com.brightcove.player.model;

import java.util.EnumMap;
import java.util.Map;

public class Video {
    private final String id;
    private final Map<DeliveryType, SourceCollection> sourceCollections = new EnumMap<>(DeliveryType.class);

    public Video(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    public void addSource(DeliveryType type, Source source) {
        SourceCollection collection = sourceCollections.get(type);
        if (collection == null) {
            collection = new SourceCollection(type);
            sourceCollections.put(type, collection);
        }
        collection.getSources().add(source);
    }
}
