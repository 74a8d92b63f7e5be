/*
 * Contract for receiving a SelectCategoryEvent through a single setter.
 */
package app.category.select

interface SelectCategoryListener {
    fun setEventListener(eventListener: SelectCategoryEvent)
}
