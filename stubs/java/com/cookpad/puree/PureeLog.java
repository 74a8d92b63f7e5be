// Stands in for com.cookpad.puree.PureeLog (puree-android, not on Maven Central): the marker of a
// log object; Gson turns its fields into the JSON log.
package com.cookpad.puree;

public interface PureeLog {
}
