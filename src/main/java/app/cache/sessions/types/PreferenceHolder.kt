/*
 * Wraps a DrataViaTimeTypeStore so it can serve as DisplayCountSource.
 */
package app.cache.sessions.types

import app.selverix.dratavia.storage.DrataViaTimeTypeStore
import app.report.textbook.period.DisplayCountSource

class PreferenceHolder(val preference: DrataViaTimeTypeStore) : DisplayCountSource
