package app.internal;

import java.util.concurrent.ExecutorService;

/**
 * Shared executor used to run LegacyFileSorter off the calling thread.
 */
public class SorterExecutor {

  public final static ExecutorService executor = InternalUtils.newNamedExecutor(
      "io.repro.android.LegacyFileSorter");
}
