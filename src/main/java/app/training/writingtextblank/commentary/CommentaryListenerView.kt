/*
 * Commentary view contract adding nothing beyond ActivityContextProvider; it is passed to the
 * CommentaryTrainingListener callbacks.
 */
package app.training.writingtextblank.commentary

import app.ui.base2.ActivityContextProvider

interface CommentaryListenerView : ActivityContextProvider
