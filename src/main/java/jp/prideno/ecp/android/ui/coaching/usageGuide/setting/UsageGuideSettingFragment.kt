package jp.prideno.ecp.android.ui.coaching.usageGuide.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.tutorial.presenter.PresenterListener
import app.tutorial.presenter.PresenterView
import app.tutorial.presenter.TutorialViewPresenter
import app.tutorial.presenter.UsageSettingResetListener
import app.tutorial.presenter.UsageSettingSaveListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Usage guide settings; the host activity listens as [PresenterListener].
 */
class UsageGuideSettingFragment : Fragment(), PresenterView {
    @Inject
    lateinit var presenter: TutorialViewPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        presenter.view = this
        presenter.listener = context as? PresenterListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_usage_guide_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.reset).setOnClickListener(UsageSettingResetListener(this))
        view.findViewById<View>(R.id.save).setOnClickListener(UsageSettingSaveListener(this))
    }

    override fun onDetach() {
        presenter.view = null
        presenter.listener = null
        super.onDetach()
    }

    companion object {
        const val typeId = 0
    }
}
