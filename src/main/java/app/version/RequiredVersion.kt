/*
 * Names the minimum version the remote API reports, paired with LatestVersion.
 */
package app.version

class RequiredVersion(version: String) : Version(version)
