/*
 * Declares a singleton with no members, which ReportStatusRepository passes to ReportStateMapper.
 */
package app.cache.mapping

object SharedHolder
