package app.alnotra.di.app;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class AlnoTraInstallChecker implements Callable {

    public final AlnoTraAppRepository repository;

    public AlnoTraInstallChecker(AlnoTraAppRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns true only when the package exists and is enabled; a missing package yields false
     * instead of throwing.
     */
    @Override
    public final Object call() {
        AlnoTraAppRepository repository = this.repository;
        boolean z = false;
        try {
            z = repository.context.getPackageManager().getApplicationInfo("com.alnotra.alnotra", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return Boolean.valueOf(z);
    }
}
