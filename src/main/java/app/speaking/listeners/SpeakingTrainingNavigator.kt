/*
 * Marker type: a speaking navigator is any ActivityContextProvider and adds no members of its own.
 */
package app.speaking.listeners

import app.ui.base2.ActivityContextProvider

interface SpeakingTrainingNavigator : ActivityContextProvider
