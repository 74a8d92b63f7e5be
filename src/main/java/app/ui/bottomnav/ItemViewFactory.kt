/*
 * Creates a new MenuModel for the given context on every invocation.
 */
package app.ui.bottomnav

import android.content.Context

@Suppress("RestrictedApi")
class ItemViewFactory(private val context: Context) : () -> MenuModel {
    override fun invoke() = MenuModel(context)
}
