/*
 * Interface adding no members of its own to ActivityContextProvider.
 */
package app.category.select

import app.ui.base2.ActivityContextProvider

interface SelectCategoryEvent : ActivityContextProvider
