/*
 * Shows a list of setting options in a RecyclerView, giving each option subtype its own row of two
 * or three tappable choices. getItemViewType turns an item's class into an id from 0 to 5.
 * onCreateViewHolder inflates the matching binding for that id and wires click listeners that
 * forward to the constructor callbacks. onBindViewHolder then hands the item at that position to
 * the holder's binding. The three methods must agree on these ids and on the pairing of item class
 * to holder class, or a row throws. List changes are diffed through ItemDiffCallback.
 */
package app.braralio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.studysapurienglish.everyday.R

import app.databinding.ChoicePairBinding
import app.databinding.DualLabelBinding
import app.databinding.RadioPairBinding
import app.databinding.ThreeRadioItemsBinding
import app.databinding.TwoButtonBinding
import app.databinding.TwoLineSelectBinding

import app.training.setting.rx.SettingOption as BraraLioOption

import app.ui.course.curriculum.listeners.AnswerModeListeningListener
import app.ui.course.curriculum.listeners.AnswerModeReadingListener
import app.ui.course.curriculum.listeners.DisplayNoChoiceListener
import app.ui.course.curriculum.listeners.DisplayNormalListener
import app.ui.course.curriculum.listeners.DisplayOnceListener
import app.ui.course.curriculum.listeners.DisplayRepeatAllListener
import app.ui.course.curriculum.listeners.KeyboardAllListener
import app.ui.course.curriculum.listeners.KeyboardFilterListener
import app.ui.course.curriculum.listeners.OrderNormalListener
import app.ui.course.curriculum.listeners.OrderRandomListener
import app.ui.course.curriculum.listeners.AnswerModeViewHolder as BraraLioAnswerModeViewHolder
import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem as AnswerMode
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder as BraraLioChoiceDisplayViewHolder
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem as ChoiceDisplay
import app.ui.course.curriculum.listeners.KeyboardViewHolder as BraraLioKeyboardViewHolder
import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem as Keyboard
import app.ui.course.curriculum.listeners.OrderViewHolder as BraraLioOrderViewHolder
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem as Order
import app.ui.course.curriculum.listeners.RepeatViewHolder as BraraLioRepeatViewHolder
import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem as Repeat
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder as BraraLioVoiceSpeedViewHolder
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem as ChangeVoiceSpeed
import app.ui.course.curriculum.listeners.VoiceFastListener
import app.ui.course.curriculum.listeners.VoiceNormalListener
import app.ui.course.curriculum.listeners.VoiceSlowListener

import app.ui.diff.ItemDiffCallback

import lesson.choice.ChoiceMode as EnumChoiceDisplayMode
import lesson.order.OrderMode as EnumOrderMode
import lesson.repeat.RepeatMode as ItemRepeatMode
import lesson.scope.FilterScope as SelectableKeyboardType
import lesson.skill.SkillType as EnumSkillType
import lesson.voice.SpeechSpeed as TrainingVoiceSpeed

/**
 * Each of the six callbacks is passed into listeners that are built once per view holder in
 * onCreateViewHolder. The adapter's own code never calls them; a tap on a choice reaches them
 * through those listeners, carrying a value of the callback's parameter type.
 */
