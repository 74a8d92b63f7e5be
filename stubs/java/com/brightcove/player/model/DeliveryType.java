// Stands in for the Brightcove Player SDK's DeliveryType (not served here): how a source is
// delivered, read from the playback API's "container" / "type" fields.
package com.brightcove.player.model;

public enum DeliveryType {
    MP4, HLS, DASH, UNKNOWN
}
