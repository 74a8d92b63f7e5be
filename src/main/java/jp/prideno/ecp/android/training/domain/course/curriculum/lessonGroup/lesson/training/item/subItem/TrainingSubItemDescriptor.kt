/*
 * Adds a sub-item id beneath an item descriptor, forming the deepest link of the chain training,
 * item, sub-item. It parcels by nesting: the item descriptor, which in turn carries its training
 * descriptor, is written first, then the sub-item id as a Serializable.
 */
package jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem

import android.os.Parcel
import android.os.Parcelable

import training.entity.StringId
import subitem.SubItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

data class TrainingSubItemDescriptor<T: StringId, R: SubItemId>(
    val itemDescriptor: TrainingItemDescriptor<T>,
    val subItemId: R,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(itemDescriptor, flags)
        parcel.writeSerializable(subItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("unchecked_cast")
    companion object CREATOR : Parcelable.Creator<TrainingSubItemDescriptor<*, *>> {
        override fun createFromParcel(parcel: Parcel): TrainingSubItemDescriptor<*, *> {
            // The StringId type argument only serves this call; the item id inside keeps whatever
            // StringId subtype was serialized.
            val descriptor =
                parcel.readParcelable<TrainingItemDescriptor<StringId>>(TrainingItemDescriptor::class.java.classLoader)!!
            // If the stream holds a Serializable that is not a SubItemId, the cast throws a
            // ClassCastException.
            val subItemId = parcel.readSerializable() as SubItemId
            return TrainingSubItemDescriptor(
                itemDescriptor = descriptor,
                subItemId = subItemId,
            )
        }

        override fun newArray(size: Int): Array<TrainingSubItemDescriptor<*, *>?> {
            return arrayOfNulls(size)
        }
    }
}
