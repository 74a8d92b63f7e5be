/*
 * Shows the training results in a RecyclerView. Row 0 is a fixed description card, and every later
 * row binds one result view model, offset by one. Each bind attaches new click listeners that
 * forward taps to the row click listener and then change the row's display mode. In
 * TeacherCommentAndUserVoice mode it also loads comment and voice icons from local files. The
 * review checkbox listener is attached only after pending bindings have run. The list itself is
 * only read here; only the row objects in it are changed.
 */
package app.ixdetro.result.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCardBinding
import app.picasso.PicassoSingleton
import jp.studysapurienglish.everyday.R
import java.io.File

internal class IxdeTroResultAdapter(
    private val viewModels: List<IxdeTroItemResultViewModel>,
    private val onClickIxdeTroResultListener: IxdeTroResultClickListener,
    private val onChangeItemReviewResultListener: ChangeItemReviewResultListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The extra row is the description; for example, 3 results give 4 rows.
        return viewModels.size + 1 // 1  is a count of description
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the static description and has nothing to bind.
        if (position == 0) return
        if (holder is IxdeTroItemResultViewHolder) {
            // Rows are shifted by the description, so position 1 reads viewModels[0].
            val viewModel = viewModels[position - 1]
            val listener = onClickIxdeTroResultListener
            holder.bindViewModel(viewModel, listener, onChangeItemReviewResultListener)
        }
    }

    /**
     * Rebinds a possibly recycled holder, so every listener is recreated to capture this row's
     * view model rather than the one bound before.
     */
    fun IxdeTroItemResultViewHolder.bindViewModel(
        viewModel: IxdeTroItemResultViewModel, listener: IxdeTroResultClickListener,
        onChangeItemReviewResultListener: ChangeItemReviewResultListener
    ) {
        // Binding the checked state must not report a change, so the listener is set after it.
        binding.reviewCheckBox.setOnCheckedChangeListener(null)
        binding.viewModel = viewModel
        // Button mapping: teacher comment goes to the third action, user voice to the first, play
        // sound to play, and example to the second.
        binding.teacherCommentButton.setOnClickListener(ThirdActionClickListener(listener, viewModel))
        binding.userVoiceButton.setOnClickListener(FirstActionClickListener(listener, viewModel))
        binding.playSoundButton.setOnClickListener(PlayItemClickListener(listener, viewModel))
        binding.exampleButton.setOnClickListener(SecondActionClickListener(listener, viewModel))

        if (viewModel.userVoiceViewModel != null) {
            if (viewModel.display == IxdeTroItemResultViewModel.DisplayMode.TeacherCommentAndUserVoice) {
                // If the path is blank, takeIf yields null and the run branch hides the image.
                // Otherwise the chain swaps to the image view, shows it and loads the path as a
                // local file. Because apply returns the view, run never fires for a non-blank
                // path.
                viewModel.userVoiceViewModel.iconPath
                    .takeIf { it.isNotBlank() }
                    ?.let { binding.userVoiceIconImage }
                    ?.apply {
                        visibility = View.VISIBLE
                        PicassoSingleton.getPicasso(binding.root.context)
                            .load(File(viewModel.userVoiceViewModel.iconPath))
                            .into(this, null)
                    } ?: run {
                    binding.userVoiceIconImage.visibility = View.GONE
                }
            }
        }

        if (viewModel.teacherCommentViewModel != null) {
            if (viewModel.display == IxdeTroItemResultViewModel.DisplayMode.TeacherCommentAndUserVoice) {
                // Same blank-path rule as the user voice icon, applied to the teacher comment
                // image.
                viewModel.teacherCommentViewModel.iconPath
                    .takeIf { it.isNotBlank() }
                    ?.let { binding.teacherCommentIconImage }
                    ?.apply {
                        visibility = View.VISIBLE
                        PicassoSingleton.getPicasso(binding.root.context)
                            .load(File(viewModel.teacherCommentViewModel.iconPath))
                            .into(this, null)
                    } ?: run {
                    binding.teacherCommentIconImage.visibility = View.GONE
                }
            }
        }

        // Applying the binding now sets the checkbox state while it has no listener, so restoring
        // a row's review flag is not reported as a user change.
        binding.executePendingBindings()
        binding.reviewCheckBox.setOnCheckedChangeListener(ReviewCheckListener(viewModel, onChangeItemReviewResultListener))
    }

    /**
     * Copies the new checked state into the row, drops any expanded content by resetting display
     * to None, and then reports the row.
     */
    private class ReviewCheckListener(private val viewModel: IxdeTroItemResultViewModel, private val listener: ChangeItemReviewResultListener): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val vm = viewModel
            vm.isReview = isChecked
            vm.display = IxdeTroItemResultViewModel.DisplayMode.None
            listener.changeItemReview(vm)
        }
    }

    private class ThirdActionClickListener(private val clickListener: IxdeTroResultClickListener, private val viewModel: IxdeTroItemResultViewModel): View.OnClickListener {
        override fun onClick(v: View?) {
            val vm = viewModel
            // The callback runs before the mode changes, so it still sees the row's previous
            // display mode.
            clickListener.onClickTeacherComment(vm)
            vm.display = IxdeTroItemResultViewModel.DisplayMode.TeacherCommentAndUserVoice
        }
    }

    private class FirstActionClickListener(private val clickListener: IxdeTroResultClickListener, private val viewModel: IxdeTroItemResultViewModel): View.OnClickListener {
        override fun onClick(v: View?) {
            val vm = viewModel
            // Same order as the teacher comment: notify first, then switch to
            // TeacherCommentAndUserVoice.
            clickListener.onClickUserVoice(vm)
            vm.display = IxdeTroItemResultViewModel.DisplayMode.TeacherCommentAndUserVoice
        }
    }

    private class PlayItemClickListener(private val clickListener: IxdeTroResultClickListener, private val viewModel: IxdeTroItemResultViewModel): View.OnClickListener {
        override fun onClick(v: View?) {
            // Playing sound leaves the display mode unchanged.
            clickListener.onClickPlaySound(viewModel)
        }
    }

    private class SecondActionClickListener(private val clickListener: IxdeTroResultClickListener, private val viewModel: IxdeTroItemResultViewModel): View.OnClickListener {
        override fun onClick(v: View?) {
            val vm = viewModel
            clickListener.onClickExample(vm)
            // Notifies first, then switches the row to the Example mode.
            vm.display = IxdeTroItemResultViewModel.DisplayMode.Example
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_DESCRIPTION -> {
                // The description row is inflated without data binding; only item rows use a
                // generated binding.
                layoutInflater.inflate(R.layout.view_spell_training_result_description, parent, false)
                    .let { view -> DescriptionViewHolder(view) }
            }
            VIEW_TYPE_ITEM -> {
                DataBindingUtil.inflate<BaseCardBinding>(layoutInflater, R.layout.view_spell_training_result_item, parent, false)
                    .let { binding -> IxdeTroItemResultViewHolder(binding) }
            }
            else -> {
                // getItemViewType only returns the two constants, so this branch guards against
                // any other type.
                throw IllegalArgumentException("invalid viewType=$viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_DESCRIPTION
        else -> VIEW_TYPE_ITEM
    }

    private companion object {
        private const val VIEW_TYPE_DESCRIPTION = 1
        private const val VIEW_TYPE_ITEM = 2
    }

}
