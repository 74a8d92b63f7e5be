/*
 * Parcelable sealed state recording whether playback is force-paused, with two singleton cases
 * that each hand-write their parcel form. Each case writes one int. Its CREATOR reads and discards
 * that int, then returns the existing singleton, so unparceling never creates a second instance.
 */
package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras

import android.os.Parcel
import android.os.Parcelable

sealed class PlayAudioCollectionForcePauseState : Parcelable {

    object Paused : PlayAudioCollectionForcePauseState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Paused> = PausedCreator()

        private class PausedCreator : Parcelable.Creator<Paused> {
            override fun createFromParcel(parcel: Parcel): Paused =
                with(parcel) {
                    // Consumes the int written in writeToParcel so that later reads from the same
                    // parcel stay aligned.
                    readInt()
                    Paused
                }

            override fun newArray(size: Int): Array<Paused?> = arrayOfNulls(size)
        }

        /**
         * Type-based equality keeps comparisons true even if another Paused instance exists.
         */
        override fun equals(other: Any?): Boolean = other is Paused

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object NotPaused : PlayAudioCollectionForcePauseState() {
        @JvmField
        val CREATOR: Parcelable.Creator<NotPaused> = NotPausedCreator()

        private class NotPausedCreator : Parcelable.Creator<NotPaused> {
            override fun createFromParcel(parcel: Parcel): NotPaused =
                with(parcel) {
                    // Same read-and-discard as in PausedCreator, paired with the write in
                    // writeToParcel below.
                    readInt()
                    NotPaused
                }

            override fun newArray(size: Int): Array<NotPaused?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = other is NotPaused

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
