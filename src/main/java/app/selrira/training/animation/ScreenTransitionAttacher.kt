/*
 * The callback the presenter uses to reattach its result view after an error dialog is confirmed.
 */
package app.selrira.training.animation

interface ScreenTransitionAttacher {
  fun attachView(view: SelriRaBlankResultView)
}
