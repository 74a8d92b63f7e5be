/*
 * Models the download progress of audio collection playback as a Parcelable sealed state with
 * three cases: not downloading, downloading with a Progress, or failed with a Throwable. The
 * singleton case is generated by @Parcelize. The two data cases write their single field with
 * writeSerializable and read it back through a hand-written CREATOR. Their Progress and Throwable
 * payloads therefore cross the parcel through Java serialization.
 */
package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras

import android.os.Parcel
import android.os.Parcelable
import app.progress.Progress
import kotlinx.parcelize.Parcelize

sealed class PlayAudioCollectionDownloadState : Parcelable {

    @Parcelize
    object NotDownloading : PlayAudioCollectionDownloadState() {
        /**
         * Equality is by type, so every NotDownloading instance compares equal, not only this
         * reference.
         */
        override fun equals(other: Any?): Boolean = other is NotDownloading
    }

    data class Downloading(
        val progress: Progress
    ) : PlayAudioCollectionDownloadState() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Downloading> = DownloadingCreator()

            private class DownloadingCreator : Parcelable.Creator<Downloading> {
                override fun createFromParcel(parcel: Parcel): Downloading =
                    with(parcel) {
                        // The cast must match the type that writeToParcel wrote. Any other payload
                        // fails here with a ClassCastException.
                        Downloading(progress = readSerializable() as Progress)
                    }

                override fun newArray(size: Int): Array<Downloading?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(progress)
        }
    }

    data class Error(
        val throwable: Throwable
    ) : PlayAudioCollectionDownloadState() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorCreator()

            private class ErrorCreator : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error =
                    with(parcel) {
                        // This reads back the single Serializable written in writeToParcel below.
                        // The cast assumes the payload is a Throwable.
                        Error(throwable = readSerializable() as Throwable)
                    }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(throwable)
        }
    }
}
