/*
 * Abstract generated-component base that exposes only Hilt's view-model factories entry point.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class WorkerComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
