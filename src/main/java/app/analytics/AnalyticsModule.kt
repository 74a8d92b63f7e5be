/*
 * Declares an empty class with no constructor parameters, members or behavior of its own.
 */
package app.analytics

class AnalyticsModule
