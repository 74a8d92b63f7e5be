/*
 * Declares an empty class with no members or behavior.
 */
package analytics.tracker

class ActivityLifecycleHelper
