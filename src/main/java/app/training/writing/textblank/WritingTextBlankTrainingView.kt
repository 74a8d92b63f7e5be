/*
 * Marker interface: the training view adds nothing beyond ActivityContextProvider.
 */
package app.training.writing.textblank

import app.ui.base2.ActivityContextProvider

interface WritingTextBlankTrainingView : ActivityContextProvider
