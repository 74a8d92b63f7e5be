/*
 * Interface adding no members of its own to ActivityContextProvider.
 */
package app.category.select.confirm.listeners

import app.ui.base2.ActivityContextProvider

interface CategoryItemMarker : ActivityContextProvider
