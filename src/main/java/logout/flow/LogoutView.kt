/*
 * Declares nothing itself; the handlers use its requireActivity to show dialogs.
 */
package logout.flow

import app.ui.base2.ActivityContextProvider

interface LogoutView : ActivityContextProvider
