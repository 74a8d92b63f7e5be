package app.training.pause

import java.util.Collections

/**
 * Records why each pausable is paused, so it restarts only after every pause reason is cleared.
 * Loops hold the map lock because synchronizedMap does not lock iteration.
 */
class PausableRegistry {
    // Pausable to State bitmap
    private val pausableStateMap =
        Collections.synchronizedMap(HashMap<Pausable, Int>())

    /**
     * Registering again clears all flags and drops any pending restore.
     */
    fun register(pausable: Pausable) {
        pausableStateMap[pausable] = 0
    }

    fun pauseForLifecycle() {
        synchronized(pausableStateMap) {
            for ((key, value) in pausableStateMap) {
                // Only a running pausable with no flags is paused; one already paused for another
                // reason just gains this reason's bit.
                val state = if (key.isRunning() && value == 0) {
                    key.pause()
                    value or RESTORE_ON_RESUME
                } else {
                    value
                }
                pausableStateMap[key] = state or PAUSED_FOR_LIFECYCLE
            }
        }
    }

    fun resumeForLifecycle() {
        synchronized(pausableStateMap) {
            for ((key, value) in pausableStateMap) {
                val flag = value and PAUSED_FOR_LIFECYCLE.inv()

                // E.g. a dialog pause then a lifecycle pause give 0x0E; this resume leaves 0x0C,
                // so the pausable stays paused until resumeForDialog brings it to 0x08 and resumes
                // it.
                val newState = if (flag == RESTORE_ON_RESUME) {
                    key.resume()
                    flag and RESTORE_ON_RESUME.inv()
                } else {
                    flag
                }
                pausableStateMap[key] = newState
            }
        }
    }

    fun pauseForDialog() {
        synchronized(pausableStateMap) {
            for ((key, value) in pausableStateMap) {
                val state = if (key.isRunning() && value == 0) {
                    key.pause()

                    // switch on RESTORE_ON_RESUME flag
                    // this flag is destroyed when resume is called
                    value or RESTORE_ON_RESUME
                } else {
                    value
                }
                pausableStateMap[key] = state or PAUSED_FOR_DIALOG
            }
        }
    }

    fun resumeForDialog() {
        synchronized(pausableStateMap) {
            for ((key, value) in pausableStateMap) {
                val flag = value and PAUSED_FOR_DIALOG.inv()

                val newState = if (flag == RESTORE_ON_RESUME) {
                    key.resume()
                    flag and RESTORE_ON_RESUME.inv()
                } else {
                    flag
                }
                pausableStateMap[key] = newState
            }
        }
    }

    fun unregister(pausable: Pausable) {
        pausableStateMap.remove(pausable)
    }

    /** Registered pausables; clearing it unregisters them all. */
    val pausables: MutableSet<Pausable> get() = pausableStateMap.keys

    fun bind(pausable: Pausable) = register(pausable)
    fun addListener(pausable: Pausable) = register(pausable)
    fun prepare() = resumeForDialog()

    fun pause() = pauseForLifecycle()

    fun resume() = resumeForLifecycle()

    fun add(pausable: Pausable) = register(pausable)

    /** Training started / stopped: pausables held for a stopped training run again. */
    fun start() = resumeForDialog()

    fun stop() = pauseForDialog()

    fun run() = start()

    fun onPause() = pauseForLifecycle()

    fun onResume() = resumeForLifecycle()

    fun onStart() = start()

    fun onStop() = stop()

    fun onHostPause() = pauseForLifecycle()

    fun onHostResume() = resumeForLifecycle()

    /** A new screen starts with nothing registered. */
    fun setup() = pausableStateMap.clear()

    /** A player that finished on its own is no longer held. */
    fun onPlaybackFinished(pausable: Pausable) = unregister(pausable)

    fun pausable(pausable: Pausable) = register(pausable)

    fun remove(pausable: Pausable) = unregister(pausable)

    /** Listeners set up before the item starts: pausables hold until deactivate. */
    fun activate() = pauseForDialog()

    fun deactivate() = resumeForDialog()

    fun acquire() = pauseForDialog()

    fun release() = resumeForDialog()

    /** The screen is gone: nothing stays registered. */
    fun clear() = setup()

    val targets: MutableSet<Pausable> get() = pausables

    val items: MutableSet<Pausable> get() = pausables

    fun pauseAll() = pauseForLifecycle()

    fun resumeAll() = resumeForLifecycle()

    fun stopAll() = pauseForDialog()

    fun startAll() = resumeForDialog()

    /** Stops what is registered while the training is stopped (pause dialog); [playParticle] undoes it. */
    fun dismissParticle() = pauseForDialog()

    fun playParticle() = resumeForDialog()

    companion object {
        private const val PAUSED_FOR_LIFECYCLE = 0x02
        private const val PAUSED_FOR_DIALOG = 0x04
        private const val RESTORE_ON_RESUME = 0x08
    }
}
