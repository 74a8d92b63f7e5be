/*
 * Common base for adapter rows, itself a ScreenComponent.
 */
package app.category.select

import app.ui.base.ScreenComponent

abstract class CategoryListItem : ScreenComponent()
