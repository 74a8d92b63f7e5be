package app.premium

import app.ui.base2.ActivityContextProvider

/**
 * Adds nothing beyond ActivityContextProvider, so any such provider can serve as an entrance
 * action.
 */
interface PremiumEntranceAction : ActivityContextProvider
