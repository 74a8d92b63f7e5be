/*
 * Loads the user's organization profile and exposes it as LiveData fields for data binding.
 * refreshAll runs the use case, maps the result with OrganizationUserMapper and wraps the request
 * in show and hide loading callbacks. On success it fills the name and, when present, the expiry
 * date and member code, revealing each optional row only then. On failure it posts an error state
 * to events. The subscription is held in compositeDisposable and cleared in onCleared.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.organization

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.ui.observer.ScreenState
import app.profile.usecase.UserProfileContract
import app.profile.organization.HideLoadingAction
import app.profile.organization.OrganizationUserMapper
import app.profile.organization.ShowLoadingConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.format.DateTimeFormatter
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

/**
 * Month and day have no leading zeros, so month 3 and day 5 appear as 3/5 rather than 03/05.
 */
private const val DATE_FORMAT_PATTERN = "yyyy/M/d"

internal class OrganizationProfileViewModel(
    val getUserProfileUseCase: UserProfileContract
) : BaseLdViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * The whole content starts hidden and becomes visible only after a profile has loaded, so an
     * error leaves it hidden.
     */
    val contentVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }

    val name: MutableLiveData<String> = MutableLiveData()
    val expiresAt: MutableLiveData<String> = MutableLiveData()
    /**
     * The optional rows start hidden, and this class only ever switches them to VISIBLE, never
     * back.
     */
    val expiresAtVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }

    val memberCode: MutableLiveData<String> = MutableLiveData()
    val memberCodeVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }

    /**
     * Clearing disposes a pending request, so its callbacks no longer write to these fields once
     * the view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * This runs when an observed lifecycle reaches ON_CREATE, so each registration triggers one
     * load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        getUserProfileUseCase
            .execute()
            .map(OrganizationUserMapper.INSTANCE)
            // The profile arrives on a worker thread; the screen's fields are set on the main thread.
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingConsumer(this))
            .doFinally(HideLoadingAction(this))
            .subscribeBy(
                onError = { throwable ->
                    events.setValue(ScreenState.ErrorMessageState(
                        message = ScreenState.ErrorMessage.ThrowableMessage(
                            value = throwable
                        )
                    ))
                }
            ) { organization ->
                name.value = organization.name
                // A null expiry leaves both the text and its row unset, and the same holds for a
                // null member code below.
                organization.expiresAt?.let { expiresAtDate ->
                    expiresAtVisibility.value = View.VISIBLE
                    expiresAt.value = expiresAtDate.format(DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN))
                }
                organization.memberCode?.let { code ->
                    memberCodeVisibility.value = View.VISIBLE
                    memberCode.value = code
                }
                // This is set last, after every available field already holds its value.
                contentVisibility.value = View.VISIBLE
            }
            .addTo(compositeDisposable)
    }
}
