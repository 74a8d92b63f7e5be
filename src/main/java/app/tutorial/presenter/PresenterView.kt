/*
 * Tutorial presenter's view contract, requiring only an activity context.
 */
package app.tutorial.presenter

import app.ui.base2.ActivityContextProvider

interface PresenterView : ActivityContextProvider
