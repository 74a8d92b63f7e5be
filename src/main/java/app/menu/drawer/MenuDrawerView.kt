/*
 * Menu drawer screen contract, needing only an activity context.
 */
package app.menu.drawer

import app.ui.base2.ActivityContextProvider

interface MenuDrawerView : ActivityContextProvider
