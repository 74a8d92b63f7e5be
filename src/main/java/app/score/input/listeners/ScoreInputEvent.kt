/*
 * Type for score input navigation events, adding nothing to ActivityContextProvider.
 */
package app.score.input.listeners

import app.ui.base2.ActivityContextProvider

interface ScoreInputEvent : ActivityContextProvider
