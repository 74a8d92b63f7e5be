/*
 * Describes which icon a curriculum shows: either a drawable bundled with the app (Local) or an
 * image URL (Remote), each in five course variants. Every variant is Parcelable, so it can travel
 * in bundles and saved state. Local variants are singleton objects with no data, so their parcel
 * form is a marker int and reading returns the same object. Remote variants are data classes whose
 * parcel form is the URL string alone. Because the hierarchy is sealed, a when over the type can
 * be checked for exhaustiveness.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import jp.studysapurienglish.everyday.R

sealed class CurriculumIconViewModel : Parcelable {
    /**
     * drawableRes is fixed per variant. Biz, Student and Everyday share one drawable, so they
     * differ only in type.
     */
    sealed class Local(@DrawableRes val drawableRes: Int) : CurriculumIconViewModel() {
        object TOEIC : Local(R.drawable.ico_kouza_toeic) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a single int, 1, as a marker; the object has no state to store.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<TOEIC> {
                override fun createFromParcel(source: Parcel): TOEIC = source.run {
                    // The marker is read to advance the parcel and then ignored. Every value falls
                    // to else and returns the singleton, so identity checks still hold after
                    // unparceling.
                    when (readInt()) {
                        else -> TOEIC
                    }
                }

                // The framework uses newArray when reading typed arrays; it returns an array of
                // size nulls to be filled.
                override fun newArray(size: Int): Array<TOEIC?> = arrayOfNulls(size)

            }
        }

        /**
         * FourSkills, and Biz, Student and Everyday below, repeat TOEIC's parcel pattern with
         * their own CREATOR, so each type reads back as itself.
         */
        object FourSkills : Local(R.drawable.ico_kouza_setic) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FourSkills> {
                override fun createFromParcel(source: Parcel): FourSkills = source.run {
                    when (readInt()) {
                        else -> FourSkills
                    }
                }

                override fun newArray(size: Int): Array<FourSkills?> = arrayOfNulls(size)

            }
        }

        object Biz : Local(R.drawable.ico_kouza_biz_everyday_student) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Biz> {
                override fun createFromParcel(source: Parcel): Biz = source.run {
                    when (readInt()) {
                        else -> Biz
                    }
                }

                override fun newArray(size: Int): Array<Biz?> = arrayOfNulls(size)

            }
        }

        object Student : Local(R.drawable.ico_kouza_biz_everyday_student) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Student> {
                override fun createFromParcel(source: Parcel): Student = source.run {
                    when (readInt()) {
                        else -> Student
                    }
                }

                override fun newArray(size: Int): Array<Student?> = arrayOfNulls(size)

            }
        }

        object Everyday : Local(R.drawable.ico_kouza_biz_everyday_student) {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Everyday> {
                override fun createFromParcel(source: Parcel): Everyday = source.run {
                    when (readInt()) {
                        else -> Everyday
                    }
                }

                override fun newArray(size: Int): Array<Everyday?> = arrayOfNulls(size)

            }
        }
    }

    sealed class Remote : CurriculumIconViewModel() {
        /**
         * iconUrl is the only state of a remote icon and the only thing written to a parcel.
         */
        abstract val iconUrl: String
        data class TOEIC(override val iconUrl: String) : Remote() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString always receives a non-null value here because the property type is
                // non-null String.
                dest.writeString(iconUrl)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<TOEIC> = object : Parcelable.Creator<TOEIC> {
                    override fun createFromParcel(source: Parcel): TOEIC = source.run {
                        // readString returns null if the parcel holds a null string at this
                        // position, and !! then throws NullPointerException; a parcel written by
                        // writeToParcel above has the URL there. Example: TOEIC("a.png") writes
                        // one string and reads back as a TOEIC equal to the original under data
                        // class equality.
                        TOEIC(readString()!!)
                    }

                    override fun newArray(size: Int): Array<TOEIC?> = arrayOfNulls(size)
                }
            }
        }

        data class FourSkills(override val iconUrl: String) : Remote() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(iconUrl)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<FourSkills> = object : Parcelable.Creator<FourSkills> {
                    // Each Remote CREATOR builds its own type, so a parcel written with
                    // writeParcelable, which records the class name, restores FourSkills rather
                    // than another variant.
                    override fun createFromParcel(source: Parcel): FourSkills = source.run {
                        FourSkills(readString()!!)
                    }

                    override fun newArray(size: Int): Array<FourSkills?> = arrayOfNulls(size)
                }
            }
        }

        data class Everyday(override val iconUrl: String) : Remote() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(iconUrl)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Everyday> = object : Parcelable.Creator<Everyday> {
                    override fun createFromParcel(source: Parcel): Everyday = source.run {
                        Everyday(readString()!!)
                    }

                    override fun newArray(size: Int): Array<Everyday?> = arrayOfNulls(size)
                }
            }
        }

        data class Student(override val iconUrl: String) : Remote() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(iconUrl)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Student> = object : Parcelable.Creator<Student> {
                    override fun createFromParcel(source: Parcel): Student = source.run {
                        Student(readString()!!)
                    }

                    override fun newArray(size: Int): Array<Student?> = arrayOfNulls(size)
                }
            }
        }

        data class Biz(override val iconUrl: String) : Remote() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(iconUrl)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Biz> = object : Parcelable.Creator<Biz> {
                    override fun createFromParcel(source: Parcel): Biz = source.run {
                        // Biz mirrors the other remote variants; a new variant needs the same
                        // writeToParcel, CREATOR and newArray trio to round-trip.
                        Biz(readString()!!)
                    }

                    override fun newArray(size: Int): Array<Biz?> = arrayOfNulls(size)
                }
            }
        }

    }
}
