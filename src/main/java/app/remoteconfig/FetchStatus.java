/*
 * Outcomes of a remote config fetch, reported through onFetchStatus.
 */
package app.remoteconfig;

public enum FetchStatus {
    SUCCESS,
    TIMEOUT_REACHED,
    ALREADY_FETCHED,
}
