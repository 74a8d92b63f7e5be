package app.shadowing.tutorial.listeners

internal class TutorialDialogHolder
{
    // Null when no dialog is held, so callers must check before dismissing.
    var dialog: TutorialDialogContract? = null

}
