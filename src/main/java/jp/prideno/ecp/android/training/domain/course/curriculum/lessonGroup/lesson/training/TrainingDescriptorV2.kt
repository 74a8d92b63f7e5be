/*
 * Identifies a training as either a Normal one under a lesson or a Review one under a curriculum,
 * and lets both pass through Android Parcels. Each subclass writes its parent descriptor as a
 * Parcelable and then its id as a Serializable. Its CREATOR reads them back in that same order, so
 * writer and reader must change together. Normal rebuilds itself inside createFromParcel, and
 * Review does so through a constructor that takes the Parcel.
 */
package jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training

import android.os.Parcel
import android.os.Parcelable

import app.room.model.ValueObject
import jp.prideno.ecp.android.training.domain.course.curriculum.CurriculumDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.torveria.TorveRiaId

sealed class TrainingDescriptorV2 : Parcelable {

    /**
     * Typed loosely so that each subclass can narrow it to its own id type, TrainingIdentifier or
     * SectionId, while code holding only the sealed type can still read it.
     */
    abstract val trainingId: ValueObject<*>

    //region Normal
    data class Normal(
        @JvmField val parentDescriptor: LessonDescriptor,
        override val trainingId: TrainingIdentifier,
    ) : TrainingDescriptorV2() {

        // Both getters delegate to the parent and yield its lessonId; the parent carries no
        // lesson group.
        val lessonId: LessonId
            get() = parentDescriptor.lessonId
        val lessonType: LessonId
            get() = parentDescriptor.lessonId

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // The parent goes first because createFromParcel reads the parent before the id.
            parcel.writeParcelable(parentDescriptor, flags)
            parcel.writeSerializable(trainingId)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Suppress("unchecked_cast")
        companion object CREATOR : Parcelable.Creator<Normal> {
            override fun createFromParcel(parcel: Parcel): Normal {
                // The !! throws a NullPointerException at once if the parcel held a null parent,
                // rather than building a Normal without one.
                val parentDescriptor = parcel.readParcelable<LessonDescriptor>(
                    LessonDescriptor::class.java.classLoader,
                )!!
                // If a different Serializable sits at this position, the cast throws a
                // ClassCastException.
                val trainingId = parcel.readSerializable() as TrainingIdentifier
                return Normal(parentDescriptor, trainingId)
            }

            override fun newArray(size: Int): Array<Normal?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion


    data class Review(
        val parentDescriptor: CurriculumDescriptor,
        override val trainingId: app.lesson.section.SectionId,
    ) : TrainingDescriptorV2() {

        /**
         * Reads in the order writeToParcel writes: the curriculum parent first, then the section
         * id.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(CurriculumDescriptor::class.java.classLoader)!!,
            parcel.readSerializable() as app.lesson.section.SectionId,
        )




        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(parentDescriptor, flags)
            parcel.writeSerializable(trainingId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel): Review {
                return Review(parcel)
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }


}
