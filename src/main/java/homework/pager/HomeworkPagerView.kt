/*
 * Marks a pager screen that can supply its activity context.
 */
package homework.pager

import app.ui.base2.ActivityContextProvider

interface HomeworkPagerView : ActivityContextProvider
