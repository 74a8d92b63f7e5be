/*
 * Abstract referrer client contract: start a connection that reports to a listener, check
 * readiness, fetch ReferrerDetails (which may throw RemoteException), and end the connection.
 */
package app.referrer;

import android.os.RemoteException;

public abstract class InstallReferrerClient {

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract boolean isReady();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    public abstract void endConnection();
}
