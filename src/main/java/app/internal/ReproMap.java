/*
 * A one-entry map holding the given string under the key "repro".
 */
package app.internal;

import java.util.HashMap;

public final class ReproMap extends HashMap<String, Object> {
    public final String value;

    public ReproMap(String value) {
        super();
        this.value = value;
        put("repro", this.value);
    }
}
