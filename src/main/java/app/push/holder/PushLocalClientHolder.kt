/*
 * Holds a PushSettingsInteractor in one read-only property for injection.
 */
package app.push.holder

import app.push.settings.usecase.PushSettingsInteractor

class PushLocalClientHolder(
    val pushLocalClient: PushSettingsInteractor
)
