/*
 * Marker type for premium information events that adds nothing to ActivityContextProvider.
 */
package app.menu.premium

import app.ui.base2.ActivityContextProvider

interface PremiumInformationEvent : ActivityContextProvider
