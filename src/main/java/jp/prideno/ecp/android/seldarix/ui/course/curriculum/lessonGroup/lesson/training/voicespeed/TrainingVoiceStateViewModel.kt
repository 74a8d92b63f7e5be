/*
 * Holds the chosen speech speed and the voice file paths for a training item, and can travel in a
 * Parcel. resolveVoicePath picks the path for the current speed. It falls back to the normal-speed
 * path whenever that speed's flag is false or its path is null. writeToParcel and CREATOR must
 * read and write the fields in the same order and with the same encoding.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed

import android.os.Parcel
import android.os.Parcelable
import lesson.voice.SpeechSpeed

data class TrainingVoiceStateViewModel(
    val currentSpeed: SpeechSpeed,
    val hasFast: Boolean,
    val hasSlow: Boolean,
    val normalVoiceSpeedPath: String,
    val fastVoicePath: String?,
    val slowVoicePath: String?
) : Parcelable {

    fun resolveVoicePath(): String = when (currentSpeed) {
        // Example: FAST with hasFast true but a null fastVoicePath still returns
        // normalVoiceSpeedPath.
        SpeechSpeed.FAST -> if (hasFast) fastVoicePath ?: normalVoiceSpeedPath else normalVoiceSpeedPath
        SpeechSpeed.NORMAL -> normalVoiceSpeedPath
        SpeechSpeed.SLOW -> if (hasSlow) slowVoicePath ?: normalVoiceSpeedPath else normalVoiceSpeedPath
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and the booleans are written as 1 or 0;
        // createFromParcel reads them back in exactly this sequence.
        parcel.writeString(currentSpeed.name)
        parcel.writeInt(if (hasFast) 1 else 0)
        parcel.writeInt(if (hasSlow) 1 else 0)
        parcel.writeString(normalVoiceSpeedPath)
        parcel.writeString(fastVoicePath)
        parcel.writeString(slowVoicePath)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingVoiceStateViewModel> {
            override fun createFromParcel(parcel: Parcel): TrainingVoiceStateViewModel {
                return TrainingVoiceStateViewModel(
                    SpeechSpeed.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrainingVoiceStateViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
