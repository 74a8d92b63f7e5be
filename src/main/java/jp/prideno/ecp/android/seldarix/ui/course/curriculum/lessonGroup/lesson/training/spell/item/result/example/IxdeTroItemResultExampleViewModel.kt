/*
 * Holds one example sentence as a list of fragments, with its Japanese text and an optional sound
 * path, and moves it through a Parcel. writeToParcel and createFromParcel must agree on the order:
 * fragment count, then each fragment, then exampleJa, then exampleSoundPath.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example

import android.os.Parcel
import android.os.Parcelable
import app.ui.base2.BaseScreenHelper

data class IxdeTroItemResultExampleViewModel(
    val exampleSentenceFragmentViewModels: List<SentenceFragmentViewModel>,
    val exampleJa: String,
    val exampleSoundPath: String?
) : BaseScreenHelper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each fragment written without null markers
        parcel.writeInt(exampleSentenceFragmentViewModels.size)
        for (model in exampleSentenceFragmentViewModels) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(exampleJa)
        parcel.writeString(exampleSoundPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxdeTroItemResultExampleViewModel> {
        override fun createFromParcel(parcel: Parcel): IxdeTroItemResultExampleViewModel {
            val size = parcel.readInt()
            val list = ArrayList<SentenceFragmentViewModel>(size)
            var index = 0
            while (index != size) {
                // Fragments carry no length of their own, so each read must take exactly what
                // SentenceFragmentViewModel.writeToParcel wrote. For size 2, two string-and-int
                // pairs are read before exampleJa.
                list.add(SentenceFragmentViewModel.CREATOR.createFromParcel(parcel))
                index++
            }
            // Only exampleSoundPath may come back null. A null exampleJa throws at the assertion.
            return IxdeTroItemResultExampleViewModel(
                list,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IxdeTroItemResultExampleViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
