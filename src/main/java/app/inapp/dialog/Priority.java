package app.inapp.dialog;

/**
 * Priority of a queued in-app download; background prefetches go in at the lowest.
 */
public enum Priority {
    LOWEST
}
