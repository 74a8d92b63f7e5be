/*
 * Callback that receives the ChoiceViewModel of a chosen choice.
 */
package ixdetro.choice

interface ChoiceSelectListener {
    fun onChoiceSelected(viewModel: ChoiceViewModel)
}
