/*
 * Models one audio collection entry as a sealed type: Skit returns its own phrases with an offset
 * of 0, while Empty keeps the defaults of no phrases and an offset of 8.
 */
package app.ui.audiocollection.skit

import app.ui.audiocollection.skit.adapter.SkitViewHolder

sealed class AudioCollectionItem {
    open val phrases = emptyList<SkitViewHolder.Item>()

    open val offset = 8

    data class Skit(val skitPhrases: List<SkitViewHolder.Item>, val position: Int) :
        AudioCollectionItem() {

        override val phrases: List<SkitViewHolder.Item>
            get() = skitPhrases

        override val offset
            get() = 0
    }

    object Empty : AudioCollectionItem()
}
