/*
 * Row actions the adapter forwards: play the sound, or open the example, teacher comment or user
 * voice.
 */
package app.ixdetro.result.ui

interface IxdeTroResultClickListener {
    fun onClickPlaySound(viewModel: IxdeTroItemResultViewModel)
    fun onClickExample(viewModel: IxdeTroItemResultViewModel)
    fun onClickTeacherComment(viewModel: IxdeTroItemResultViewModel)
    fun onClickUserVoice(viewModel: IxdeTroItemResultViewModel)
}
