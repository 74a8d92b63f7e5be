/*
 * Banner action type; each instance is also an ActivityContextProvider.
 */
package app.banner3

import app.ui.base2.ActivityContextProvider

interface BannerAction : ActivityContextProvider
