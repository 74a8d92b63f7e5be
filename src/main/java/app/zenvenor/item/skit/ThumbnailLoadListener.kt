/*
 * Prefetches the character image from a local file into Picasso's cache once the view is laid out,
 * sized to the view's bounds.
 */
package app.zenvenor.item.skit

import android.view.View
import app.picasso.getDefaultPicasso
import app.training.phrase.item.phrase.Phrase
import java.io.File

class ThumbnailLoadListener(
    private val sceneItem: Phrase,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)

        val path = sceneItem.character.imagePath
        getDefaultPicasso().load(File(path)).apply {
            stableKey(path)
            resize(
                view.width,
                view.height
            )
            centerCrop(48)
            // fetch with no callback only warms the cache, and stableKey(path) keys the cached
            // entry by the file path.
            fetch(null)
        }
    }
}
