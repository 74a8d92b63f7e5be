/*
 * Declares one method that takes the application instance for member injection.
 */
package app.di;

import jp.prideno.ecp.android.EcpApplication;

public interface EcpApplicationInjector {
    void inject(EcpApplication app);
}
