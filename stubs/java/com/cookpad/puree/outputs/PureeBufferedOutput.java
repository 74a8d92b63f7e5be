// Stands in for com.cookpad.puree.outputs.PureeBufferedOutput (puree-android, not on Maven
// Central): filtered logs are stored under the output's type, and every flush interval the oldest
// batch is emitted. A delivered batch is deleted; a failed one stays stored for the next flush.
package com.cookpad.puree.outputs;

import android.util.Log;

import com.cookpad.puree.PureeLogger;
import com.cookpad.puree.async.AsyncResult;
import com.cookpad.puree.storage.PureeSQLiteStorage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class PureeBufferedOutput extends PureeOutput {
    private boolean flushing;

    @Override
    public void initialize(PureeLogger logger) {
        super.initialize(logger);
        long interval = conf.flushIntervalMillis;
        logger.getExecutor().scheduleWithFixedDelay(this::flush, interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public void receive(final JsonObject jsonLog) {
        logger.getExecutor().execute(() -> {
            JsonObject filtered = applyFilters(jsonLog);
            if (filtered != null) {
                logger.getStorage().insert(type(), filtered);
            }
        });
    }

    @Override
    public final void emit(JsonObject jsonLog) {
        // Buffered outputs send batches only.
    }

    public void flush() {
        synchronized (this) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        final PureeSQLiteStorage storage = logger.getStorage();
        final List<PureeSQLiteStorage.Record> records = storage.select(type(), conf.logsPerRequest);
        if (records.isEmpty()) {
            done();
            return;
        }
        JsonArray logs = new JsonArray();
        for (PureeSQLiteStorage.Record record : records) {
            logs.add(record.log);
        }
        emit(logs, new AsyncResult() {
            @Override
            public void success() {
                storage.delete(records);
                done();
            }

            @Override
            public void fail() {
                Log.w("Puree", type() + ": " + records.size() + " logs kept for the next flush");
                done();
            }
        });
    }

    private synchronized void done() {
        flushing = false;
    }

    public abstract void emit(JsonArray jsonArray, AsyncResult result);
}
