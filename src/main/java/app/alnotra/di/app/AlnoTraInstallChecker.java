/*
 * Reports whether the app with package name com.alnotra.alnotra is installed and enabled, as a
 * Callable that returns a Boolean.
 */
package app.alnotra.di.app;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class AlnoTraInstallChecker implements Callable<Boolean> {

    public final ApplicationContextModule repository;

    public AlnoTraInstallChecker(ApplicationContextModule repository) {
        this.repository = repository;
    }

    @Override
    public final Boolean call() {
        ApplicationContextModule repository = this.repository;
        boolean z = false;
        // NameNotFoundException, thrown when the package is absent, leaves z false, so a missing
        // app and a disabled one both yield false.
        try {
            z = repository.getContext().getPackageManager().getApplicationInfo("com.alnotra.alnotra", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return Boolean.valueOf(z);
    }
}
