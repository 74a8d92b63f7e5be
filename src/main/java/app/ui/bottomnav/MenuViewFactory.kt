/*
 * Produces a fresh SupportMenuInflater for the given context each time it is invoked.
 */
package app.ui.bottomnav

import android.content.Context
import androidx.appcompat.view.SupportMenuInflater

@Suppress("RestrictedApi")
class MenuViewFactory(private val context: Context) : () -> SupportMenuInflater {
    override fun invoke() = SupportMenuInflater(context)
}
