// Stands in for com.cookpad.puree.async.AsyncResult (puree-android, not on Maven Central): how a
// buffered output reports whether a batch of logs was delivered.
package com.cookpad.puree.async;

public interface AsyncResult {
    void success();

    void fail();
}
