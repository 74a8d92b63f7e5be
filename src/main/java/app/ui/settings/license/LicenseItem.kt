/*
 * LicenseItem is an ActivityContextProvider that adds no members of its own.
 */
package app.ui.settings.license

import app.ui.base2.ActivityContextProvider

interface LicenseItem : ActivityContextProvider
