/*
 * Declares an empty class with no state or behavior.
 */
package app.report.config

class DrataViaConfig {

}
