// Stands in for com.cookpad.puree.PureeFilter (puree-android, not on Maven Central): changes a log
// before an output takes it; returning null drops the log.
package com.cookpad.puree;

import com.google.gson.JsonObject;

public interface PureeFilter {
    JsonObject apply(JsonObject jsonLog);
}
