/*
 * Maps a version response into a Pair of LatestVersion and RequiredVersion, through a shared,
 * stateless INSTANCE that serves as an RxJava single-argument function.
 */
package app.data.update.mapper;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import app.update.version.remote.model.VersionResponseJson;
import app.version.LatestVersion;
import app.version.RequiredVersion;

public final class VersionInfoMapper implements Function {

    public static final VersionInfoMapper INSTANCE = new VersionInfoMapper();

    // Maps the version response to a (latest, required) pair
    @Override
    public final Object apply(Object obj) {
        VersionResponseJson versionResponseJson = (VersionResponseJson) obj;
        // First holds the latest version and second the required one, which is the order
        // UpdateStatusCombiner reads them in.
        return new Pair<>(new LatestVersion(versionResponseJson.getItem().getVersion()),
                new RequiredVersion(versionResponseJson.getItem().getRequiredVersion()));
    }
}
