/*
 * Parcelable sealed state holding whether sleep is allowed or denied, as two singleton cases with
 * hand-written parcel code. Each writeToParcel writes a single int, which the matching CREATOR
 * reads and drops before returning the singleton. A round trip therefore keeps object identity and
 * consumes exactly one int.
 */
package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras

import android.os.Parcel
import android.os.Parcelable

sealed class PlayAudioCollectionSleepControllerState : Parcelable {

    object AllowSleep : PlayAudioCollectionSleepControllerState() {
        @JvmField
        val CREATOR: Parcelable.Creator<AllowSleep> = AllowSleepCreator()

        private class AllowSleepCreator : Parcelable.Creator<AllowSleep> {
            override fun createFromParcel(parcel: Parcel): AllowSleep =
                with(parcel) {
                    // Reading the int is required even though its value is ignored. Skipping it
                    // would leave the parcel position before this entry's data, shifting whatever
                    // is read next.
                    readInt()
                    AllowSleep
                }

            override fun newArray(size: Int): Array<AllowSleep?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = other is AllowSleep

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object DenySleep : PlayAudioCollectionSleepControllerState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DenySleep> = DenySleepCreator()

        private class DenySleepCreator : Parcelable.Creator<DenySleep> {
            override fun createFromParcel(parcel: Parcel): DenySleep =
                with(parcel) {
                    // Mirrors AllowSleepCreator by dropping the int written in writeToParcel and
                    // returning the singleton.
                    readInt()
                    DenySleep
                }

            override fun newArray(size: Int): Array<DenySleep?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = other is DenySleep

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
