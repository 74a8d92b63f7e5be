/*
 * Parcelable sealed state recording whether audio collection playback has hit a fatal error.
 * HasFatalError carries the Throwable, which writeToParcel serializes and HasFatalErrorCreator
 * deserializes and casts back.
 */
package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlayAudioCollectionFatalErrorState : Parcelable {

    @Parcelize
    object NoFatalError : PlayAudioCollectionFatalErrorState() {
        /**
         * Any NoFatalError instance compares equal, because equality is by type rather than by
         * reference.
         */
        override fun equals(other: Any?): Boolean = other is NoFatalError
    }

    data class HasFatalError(val throwable: Throwable) : PlayAudioCollectionFatalErrorState() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HasFatalError> = HasFatalErrorCreator()

            private class HasFatalErrorCreator : Parcelable.Creator<HasFatalError> {
                override fun createFromParcel(parcel: Parcel): HasFatalError =
                    with(parcel) {
                        // This reads the one Serializable that writeToParcel wrote. A
                        // describeContents of zero declares that no file descriptors are included.
                        HasFatalError(throwable = readSerializable() as Throwable)
                    }

                override fun newArray(size: Int): Array<HasFatalError?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(throwable)
        }
    }
}
