// Stands in for com.cookpad.puree.outputs.OutputConfiguration (puree-android, not on Maven
// Central): how often a buffered output flushes, how many logs go in one batch, and how often a
// failed batch is retried (kept for the app to set; a failed batch here waits for the next flush).
package com.cookpad.puree.outputs;

public class OutputConfiguration {
    public int flushIntervalMillis = 2 * 60 * 1000;
    public int logsPerRequest = 100;
    public int maxRetryCount = 5;
}
