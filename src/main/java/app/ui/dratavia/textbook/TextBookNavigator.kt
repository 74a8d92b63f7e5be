/*
 * A navigator type for the textbook screen that adds nothing beyond ActivityContextProvider.
 */
package app.ui.dratavia.textbook

import app.ui.base2.ActivityContextProvider

interface TextBookNavigator : ActivityContextProvider
