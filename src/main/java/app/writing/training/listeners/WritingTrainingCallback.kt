/*
 * Callback type for WritingTrainingNavigator, adding nothing to ActivityContextProvider.
 */
package app.writing.training.listeners

import app.ui.base2.ActivityContextProvider

interface WritingTrainingCallback : ActivityContextProvider
