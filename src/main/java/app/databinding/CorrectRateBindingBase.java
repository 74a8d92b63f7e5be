/*
 * Holds the training result card's views twice: it keeps its own final reference to each, and it
 * hands every one of them to the ViewTrainingResultBinding constructor, so code typed to either
 * class reaches the same view objects. Subclasses call the protected constructor once with all
 * views already found. Nothing here looks up, changes or checks a view, so the NonNull marks rest
 * on what the subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CorrectRateBarView;
import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;

/**
 * Base of the view_training_result bindings (correct-rate card, message balloon and learning-time
 * card); the subclasses hand their views over in this order. It is the same layout's binding that
 * ViewTrainingResultBinding names under other field names (the review result's card), so it hands the
 * same views, in the same order, to that one too.
 */
public abstract class CorrectRateBindingBase extends ViewTrainingResultBinding {
    /**
     * Like every view field below, this is set once in the constructor and never reassigned, so a
     * binding stays tied to the views it was built with.
     */
    @NonNull
    public final LinearLayout achievedContainer;
    @NonNull
    public final CorrectRateBarView correctRateBarView;
    @NonNull
    public final TextView correctRateTextView;
    /**
     * Two views of the same title type head the card's parts, and because they share a type,
     * swapping their order in a call would not be caught at compile time.
     */
    @NonNull
    public final CardTitleBarGravityCenterView correctRateTitleView;
    @NonNull
    public final CardTitleBarGravityCenterView learningTimeTitleView;
    @NonNull
    public final ImageView medalImageView;
    /**
     * These are the balloon's container and its text views; messageTextView comes before
     * messageTitleTextView in the argument order.
     */
    @NonNull
    public final LinearLayout messageBalloonContainer;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView messageTitleTextView;
    /**
     * Two plain TextViews hold the correct count and the total count, and their order matters for
     * the same reason.
     */
    @NonNull
    public final TextView numOfCorrectTrainingsTextView;
    @NonNull
    public final TextView numOfTrainingsTextView;
    @NonNull
    public final TextView percentTextView;
    @NonNull
    public final LinearLayout questionNumContainer;
    @NonNull
    public final TextView targetTimeTextView;
    /**
     * This training's time is split into hour, minute and second pairs, with each suffix view
     * listed just before its value view, in the fields and the arguments alike.
     */
    @NonNull
    public final TextView thisTrainingLearningTimeHourSuffixTextView;
    @NonNull
    public final TextView thisTrainingLearningTimeHourTextView;
    @NonNull
    public final TextView thisTrainingLearningTimeMinuteSuffixTextView;
    @NonNull
    public final TextView thisTrainingLearningTimeMinuteTextView;
    @NonNull
    public final TextView thisTrainingLearningTimeSecondSuffixTextView;
    @NonNull
    public final TextView thisTrainingLearningTimeSecondTextView;
    /**
     * The week's time has hour and minute pairs only, and this class holds no second views for it.
     */
    @NonNull
    public final LinearLayout thisWeekLearningTimeContainer;
    @NonNull
    public final TextView thisWeekLearningTimeHourSuffixTextView;
    @NonNull
    public final TextView thisWeekLearningTimeHourTextView;
    @NonNull
    public final TextView thisWeekLearningTimeMinuteSuffixTextView;
    @NonNull
    public final TextView thisWeekLearningTimeMinuteTextView;

