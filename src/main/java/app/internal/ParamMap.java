/*
 * Builds a map with the entries key, type and value, taken from the given key and a
 * UserProfile.Value.
 */
package app.internal;

import java.util.HashMap;

public class ParamMap extends HashMap<String, Object> {
    public final UserProfile.Value info;
    public final String key;

    public ParamMap(UserProfile.Value value, String key) {
        super();
        this.info = value;
        this.key = key;
        put("key", this.key);
        put("type", value.type);
        put("value", value.value);
    }
}
