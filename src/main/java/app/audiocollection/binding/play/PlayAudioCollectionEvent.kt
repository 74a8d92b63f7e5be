/*
 * Adds no members to ActivityContextProvider; the result view methods take it as their event.
 */
package app.audiocollection.binding.play

import app.ui.base2.ActivityContextProvider

interface PlayAudioCollectionEvent : ActivityContextProvider
