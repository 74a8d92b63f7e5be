/*
 * Callback receiving the view model of a tapped choice row.
 */
package app.training.voicespeed.choice.adapter

interface ChoiceClickListener {

  fun onChoiceClick(choice: ChoiceViewModel)
}
