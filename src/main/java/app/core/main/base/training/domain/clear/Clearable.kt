package app.core.main.base.training.domain.clear

import b1.a.i.b.a

/**
 * ClearPreferences holds one of these as its tutorial preference clearer.
 */
interface Clearable {

    fun clear(): a
}
