package app.referrer;

/**
 * Receives setup results and disconnect notices from an install referrer connection.
 */
public interface InstallReferrerStateListener {

    /**
     * Called when setup is finished.
     *
     * @param responseCode the result of the setup
     */
    void onInstallReferrerSetupFinished(int responseCode);

    /**
     * Called when the connection to the install referrer service is lost.
     */
    void onInstallReferrerServiceDisconnected();
}
