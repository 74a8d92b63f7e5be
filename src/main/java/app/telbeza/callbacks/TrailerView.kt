/*
 * View type that adds nothing to ActivityContextProvider.
 */
package app.telbeza.callbacks

import app.ui.base2.ActivityContextProvider

interface TrailerView : ActivityContextProvider
