/*
 * Creates ViewModels for ViewModelProvider from a map of class to javax.inject Provider.
 * @JvmSuppressWildcards keeps the Java signature as Provider<ViewModel>.
 */
package app.ui.observer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first creator registered for a subtype of the requested class
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown inside a RuntimeException, with the
            // original kept as its cause.
            throw RuntimeException(e)
        }

    }
}
