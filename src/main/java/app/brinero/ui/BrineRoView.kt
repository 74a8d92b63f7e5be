/*
 * View type that adds no members to ActivityContextProvider.
 */
package app.brinero.ui

import app.ui.base2.ActivityContextProvider

interface BrineRoView : ActivityContextProvider {

}
