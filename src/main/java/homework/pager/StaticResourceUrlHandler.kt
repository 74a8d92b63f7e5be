/*
 * Turns a course image's path into a full static-resource URL on the study API and posts it to the
 * view model's message event.
 */
package homework.pager

import homework.image.HomeworkCourseImage
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel

class StaticResourceUrlHandler(private val viewModel: HomeworkPagerViewModel) :
    (HomeworkCourseImage) -> Unit {
    override fun invoke(courseImage: HomeworkCourseImage) {
        val url = "https://study-api.example/study-api/" + "v1/static_resource?path=" + courseImage.imagePath
        viewModel.messageEvent.postValue(url)
    }
}
