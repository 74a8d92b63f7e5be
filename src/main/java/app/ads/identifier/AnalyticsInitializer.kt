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
import b1.a.i.e.e.f.p
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Builds the event-to-output routing, installs it as the Puree logger and starts the advertising
 * id lookup.
 */
class AnalyticsInitializer(
  private val context: Context,
  private val userProfileCache: CoachingInfoCache,
  private val updateLogSessionService: RefreshSessionUseCase,
  private val logSessionPreference: LogSessionPreference,
  private val appFlavorProvider: ModelProvider
) {
  private val compositeDisposable = b1.a.i.c.a()

  /**
   * Set from AdIdCallback. It stays null until the lookup finishes, and also when the lookup fails
   * or ad tracking is limited.
   */
  var advertisingId: String? = null

  init {
    val commonFieldsFilter = CommonFieldsFilter(userProfileCache, logSessionPreference, appFlavorProvider)
    val actionOutput = HttpOutput("action_output", "action")
    val screenOutput = TimedHttpOutput("screen_output", "screen")
    val telephoneOutput = TimedHttpOutput("telephone_output", "telephone")
    val chatOutput = TimedHttpOutput("chat_output", "chat")

    val lookup: MutableMap<Class<*>, MutableList<z0.e.a.f.e>> = HashMap()

    // Adds the common fields filter to each output and registers the output under its event class.
    // The list is created on first use.
    val addOutput = { output: z0.e.a.f.e, type: Class<out z0.e.a.c> ->
      Collections.addAll(output.c_3, commonFieldsFilter)
      var list = lookup[type]
      if (list == null) {
        list = ArrayList()
        lookup[type] = list
      }
      list.add(output)
    }

    // Storage gets the application context, so it does not keep the caller's Activity alive.
    val applicationContext = context.applicationContext
    addOutput(screenOutput, ScreenEvent::class.java)
    addOutput(actionOutput, ActionEvent::class.java)
    addOutput(telephoneOutput, CoachCallEvent::class.java)
    addOutput(chatOutput, NotificationEvent::class.java)

    val gson = Gson()
    val storage = z0.e.a.g.a(applicationContext)
    val executor = Executors.newScheduledThreadPool(1, z0.e.a.a())
    // Locking on the Puree class keeps a concurrent initialisation from running between the check
    // and the assignment. A second call replaces the logger after the warning.
    synchronized(Puree::class.java) {
      if (Puree.b != null) {
        Log.w(Puree.a, "Puree has already been initialized; re-initialize it with the configuration")
      }
      Puree.b = PureeLogger(lookup, gson, storage, executor)
    }
    compositeDisposable.b(
      appendAdvertisingIdIfNeeded()
    )
  }

  private fun appendAdvertisingIdIfNeeded(): b1.a.i.c.c {
    // getAdvertisingIdInfo blocks on Google Play services and must not run on the main thread, so
    // it is wrapped in a Callable rather than called here.
    val single = p(Callable {
      AdvertisingIdClient.getAdvertisingIdInfo(context)
    }).B(b1.a.i.k.a.b_4)
    return b1.a.i.f.c.g(single, IgnoreErrorHandler, AdIdCallback(this))
  }
}
