/*
 * Function object that stores each image file it receives in the view model's imageFileLd holder.
 */
package app.brinero.ui

import java.io.File
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel

class BrineRoFileHandler(private val viewModel: BrineRoViewModel) : (File) -> Unit {
    override fun invoke(imageFile: File) {
        viewModel.imageFileLd.value = imageFile
    }
}
