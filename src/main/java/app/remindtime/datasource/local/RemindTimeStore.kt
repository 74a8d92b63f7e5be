/*
 * Empty singleton; the remind time repository imports a different RemindTimeStore from
 * app.reminder.api.
 */
package app.remindtime.datasource.local

object RemindTimeStore
