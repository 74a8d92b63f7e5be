/*
 * Result presenter type that adds no members to ActivityContextProvider.
 */
package app.ui.autolisten.result

import app.ui.base2.ActivityContextProvider

interface ResultPresenter : ActivityContextProvider {
}
