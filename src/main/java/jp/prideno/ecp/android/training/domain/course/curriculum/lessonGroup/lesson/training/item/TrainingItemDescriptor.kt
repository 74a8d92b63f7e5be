/*
 * Pairs a training descriptor with the id of one item inside that training. The pair is parcelled
 * by writing the descriptor as a Parcelable and then the item id as a Serializable, and CREATOR
 * reads them back in that order.
 */
package jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item

import android.os.Parcel
import android.os.Parcelable

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

data class TrainingItemDescriptor<T: StringId>(
    val trainingDescriptor: TrainingDescriptorV2,
    @JvmField val itemId: T,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(trainingDescriptor, flags)
        parcel.writeSerializable(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("unchecked_cast")
    companion object CREATOR : Parcelable.Creator<TrainingItemDescriptor<*>> {
        /**
         * The concrete item type T is not restored here: itemId is only cast to StringId, so the
         * result is TrainingItemDescriptor<*> and callers that need T must cast.
         */
        override fun createFromParcel(parcel: Parcel): TrainingItemDescriptor<*> {
            // The class name written with the descriptor selects the CREATOR of Normal or Review,
            // so either subclass comes back.
            val descriptor = parcel.readParcelable<TrainingDescriptorV2>(TrainingDescriptorV2::class.java.classLoader)!!
            val itemId = parcel.readSerializable() as StringId
            return TrainingItemDescriptor(
                trainingDescriptor = descriptor,
                itemId = itemId,
            )
        }

        override fun newArray(size: Int): Array<TrainingItemDescriptor<*>?> {
            return arrayOfNulls(size)
        }
    }
}
