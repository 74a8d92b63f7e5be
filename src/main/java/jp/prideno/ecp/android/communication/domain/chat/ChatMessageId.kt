/*
 * Identifies a chat message by a global string id plus its sent time, passes the id to
 * ValueObject, and lets the pair travel in a Parcel.
 */
package jp.prideno.ecp.android.communication.domain.chat

import android.os.Parcel
import android.os.Parcelable
import app.room.model.ValueObject

class ChatMessageId(
    val globalUniqueId: String,
    val sentAt: Long,
) : ValueObject<String>(globalUniqueId), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(globalUniqueId)
        out.writeLong(sentAt)
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageId> {
        override fun createFromParcel(parcel: Parcel): ChatMessageId {
            // Reads the fields in the order writeToParcel writes them, string then long; a null
            // string here throws NullPointerException.
            return ChatMessageId(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ChatMessageId?> {
            return arrayOfNulls(size)
        }
    }
}
