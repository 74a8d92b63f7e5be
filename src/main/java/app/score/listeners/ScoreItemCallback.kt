/*
 * Callback type passed to ScoreHandler; it only inherits ActivityContextProvider and adds no
 * members.
 */
package app.score.listeners

import app.ui.base2.ActivityContextProvider

interface ScoreItemCallback : ActivityContextProvider
