/*
 * Shows and edits the user's profile settings. onAttach injects the presenter and wires it to this
 * fragment as view and to the host activity as router. onCreateView binds the widgets and the save
 * button. onViewCreated then shows the progress overlay and subscribes to the profile use case,
 * passing results and errors to handlers built around the presenter. That subscription is kept in
 * the presenter's disposables, which are cleared on detach.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.profile.settings.ProfileLoadedHandler
import app.profile.settings.ProfileSettingsErrorHandler
import app.profile.settings.ProfileSettingsPresenter
import app.profile.settings.ProfileSettingsRouter
import app.profile.settings.ProfileSettingsView
import app.profile.settings.ProfileSettingsViewModel
import app.profile.settings.SettingsSaveClickListener
import app.ui.injector.UserPresentationInjector
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.userpresentation.ui.viewparts.IconSelectView
import jp.studysapurienglish.everyday.R

class ProfileSettingsFragment : Fragment(),
    ProfileSettingsView {

  @Inject
  lateinit var presenter: ProfileSettingsPresenter

  /**
   * These views are assigned only in onCreateView; calling any show method before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var nicknameEditText: EditText

  lateinit var iconSelectView: IconSelectView
  lateinit var mailMagazineSwitch: SwitchCompat
  lateinit var progressBarContainer: RelativeLayout
  lateinit var mailMagazineContainer: ConstraintLayout

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as? ContainerApplication)
        ?.getComponent(UserPresentationInjector::class.java)
        ?.inject(this) ?: throw ClassCastException("application must implement ContainerApplication")

    // Throws ClassCastException if the host activity does not implement ProfileSettingsRouter,
    // just like the application check above.
    val router = (context as ProfileSettingsRouter)

    // Set here, before onViewCreated, because that method reaches this fragment through
    // presenter.view.
    presenter.view = this
    presenter.router = router
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_profile_settings, container, false)

    nicknameEditText = view.findViewById(R.id.nickname_edit_text)
    iconSelectView = view.findViewById(R.id.icon_select_view)
    mailMagazineSwitch = view.findViewById(R.id.mail_magazine_switch)

    view.findViewById<Button>(R.id.save_button).setOnClickListener(SettingsSaveClickListener(this))

    progressBarContainer = view.findViewById(R.id.progressbar_container)
    mailMagazineContainer = view.findViewById(R.id.mail_magazine_container)

    return view
  }

  override fun onDetach() {
    // Clearing disposes a profile load that is still running, so its handlers cannot touch views
    // after detach; the composite stays usable for a later attach.
    presenter.disposables.clear()
    super.onDetach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.view.showLoading()

    // Results are delivered on presenter.uiScheduler so the handlers can update views.
    presenter.getUserProfileUseCase.execute()
        .observeOn(presenter.uiScheduler)
        .subscribe(
            ProfileLoadedHandler(presenter),
            ProfileSettingsErrorHandler(presenter)
        )
        .addTo(presenter.disposables)
  }

  override fun showProfile(viewModel: ProfileSettingsViewModel) {
    nicknameEditText.setText(viewModel.nickname)
    iconSelectView.setSelectedIcon(viewModel.userSex)
    mailMagazineSwitch.isChecked = viewModel.useEmailMagazine
  }

  override fun showLoading() {
    progressBarContainer.visibility = View.VISIBLE
  }

  override fun showSaveSuccess() {
    mailMagazineContainer.visibility = View.VISIBLE
  }

  /**
   * GONE also frees the overlay's layout space, unlike INVISIBLE.
   */
  override fun dismissProgress() {
    progressBarContainer.visibility = View.GONE
  }
}
