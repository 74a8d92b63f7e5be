/*
 * Identifies a lesson by course, curriculum and lesson id, in two sealed variants. One is for a
 * lesson reached from home, and the other is for a lesson reached from homework, which also
 * carries a homework id. Each variant is its own Parcelable with its own CREATOR, so the concrete
 * class fixes the parcel layout. The reading side must follow the same order as the matching
 * writeToParcel.
 */
package jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson

import android.os.Parcel
import android.os.Parcelable

import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import homework.course.HomeworkId

/**
 * The abstract ids let callers read course, curriculum and lesson without knowing which variant
 * they hold.
 */
sealed class LessonDescriptor : Parcelable {
    abstract val courseId: CourseId
    abstract val curriculumId: CurriculumId
    abstract val lessonId: LessonId

    /**
     * ホームからみたレッスンの識別子
     */
    data class FromHome(
        override val courseId: CourseId,
        override val curriculumId: CurriculumId,
        override val lessonId: LessonId
    ) : LessonDescriptor() {
        /**
         * Writes the three ids in the same order that createFromParcel below reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(courseId)
            parcel.writeSerializable(curriculumId)
            parcel.writeSerializable(lessonId)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromHome> = object : Parcelable.Creator<FromHome> {
                override fun createFromParcel(parcel: Parcel) = FromHome(
                    courseId = parcel.readSerializable() as CourseId,
                    curriculumId = parcel.readSerializable() as CurriculumId,
                    lessonId = parcel.readSerializable() as LessonId
                )

                override fun newArray(size: Int) = arrayOfNulls<FromHome>(size)
            }
        }
    }

    /**
     * ホームワークからみたレッスンの識別子
     */
    data class FromHomework(
        override val courseId: CourseId,
        val homeworkId: HomeworkId,
        override val curriculumId: CurriculumId,
        override val lessonId: LessonId
    ) : LessonDescriptor() {
        /**
         * The homework id goes second, between course and curriculum, so it does not follow the
         * base property order. createFromParcel must read it in that slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(courseId)
            parcel.writeSerializable(homeworkId)
            parcel.writeSerializable(curriculumId)
            parcel.writeSerializable(lessonId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FromHomework> {
                // A parcel written by FromHome has no homework id. Reading it here would take its
                // curriculum id as the homework id and shift every later field.
                override fun createFromParcel(parcel: Parcel) = FromHomework(
                    courseId = parcel.readSerializable() as CourseId,
                    homeworkId = parcel.readSerializable() as HomeworkId,
                    curriculumId = parcel.readSerializable() as CurriculumId,
                    lessonId = parcel.readSerializable() as LessonId
                )

                override fun newArray(size: Int): Array<FromHomework?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    constructor() : super()
}
