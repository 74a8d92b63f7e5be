/*
 * Declares a page event type that adds nothing beyond ActivityContextProvider.
 */
package app.dratavia.pager

import app.ui.base2.ActivityContextProvider

interface PageEvent : ActivityContextProvider
