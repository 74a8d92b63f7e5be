/*
 * Holds a nullable reference to a tutorial dialog, null until assigned.
 */
package app.shadowing.tutorial.listeners

class TutorialDialogHolder
{
    var dialog: TutorialDialogContract? = null

}
