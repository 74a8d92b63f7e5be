/*
 * Declares no members of its own; any ActivityContextProvider can act as host.
 */
package app.selverix.studyprogress.category

import app.ui.base2.ActivityContextProvider

interface CategoryRowHost : ActivityContextProvider
