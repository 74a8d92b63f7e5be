package app.ui.dratavia.inputlearningtime

import app.ui.base2.ActivityContextProvider

/**
 * リスナ
 */
interface InputLearningTimeListener : ActivityContextProvider {
}
