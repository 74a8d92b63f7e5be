/*
 * Shows the list of TOEIC scores and turns view model streams into screen changes. onAttach
 * injects the factory and the error dialogs, registers the view model on the fragment lifecycle
 * and takes the host as ScoreHandler. onViewCreated binds the layout, fills the list through the
 * adapter and routes each LiveData stream either to an error dialog or to a host navigation call.
 */
package jp.prideno.ecp.android.userpresentation.ui.score

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ToeicScoreBinding
import app.flavor.ErrorDialogs
import app.score.item.listeners.ToeicScoreAdapter
import app.score.listeners.OnClickAddScoreRef
import app.score.listeners.OnClickEditScoreRef
import app.score.listeners.ScoreHandler
import app.score.listeners.ScoreItemCallback
import app.score.listeners.ToeicScoreClickListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel
import jp.studysapurienglish.everyday.R
import app.ui.injector.UserPresentationInjector

class ToeicScoreFragment : Fragment(R.layout.fragment_toeic_score),
  ScoreItemCallback {

  /**
   * Lazy because viewModelFactory is injected only in onAttach; touching this before injection
   * throws.
   */
  val viewModel: ToeicScoreViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ToeicScoreViewModel::class.java)
  }

  /**
   * Both click refs are built around the view model, so the adapter must also wait until the view
   * model can be created.
   */
  private val adapter by lazy {
    ToeicScoreAdapter(
      OnClickEditScoreRef.Default(viewModel),
      OnClickAddScoreRef.Default(viewModel)
    )
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var errorHandler: ErrorDialogs

  lateinit var screenTransition: ScoreHandler

  override fun onAttach(context: Context) {
    super.onAttach(context)
    setHasOptionsMenu(true)

    (activity?.application as? ContainerApplication)
      ?.getComponent(UserPresentationInjector::class.java)
      ?.inject(this) ?: throw ClassCastException("application must implement ContainerApplication")

    // This is the first access to viewModel, after injection, so the view model is observed for
    // the fragment's whole lifecycle rather than only the view's.
    lifecycle.addObserver(viewModel)
    screenTransition = context as ScoreHandler
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super<Fragment>.onViewCreated(view, savedInstanceState)

    val binding = ToeicScoreBinding.bind(view)

    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewModel)
    binding.recyclerView.adapter = adapter

    binding.button.setOnClickListener(ToeicScoreClickListener(this))

    // Every observer uses viewLifecycleOwner, so each is removed when the view is destroyed and is
    // not registered twice when the view is rebuilt.
    viewModel.events.observeValue(viewLifecycleOwner) { screenState ->
      errorHandler.showResult(requireActivity(), screenState)
    }
    // A loading emission closes the host screen, a result emission opens input with no id, and an
    // error event opens input for the emitted score id.
    viewModel.loadingLd.observeUnit(viewLifecycleOwner) {
      screenTransition.hideScores(this)
    }
    viewModel.resultLd.observeUnit(viewLifecycleOwner) {
      screenTransition.showScores(this)
    }
    viewModel.errorEvent.observeValue(viewLifecycleOwner) { scoreId ->
      screenTransition.bindScore(this, scoreId)
    }
    viewModel.toeicScoreListLd.observeValue(viewLifecycleOwner) { list ->
      adapter.submitList(list)
    }
  }
}
