// Stands in for com.cookpad.puree.PureeLogger (puree-android, not on Maven Central): turns each log
// into JSON with Gson and gives it to every output registered for the log's class.
package com.cookpad.puree;

import com.cookpad.puree.outputs.PureeOutput;
import com.cookpad.puree.storage.PureeSQLiteStorage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class PureeLogger {
    private final Map<Class<?>, List<PureeOutput>> sourceOutputMap;
    private final Gson gson;
    private final PureeSQLiteStorage storage;
    private final ScheduledExecutorService executor;

    public PureeLogger(Map<Class<?>, List<PureeOutput>> sourceOutputMap, Gson gson,
                       PureeSQLiteStorage storage, ScheduledExecutorService executor) {
        this.sourceOutputMap = sourceOutputMap;
        this.gson = gson;
        this.storage = storage;
        this.executor = executor;
        Set<PureeOutput> outputs = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List<PureeOutput> list : sourceOutputMap.values()) {
            outputs.addAll(list);
        }
        for (PureeOutput output : outputs) {
            output.initialize(this);
        }
    }

    public void send(PureeLog log) {
        List<PureeOutput> outputs = sourceOutputMap.get(log.getClass());
        if (outputs == null) {
            return;
        }
        JsonObject json = gson.toJsonTree(log).getAsJsonObject();
        for (PureeOutput output : outputs) {
            output.receive(json.deepCopy());
        }
    }

    public PureeSQLiteStorage getStorage() {
        return storage;
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }
}
