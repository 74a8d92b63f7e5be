/*
 * Adds no members to ActivityContextProvider; every DailyReportListener event receives one.
 */
package app.dratavia.daily.model

import app.ui.base2.ActivityContextProvider

interface DailyReportCallback : ActivityContextProvider
