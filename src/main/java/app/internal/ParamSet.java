/*
 * Builds a two-string set from a UserProfile.Value: "type:" followed by its type, and "value:"
 * followed by its value.
 */
package app.internal;

import java.util.HashSet;

public class ParamSet extends HashSet<String> {
    public final UserProfile.Value source;

    public ParamSet(UserProfile.Value value) {
        super();
        this.source = value;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("type:");
        stringBuilder.append(this.source.type);
        add(stringBuilder.toString());
        stringBuilder = new StringBuilder();
        stringBuilder.append("value:");
        // value must be non-null, or toString throws a NullPointerException during construction.
        stringBuilder.append(this.source.value.toString());
        add(stringBuilder.toString());
    }
}
