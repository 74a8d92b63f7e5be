/*
 * Marks a homework page item and adds nothing beyond ActivityContextProvider.
 */
package app.homework.detail.listener

import app.ui.base2.ActivityContextProvider

interface HomeworkPageItem : ActivityContextProvider