    /**
     * The first three arguments go to the superclass unchanged. The 25 views follow in field
     * order, and that order must match ViewTrainingResultBinding's constructor, since the super
     * call passes them by position, not by name.
     */
    protected CorrectRateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout achievedContainer,
            CorrectRateBarView correctRateBarView,
            TextView correctRateTextView,
            CardTitleBarGravityCenterView correctRateTitleView,
            CardTitleBarGravityCenterView learningTimeTitleView,
            ImageView medalImageView,
            LinearLayout messageBalloonContainer,
            TextView messageTextView,
            TextView messageTitleTextView,
            TextView numOfCorrectTrainingsTextView,
            TextView numOfTrainingsTextView,
            TextView percentTextView,
            LinearLayout questionNumContainer,
            TextView targetTimeTextView,
            TextView thisTrainingLearningTimeHourSuffixTextView,
            TextView thisTrainingLearningTimeHourTextView,
            TextView thisTrainingLearningTimeMinuteSuffixTextView,
            TextView thisTrainingLearningTimeMinuteTextView,
            TextView thisTrainingLearningTimeSecondSuffixTextView,
            TextView thisTrainingLearningTimeSecondTextView,
            LinearLayout thisWeekLearningTimeContainer,
            TextView thisWeekLearningTimeHourSuffixTextView,
            TextView thisWeekLearningTimeHourTextView,
            TextView thisWeekLearningTimeMinuteSuffixTextView,
            TextView thisWeekLearningTimeMinuteTextView) {
        // Giving the superclass the very same views makes its fields, under their own names, point
        // at the objects this class stores. A slip in order between two TextViews would still
        // compile but would wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount, achievedContainer, correctRateBarView, correctRateTextView,
                correctRateTitleView, learningTimeTitleView, medalImageView, messageBalloonContainer, messageTextView,
                messageTitleTextView, numOfCorrectTrainingsTextView, numOfTrainingsTextView, percentTextView,
                questionNumContainer, targetTimeTextView, thisTrainingLearningTimeHourSuffixTextView,
                thisTrainingLearningTimeHourTextView, thisTrainingLearningTimeMinuteSuffixTextView,
                thisTrainingLearningTimeMinuteTextView, thisTrainingLearningTimeSecondSuffixTextView,
                thisTrainingLearningTimeSecondTextView, thisWeekLearningTimeContainer,
                thisWeekLearningTimeHourSuffixTextView, thisWeekLearningTimeHourTextView,
                thisWeekLearningTimeMinuteSuffixTextView, thisWeekLearningTimeMinuteTextView);
        // Each parameter is copied to the field of the same name without a null check, so whatever
        // the subclass passed is kept as it is.
        this.achievedContainer = achievedContainer;
        this.correctRateBarView = correctRateBarView;
        this.correctRateTextView = correctRateTextView;
        this.correctRateTitleView = correctRateTitleView;
        this.learningTimeTitleView = learningTimeTitleView;
        this.medalImageView = medalImageView;
        this.messageBalloonContainer = messageBalloonContainer;
        this.messageTextView = messageTextView;
        this.messageTitleTextView = messageTitleTextView;
        this.numOfCorrectTrainingsTextView = numOfCorrectTrainingsTextView;
        this.numOfTrainingsTextView = numOfTrainingsTextView;
        this.percentTextView = percentTextView;
        this.questionNumContainer = questionNumContainer;
        this.targetTimeTextView = targetTimeTextView;
        this.thisTrainingLearningTimeHourSuffixTextView = thisTrainingLearningTimeHourSuffixTextView;
        this.thisTrainingLearningTimeHourTextView = thisTrainingLearningTimeHourTextView;
        this.thisTrainingLearningTimeMinuteSuffixTextView = thisTrainingLearningTimeMinuteSuffixTextView;
        this.thisTrainingLearningTimeMinuteTextView = thisTrainingLearningTimeMinuteTextView;
        this.thisTrainingLearningTimeSecondSuffixTextView = thisTrainingLearningTimeSecondSuffixTextView;
        this.thisTrainingLearningTimeSecondTextView = thisTrainingLearningTimeSecondTextView;
        this.thisWeekLearningTimeContainer = thisWeekLearningTimeContainer;
        this.thisWeekLearningTimeHourSuffixTextView = thisWeekLearningTimeHourSuffixTextView;
        this.thisWeekLearningTimeHourTextView = thisWeekLearningTimeHourTextView;
        this.thisWeekLearningTimeMinuteSuffixTextView = thisWeekLearningTimeMinuteSuffixTextView;
        this.thisWeekLearningTimeMinuteTextView = thisWeekLearningTimeMinuteTextView;
    }
}
