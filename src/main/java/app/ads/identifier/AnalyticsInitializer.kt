/*
 * Sets up the app's Puree logging when constructed. It builds one filter that stamps common fields
 * on every log and one output per event class, then installs a new global Puree logger over SQLite
 * storage and a single worker thread. It then fetches the advertising id on an IO thread and
 * stores it in advertisingId, which stays null until that fetch succeeds. The subscription is held
 * in compositeDisposable, so disposing it cancels a fetch that is still running.
 */
package app.ads.identifier

import android.content.Context
import android.util.Log
import app.analytics.enrich.CommonFieldsFilter
import app.analytics.events.ActionEvent
import app.analytics.events.CoachCallEvent
import app.analytics.events.NotificationEvent
import app.analytics.events.ScreenEvent
import app.analytics.output.HttpOutput
import app.analytics.output.TimedHttpOutput
import app.analytics.preference.store.LogSessionPreference
import app.analytics.session.usecase.RefreshSessionUseCase
import app.flavor.ModelProvider
import app.user.cache.CoachingInfoCache
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import io.reactivex.rxjava3.kotlin.subscribeBy

class AnalyticsInitializer(
  val context: Context,
  private val userProfileCache: CoachingInfoCache,
  val updateSessionUseCase: RefreshSessionUseCase,
  private val logSessionPreference: LogSessionPreference,
  private val appFlavorProvider: ModelProvider
) {
  val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

  var advertisingId: String? = null

  init {
    val commonFieldsFilter = CommonFieldsFilter(userProfileCache, logSessionPreference, appFlavorProvider)
    val actionOutput = HttpOutput("action_output", "action")
    val screenOutput = TimedHttpOutput("screen_output", "screen")
    val telephoneOutput = TimedHttpOutput("telephone_output", "telephone")
    val chatOutput = TimedHttpOutput("chat_output", "chat")

    // Routes logs by their class: ScreenEvent, ActionEvent, CoachCallEvent and NotificationEvent
    // each map to a list holding one output.
    val lookup: MutableMap<Class<*>, MutableList<com.cookpad.puree.outputs.PureeOutput>> = HashMap()

    // Registers the shared filter on the output and creates the list for a class the first time
    // that class is added.
    val addOutput = { output: com.cookpad.puree.outputs.PureeOutput, type: Class<out com.cookpad.puree.PureeLog> ->
      output.registerFilter(commonFieldsFilter)
      var list = lookup[type]
      if (list == null) {
        list = ArrayList()
        lookup[type] = list
      }
      list.add(output)
    }

    val applicationContext = context.applicationContext
    addOutput(screenOutput, ScreenEvent::class.java)
    addOutput(actionOutput, ActionEvent::class.java)
    addOutput(telephoneOutput, CoachCallEvent::class.java)
    addOutput(chatOutput, NotificationEvent::class.java)

    val gson = Gson()
    val storage = com.cookpad.puree.storage.PureeSQLiteStorage(applicationContext)
    val executor = Executors.newScheduledThreadPool(1) { Thread(it, "puree") }
    // Locks on the Puree class so two initializers cannot interleave here; an existing logger is
    // replaced, with only a warning.
    synchronized(Puree::class.java) {
      if (Puree.logger != null) {
        Log.w(Puree.TAG, "Puree has already been initialized; re-initialize it with the configuration")
      }
      Puree.logger = PureeLogger(lookup, gson, storage, executor)
    }
    compositeDisposable.add(
      appendAdvertisingIdIfNeeded()
    )
  }

  private fun appendAdvertisingIdIfNeeded(): io.reactivex.rxjava3.disposables.Disposable {
    // getAdvertisingIdInfo blocks, so the call runs on the IO scheduler rather than on the
    // constructing thread.
    val single = SingleFromCallable(Callable {
      AdvertisingIdClient.getAdvertisingIdInfo(context)
    }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    // Errors go to IgnoreErrorHandler, which does nothing, so a failed lookup leaves advertisingId
    // null.
    return single.subscribeBy(IgnoreErrorHandler, AdIdCallback(this))
  }
}
