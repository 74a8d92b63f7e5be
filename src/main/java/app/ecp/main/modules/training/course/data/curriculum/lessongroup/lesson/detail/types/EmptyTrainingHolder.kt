package app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types

/**
 * Module object the component is built with; it has no members.
 */
class EmptyTrainingHolder
