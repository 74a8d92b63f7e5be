/*
 * Carries a voice push's id and its raw string data across Parcel boundaries. writeToParcel writes
 * the serialized id, then the entry count, then each key and value in turn. PayloadCreator reads
 * those fields back in the same order to rebuild an equal payload. The static CREATOR field is how
 * Android locates that creator when unparcelling.
 */
package jp.prideno.ecp.android.push.domain.payload.call

import android.os.Parcel
import android.os.Parcelable
import app.core.android.common.push.notification.model.PushDataMessagePayload
import app.push.notification2.PushNotificationStringId
import java.util.LinkedHashMap

class VoicePushDataMessagePayload(
    val _id: PushNotificationStringId,
    val data: Map<String, String>
) : PushDataMessagePayload(_id), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count is written before the pairs so that createFromParcel knows how many key/value
     * reads to make; changing this order breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(_id)
        out.writeInt(data.size)
        for ((key, value) in data) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PayloadCreator()
    }

    class PayloadCreator : Parcelable.Creator<VoicePushDataMessagePayload> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VoicePushDataMessagePayload {
            // The reads must mirror writeToParcel exactly: id first, then the size, then
            // alternating key and value strings.
            val messageId = parcel.readSerializable() as PushNotificationStringId
            val size = parcel.readInt()

            // The map is presized to the count and keeps the written entry order; its nullable
            // types match what readString returns.
            val data = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                data[key] = value
            }

            // The nullable map is cast unchecked to non-null types, and the cast does not check
            // entries at runtime.
            return VoicePushDataMessagePayload(messageId, data as Map<String, String>)
        }

        override fun newArray(size: Int): Array<VoicePushDataMessagePayload?> {
            return arrayOfNulls(size)
        }

    }
}
