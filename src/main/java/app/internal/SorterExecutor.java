/*
 * Holds a single static executor, created through AppContext.newNamedExecutor when the class is
 * first loaded.
 */
package app.internal;

import app.core.internal.AppContext;
import java.util.concurrent.ExecutorService;

public class SorterExecutor {

  public final static ExecutorService executor = AppContext.newNamedExecutor(
      "io.repro.android.LegacyFileSorter");
}
