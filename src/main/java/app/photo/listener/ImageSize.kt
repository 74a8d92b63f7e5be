/*
 * Describes a maximum image size as width and height dimension resource IDs: either the fixed
 * photo maximum or a caller-chosen pair.
 */
package app.photo.listener

import java.io.Serializable

import androidx.annotation.DimenRes

import jp.studysapurienglish.everyday.R

sealed class ImageSize : Serializable {

    abstract val widthResId: Int

    abstract val heightResId: Int

    class DefaultImageSize : ImageSize() {

        override val widthResId
            get() = R.dimen.photo__image_max_width

        override val heightResId
            get() = R.dimen.photo__image_max_height

        companion object {
            /**
             * One shared instance, since every DefaultImageSize yields the same resources.
             */
            val DEFAULT = DefaultImageSize()
        }
    }

    data class Custom(@DimenRes override val widthResId: Int, @DimenRes override val heightResId: Int) : ImageSize()
}
