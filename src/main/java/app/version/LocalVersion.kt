/*
 * Names the installed version, which VersionRepository builds from a fixed per-flavor string.
 */
package app.version

class LocalVersion(version: String) : Version(version)
