package app.internal;

import java.util.HashSet;

/**
 * A profile value as preferences keep it: a string set of "type:&lt;type&gt;" and "value:&lt;value&gt;",
 * the form UserProfile.Value.fromPreferences reads back.
 */
public final class ValueStringSet extends HashSet<String> {
    public ValueStringSet(UserProfile.Value<?> value) {
        add("type:" + value.type);
        add("value:" + value.value);
    }
}
