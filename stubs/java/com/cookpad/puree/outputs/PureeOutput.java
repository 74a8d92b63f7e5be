// Stands in for com.cookpad.puree.outputs.PureeOutput (puree-android, not on Maven Central): an
// output runs its filters over each log and emits what is left at once.
package com.cookpad.puree.outputs;

import com.cookpad.puree.PureeFilter;
import com.cookpad.puree.PureeLogger;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public abstract class PureeOutput {
    protected final List<PureeFilter> filters = new ArrayList<>();
    protected OutputConfiguration conf;
    protected PureeLogger logger;

    public PureeOutput registerFilter(PureeFilter filter) {
        filters.add(filter);
        return this;
    }

    public void initialize(PureeLogger logger) {
        this.logger = logger;
        this.conf = configure(new OutputConfiguration());
    }

    public void receive(JsonObject jsonLog) {
        JsonObject filtered = applyFilters(jsonLog);
        if (filtered != null) {
            emit(filtered);
        }
    }

    protected JsonObject applyFilters(JsonObject jsonLog) {
        JsonObject log = jsonLog;
        for (PureeFilter filter : filters) {
            log = filter.apply(log);
            if (log == null) {
                return null;
            }
        }
        return log;
    }

    /** The key this output's logs are stored under. */
    public abstract String type();

    public abstract OutputConfiguration configure(OutputConfiguration conf);

    public abstract void emit(JsonObject jsonLog);
}
