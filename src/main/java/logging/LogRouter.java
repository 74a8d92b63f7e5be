/*
 * Routes debug messages to any number of planted LogTree sinks. plant appends a tree under a lock
 * and publishes a fresh array snapshot through the volatile activeTrees, so broadcastTree can loop
 * over the trees without locking while new ones are added. Each tree formats the message in log2,
 * uses up any one-shot thread-local tag, and passes the result to its own write.
 */
package logging;

import android.util.Log;

import app.ui.helpers.ViewHelpers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogRouter {


    /**
     * Base sink: the debug calls all go through log2, and subclasses supply write.
     */
    public abstract static class LogTree {

        /**
         * Per-thread tag that the next log2 on that thread reads and clears, so a tag applies to
         * one message only.
         */
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        public void debug(String msg, Object... args) {
            log2(Log.DEBUG, null, msg, args);
        }

        public void debugThrowable(Throwable t, String msg, Object... args) {
            log2(Log.DEBUG, t, msg, args);
        }


        /**
         * Renders the full printed stack trace, causes included, into a string.
         */
        public final String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }


        /**
         * An empty message counts as null. With no message, the stack trace becomes the message,
         * or nothing is logged if there is no throwable either. Otherwise String.format runs only
         * when args are given, so a message containing % with no args passes through unchanged,
         * and a throwable's trace is joined on with a newline through
         * ViewHelpers.newBuilderWithPair.
         */
        public final void log2(int priority, Throwable t, String msg, Object... args) {
            if (msg != null && msg.length() == 0) {
                msg = null;
            }

            if (msg == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                msg = stackTraceToString(t);
            } else {
                if (args.length > 0) {
                    msg = String.format(msg, args);
                }
                if (t != null) {
                    msg = ViewHelpers.newBuilderWithPair(msg, "\n")
                            .append(stackTraceToString(t)).toString();
                }
            }

            String tag = this.tag.get();
            if (tag != null) {
                this.tag.remove();
            }
            write(priority, tag, msg, t);
        }

        public abstract void write(int priority, String tag, String msg, Throwable t);
    }

    public static final LogTree[] EMPTY_TREES = new LogTree[0];
    public static final List<LogTree> trees = new ArrayList<>();
    /**
     * Copy-on-write snapshot that is read without locking; it starts as the shared empty array.
     */
    public static volatile LogTree[] activeTrees = EMPTY_TREES;

    /** Add a new logging tree. */
    public static void plant(LogTree tree) {
        // Planting broadcastTree would make it fan each call out to itself again.
        if (tree == broadcastTree) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        synchronized (trees) {
            trees.add(tree);
            activeTrees = trees.toArray(new LogTree[trees.size()]);
        }
    }

    /**
     * Sends each call to every tree in the current snapshot; its write is never reached because
     * both debug methods are overridden and neither calls log2.
     */
    public static final LogTree broadcastTree = new LogTree() {
        @Override
        public void debug(String message, Object... args) {
            for (LogTree tree : activeTrees) {
                tree.debug(message, args);
            }
        }

        @Override
        public void debugThrowable(Throwable t, String message, Object... args) {
            for (LogTree tree : activeTrees) {
                tree.debugThrowable(t, message, args);
            }
        }

        @Override
        public void write(int priority, String tag, String message, Throwable t) {
            throw new AssertionError("Missing override for log method.");
        }
    };

}
