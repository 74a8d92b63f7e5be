/*
 * A marker type for skit screens that adds nothing beyond ActivityContextProvider.
 */
package app.zenvenor.item.skit

import app.ui.base2.ActivityContextProvider

interface SkitScreen : ActivityContextProvider
