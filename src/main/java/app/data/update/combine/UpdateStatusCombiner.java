/*
 * Turns a (latest, required) version pair plus the local version into an UpdateRequirement,
 * through a shared, stateless INSTANCE that serves as an RxJava two-argument combining function.
 */
package app.data.update.combine;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

import app.version.LatestVersion;
import app.version.LocalVersion;
import app.version.RequiredVersion;
import app.version.UpdateRequirement;
import app.version.Version;

public final class UpdateStatusCombiner implements BiFunction {

    public static final UpdateStatusCombiner INSTANCE = new UpdateStatusCombiner();

    // Decides the update requirement from the (latest, required) pair and the local version
    @Override
    public final Object apply(Object obj, Object obj2) {
        Pair latestAndRequired = (Pair) obj;
        LocalVersion local = (LocalVersion) obj2;
        Version latest = (LatestVersion) latestAndRequired.getFirst();
        // The required check runs first, so it wins. With local 1.0, required 1.2 and latest 2.0
        // the result is MustUpdate. With required 0.9 it is ShouldUpdate. If latest equals local
        // it is NoNeedToUpdate.
        return ((RequiredVersion) latestAndRequired.getSecond()).compareTo(local) > 0 ? UpdateRequirement.MustUpdate
                : latest.compareTo(local) > 0 ? UpdateRequirement.ShouldUpdate : UpdateRequirement.NoNeedToUpdate;
    }
}
