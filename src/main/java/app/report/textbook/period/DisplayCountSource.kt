/*
 * Declares DisplayCountSource as an interface with no members.
 */
package app.report.textbook.period

interface DisplayCountSource
