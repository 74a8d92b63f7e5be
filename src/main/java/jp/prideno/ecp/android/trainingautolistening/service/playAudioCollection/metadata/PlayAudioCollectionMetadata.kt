/*
 * Carries an album name, a title and a track number between Android components as a Parcelable.
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in the same order:
 * album, then title, then trackNo.
 */
package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.metadata

import android.os.Parcel
import android.os.Parcelable

data class PlayAudioCollectionMetadata(
  val album: String,
  val title: String,
  val trackNo: Int,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(album)
    out.writeString(title)
    out.writeInt(trackNo)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PlayAudioCollectionMetadata> = MetadataCreator()

    private class MetadataCreator : Parcelable.Creator<PlayAudioCollectionMetadata> {

      override fun createFromParcel(parcel: Parcel): PlayAudioCollectionMetadata {
        // Reads fields back in exactly the order they were written. A null string read makes the
        // !! throw, so both strings must have been written as non-null.
        return PlayAudioCollectionMetadata(
          album = parcel.readString()!!,
          title = parcel.readString()!!,
          trackNo = parcel.readInt(),
        )
      }

      override fun newArray(size: Int): Array<PlayAudioCollectionMetadata?> = arrayOfNulls(size)
    }
  }
}
