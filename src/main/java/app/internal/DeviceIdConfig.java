package app.internal;

public class DeviceIdConfig {
    /**
     * Null until getDeviceId first resolves it from manifest meta-data; it is reused after that.
     */
    public static DeviceIdMode mode;

    /**
     * The type of the user/client identifier for analytics.
     */
    public enum DeviceIdMode {
        /**
         * Uses the device's ANDROID_ID.
         */
        ANDROID_ID,

        /**
         * Uses the salted MD5 hash of the ANDROID_ID.
         */
        ANDROID_ID_MD5,

        /**
         * Uses an anonymous UUID.
         */
        UUID,
    }
}
