/*
 * Marker interface with no members; HomeStartupDependencies implements it.
 */
package app.logout.contract

interface LogoutContract
