/*
 * Declares an empty class that has no constructor parameters, members or behavior.
 */
package app.analytics.preference

class PreferenceModule