class BraraLioAdapter(
    val onClickVoiceSpeed: (
        TrainingVoiceSpeed,
    ) -> Unit,
    val onClickOrderMode: (
        EnumOrderMode,
    ) -> Unit,
    val onClickKeyboardType: (
        SelectableKeyboardType,
    ) -> Unit,
    val onClickChangeDisplay: (
        EnumChoiceDisplayMode,
    ) -> Unit,
    val onClickRepeatMode: (
        ItemRepeatMode,
    ) -> Unit,
    val onClickAnswerModel: (
        EnumSkillType,
    ) -> Unit,
) : ListAdapter<BraraLioOption, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    // The view type ids here match the branches in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        // Only these six option subclasses are supported; any other BraraLioOption in the list
        // throws here. For example, an Order item at position 3 yields 1, so RecyclerView asks
        // onCreateViewHolder for a holder built on ChoicePairBinding.
        return when (currentList[position]) {
            is ChangeVoiceSpeed -> 0
            is Order -> 1
            is Keyboard -> 2
            is ChoiceDisplay -> 3
            is Repeat -> 4
            is AnswerMode -> 5
            else -> throw IllegalArgumentException(
                "not supported view holder item:${currentList[position].javaClass.canonicalName}",
            )
        }
    }

    /**
     * Each branch casts currentList[position] to the item type paired with that holder class. This
     * relies on RecyclerView only binding a holder created for getItemViewType(position); if the
     * pairing drifts, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        when (holder) {
            is BraraLioVoiceSpeedViewHolder -> {
                // Inside run, the binding is the receiver, so setItem and executePendingBindings
                // act on it. Calling executePendingBindings applies the new values right away
                // instead of on the next frame, so a recycled row does not briefly show the
                // previous item's state.
                holder.binding.run {
                    setItem(currentList[position] as ChangeVoiceSpeed)
                    executePendingBindings()
                }
            }
            is BraraLioOrderViewHolder -> {
                // Same step as the other branches, written without run; the binding variable for
                // this layout is also named item.
                holder.binding.setItem(
                    currentList[position] as Order)
                holder.binding.executePendingBindings()
            }
            is BraraLioKeyboardViewHolder -> {
                holder.binding.run {
                    // The keyboard and choice-display layouts take their item through
                    // setViewModel, and the repeat layout uses setViewState. The setter names
                    // follow each layout's own data-binding variable, so they are not
                    // interchangeable.
                    setViewModel(currentList[position] as Keyboard)
                    executePendingBindings()
                }
            }
            is BraraLioChoiceDisplayViewHolder -> {
                holder.binding.run {
                    setViewModel(currentList[position] as ChoiceDisplay)
                    executePendingBindings()
                }
            }
            is BraraLioRepeatViewHolder -> {
                holder.binding.run {
                    setViewState(currentList[position] as Repeat)
                    executePendingBindings()
                }
            }
            is BraraLioAnswerModeViewHolder -> {
                holder.binding.run {
                    executePendingBindings()
                    setItem(currentList[position] as AnswerMode)
                }
            }
            else -> throw IllegalArgumentException("not supported view holder:$holder")
        }
    }

    /**
     * run makes the LayoutInflater the receiver, which is why every inflate call passes this.
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).run {
        when (viewType) {
            // Listeners are attached here once per holder rather than in onBindViewHolder. A
            // recycled holder keeps them, and rebinding never stacks extra listeners. All three
            // radios share onClickVoiceSpeed, each through its own listener type.
            0 -> BraraLioVoiceSpeedViewHolder(
                ThreeRadioItemsBinding.inflate(
                    this,
                    parent,
                    false,
                ),
            ).apply {
                binding.firstRadio.root.setOnClickListener(
                    VoiceFastListener(
                        onClickVoiceSpeed,

                    ),
                )
                binding.secondRadio.root.setOnClickListener(
                    VoiceNormalListener(
                        onClickVoiceSpeed,

                    ),
                )
                binding.thirdRadio.root.setOnClickListener(
                    VoiceSlowListener(
                        onClickVoiceSpeed,

                    ),
                )
            }

            // The left item's root gets the normal-order listener and the right item's root gets
            // the random-order listener, both reporting to onClickOrderMode.
            1 -> BraraLioOrderViewHolder(
                ChoicePairBinding.inflate(
                    this,
                    parent,
                    false,
                ),
            ).apply {
                binding.leftItemView.root.setOnClickListener(
                    OrderNormalListener(
                        onClickOrderMode,
                    ),
                )
                binding.rightItemView.root.setOnClickListener(
                    OrderRandomListener(
                        onClickOrderMode,
                    ),
                )
            }

            // The left view maps to KeyboardAllListener and the right view to
            // KeyboardFilterListener. Both forward to onClickKeyboardType.
            2 -> BraraLioKeyboardViewHolder(
                TwoLineSelectBinding.inflate(
                    this,
                    parent,
                    false,
                ),
            ).apply {
                binding.leftView.root.setOnClickListener(
                    KeyboardAllListener(
                        onClickKeyboardType,
                    ),
                )
                binding.rightView.root.setOnClickListener(
                    KeyboardFilterListener(
                        onClickKeyboardType,
                    ),
                )
            }

            3 -> BraraLioChoiceDisplayViewHolder(
                TwoButtonBinding.inflate(
                    this,
                    parent,
                    false,
                ),
            ).apply {
                // Here secondButton gets the normal-display listener and firstButton gets the
                // no-choice listener. Which listener goes on which button is fixed only by this
                // code, not by the names first and second.
                binding.secondButton.root.setOnClickListener(
                    DisplayNormalListener(
                        onClickChangeDisplay,
                    ),
                )
                binding.firstButton.root.setOnClickListener(
                    DisplayNoChoiceListener(
                        onClickChangeDisplay,
                    ),
                )
            }

            4 -> BraraLioRepeatViewHolder(
                RadioPairBinding.inflate(
                    this,
                    parent,
                    false,
                ),
            ).apply {
                // secondItem reports repeat-all and firstItem reports once, both through
                // onClickRepeatMode. Changing this pairing changes which tap sends which value.
                binding.secondItem.root.setOnClickListener(
                    DisplayRepeatAllListener(
                        onClickRepeatMode,
                    ),
                )
                binding.firstItem.root.setOnClickListener(
                    DisplayOnceListener(
                        onClickRepeatMode,
                    ),
                )
            }

            5 -> BraraLioAnswerModeViewHolder(
                DualLabelBinding.inflate(
                    this,
                    parent,
                    false,
                ),
            ).apply {
                // second sends reading and first sends listening to onClickAnswerModel. The order
                // in which the two listeners are set does not matter.
                binding.second.root.setOnClickListener(
                    AnswerModeReadingListener(
                        onClickAnswerModel,
                    ),
                )
                binding.first.root.setOnClickListener(
                    AnswerModeListeningListener(
                        onClickAnswerModel,
                    ),
                )
            }

            else -> throw IllegalArgumentException("not supported viewType:$viewType")
        }
    }
}
