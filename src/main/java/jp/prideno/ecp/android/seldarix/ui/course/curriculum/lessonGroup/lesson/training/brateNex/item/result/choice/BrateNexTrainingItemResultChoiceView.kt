/*
 * Displays one answer choice of a result screen as three text views over a selector background,
 * and marks correct choices through a custom drawable state so the background can change. The init
 * block inflates the layout and binds the views once. setUpViewModel then fills the text and
 * updates the state, and can be called again to reuse the view for another choice.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.ThreeTextBinding
import jp.studysapurienglish.everyday.R

/**
 * 写真描写トレーニング選択問題回答結果/選択肢Viewです。
 */
class BrateNexTrainingItemResultChoiceView(context: Context, attrs: AttributeSet)
    : RelativeLayout(context, attrs) {

    /**
     * 選択肢のViewBindingオブジェクトです。
     */
    private lateinit var binding: ThreeTextBinding

    /**
     * 選択肢が正答かを示す値です。
     */
    private var isCorrect = false

    /**
     * コンストラクター
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.viewparts_photo_drawing_training_item_result_choice, this)
        // Each required TextView is looked up in the layout just inflated, and a missing one
        // throws with its resource name instead of failing later in setUpViewModel.
        val titleTextView = findViewById<TextView>(R.id.sentence_en_text_view)
            ?: throw missingViewException(R.id.sentence_en_text_view)
        val subtitleTextView = findViewById<TextView>(R.id.sentence_ja_text_view)
            ?: throw missingViewException(R.id.sentence_ja_text_view)
        val valueTextView = findViewById<TextView>(R.id.sentence_symbol_text_view)
            ?: throw missingViewException(R.id.sentence_symbol_text_view)
        binding =  ThreeTextBinding(this, titleTextView, subtitleTextView, valueTextView)
        setBackgroundResource(R.drawable.selector__commentary_choice__background)
    }

    /**
     * 必須のViewが見つからない場合の例外を生成します。
     */
    private fun missingViewException(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * @inheritdoc
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to append the correct state;
        // without it the merged state would not fit in the array.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isCorrect) mergeDrawableStates(drawableStates, DRAWABLE_STATE_CORRECT)
        return drawableStates
    }

    /**
     * ViewModelを適用します。
     *
     * @param viewModel 適用するViewModel
     */
    fun setUpViewModel(viewModel: BrateNexTrainingItemResultChoiceViewModel) {
        binding.apply {
            valueView.text = viewModel.body
            titleView.text = viewModel.sentenceEn
            subtitleView.text = viewModel.sentenceJa
        }
        // isCorrect must be set before refreshDrawableState, which leads to onCreateDrawableState
        // reading this flag.
        isCorrect = viewModel.isCorrect
        refreshDrawableState()
    }

    companion object {
        /**
         * ドローアブルの状態/正答
         */
        private val DRAWABLE_STATE_CORRECT = intArrayOf(R.attr.state_correct)
    }
}
