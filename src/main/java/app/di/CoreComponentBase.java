/*
 * Abstract base that combines Hilt's activity-retained component with its activity-builder and
 * lifecycle entry points, and declares no members of its own.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class CoreComponentBase implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
