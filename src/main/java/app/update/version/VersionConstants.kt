/*
 * Declares an empty class with no members or behaviour.
 */
package app.update.version

class VersionConstants
