package app.feature.di.modules;

/**
 * Module for LessonModels; like SessionModule it has no members, and ViewHelpers.newHolderSpec
 * only null-checks it.
 */
public final class LessonModelsModule {
}
