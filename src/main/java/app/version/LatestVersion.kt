/*
 * Names the newest version the remote API reports; ordering and equality come from Version.
 */
package app.version

class LatestVersion(version: String) : Version(version)
