package app.homework.data.current

import app.flavor.ModelProvider
import homework.course.CourseTag
import t.a.a.a.a2.f.contract.HomeworkFeatureApi

/**
 * HomeworkFeatureApi declares no members, so this only exposes two properties.
 */
class HomeworkFeatureImpl(
    val homeworkRepository: CourseTag,
    val appFlavorProvider: ModelProvider
) : HomeworkFeatureApi
