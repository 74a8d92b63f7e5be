/*
 * Builds a CallViewModel for a CallFragment. It pulls shared dependencies from the fragment's DI
 * component, looks up the audio, telephony, vibration and power system services, takes the default
 * ringtone and reads the call identifier from the fragment arguments. The fragment must be
 * attached to a context and have arguments, since requireContext and requireArguments throw
 * otherwise.
 */
package app.call.ui

import android.media.AudioManager
import android.media.RingtoneManager
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.CallViewModelFactory as CallViewModelFactoryImpl
import app.telephone.call.TelephoneClient
import jp.prideno.ecp.android.communication.ui.call.CallFragment
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import app.voice.model.VoiceIdentifier

class CallViewModelFactory(private val fragment: CallFragment) : ViewModelProvider.NewInstanceFactory() {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast throws ClassCastException unless fragment.viewModelFactory is the app.di
    // CallViewModelFactory. Its component supplies the application, connection service, coach
    // repository, UI scheduler and tracker.
    val component = (fragment.viewModelFactory as CallViewModelFactoryImpl).component
    // Each system service lookup can return null, and the nullable result is passed straight to
    // the view model, which uses safe calls such as audioManager?.mode.
    val audioManager: AudioManager? = ContextCompat.getSystemService(
      fragment.requireContext(),
      AudioManager::class.java
    )
    val telephonyManager: TelephonyManager? = ContextCompat.getSystemService(
      fragment.requireContext(),
      TelephonyManager::class.java
    )
    val vibrator: Vibrator? = ContextCompat.getSystemService(
      fragment.requireContext(),
      Vibrator::class.java
    )
    val powerManager: PowerManager? = ContextCompat.getSystemService(
      fragment.requireContext(),
      PowerManager::class.java
    )

    // Resolves the ringtone once, from the device's default ringtone URI, when the view model is
    // created.
    val ringtone = RingtoneManager.getRingtone(
      fragment.requireContext(),
      RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    )

    // The fragment must be created with a VoiceIdentifier under "callSid", otherwise this throws.
    val callSid = fragment.requireArguments().getSerializable("callSid") as VoiceIdentifier

    // Each view model gets its own TelephoneClient wrapped around the component's connection
    // service. The result is a CallViewModel whatever modelClass was requested, hence the
    // unchecked cast.
    return CallViewModel(
      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule),
      TelephoneClient(component.connectionInstanceService),
      component.coachRepository,
      component.provideUiScheduler(),
      component.provideTracker(),
      audioManager,
      telephonyManager,
      vibrator,
      powerManager,
      ringtone,
      callSid
    ) as T
  }
}
