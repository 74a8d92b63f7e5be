/*
 * Items of this type are ActivityContextProvider instances with no added members.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.observer

import app.ui.base2.ActivityContextProvider

interface ListItem : ActivityContextProvider
