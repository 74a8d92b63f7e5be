/*
 * Singleton with no members, passed into CurriculumWithCategoryZipper's constructor.
 */
package app.cache.content.index

object NoOpHolder
