package app.homework.training

import app.ui.base2.ActivityContextProvider

/**
 * Actions handler for the training display list.
 */

interface TrainingListActions : ActivityContextProvider
