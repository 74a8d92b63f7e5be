/*
 * Interface that extends ActivityContextProvider and adds no members.
 */
package app.valnebex

import app.ui.base2.ActivityContextProvider

interface ValneBexAction : ActivityContextProvider
