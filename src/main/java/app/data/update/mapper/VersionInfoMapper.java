package app.data.update.mapper;

import b1.a.i.d.j;

import d1.c;

import app.update.version.remote.model.VersionResponseJson;
import app.version.LatestVersion;
import app.version.RequiredVersion;

public final class VersionInfoMapper implements j {

    public static final VersionInfoMapper INSTANCE = new VersionInfoMapper();

    // Maps the version response to a (latest, required) pair
    @Override
    public final Object apply(Object obj) {
        VersionResponseJson versionResponseJson = (VersionResponseJson) obj;
        // getItem() must be non-null. UpdateStatusCombiner reads f as LatestVersion and g as
        // RequiredVersion, so both must agree on this order.
        return new c<>(new LatestVersion(versionResponseJson.getItem().getLatest()),
                new RequiredVersion(versionResponseJson.getItem().getRequired()));
    }
}
