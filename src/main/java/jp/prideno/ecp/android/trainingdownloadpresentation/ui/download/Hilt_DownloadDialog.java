/*
 * Adds Hilt injection to DownloadDialog, a DialogFragment. On attach, injectIfNeeded wraps the
 * host context with the fragment's component manager. The first time, it also casts the component
 * to DownloadDialogHandler and passes the dialog to its handle method. getContext, the ViewModel
 * factory and the layout inflater all go through Hilt, so the dialog and its views see the wrapped
 * context.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DownloadDialog extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager { public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager; public final Object componentManagerLock = new Object();
 public boolean injected = false; public android.content.ContextWrapper injectedContext;

  public Hilt_DownloadDialog() {

  }

  /**
   * Passes a layout resource ID to DialogFragment's constructor, for subclasses that supply their
   * content layout this way.
   */
  public Hilt_DownloadDialog(@androidx.annotation.LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @java.lang.Override
  public android.content.Context getContext() {
     // Null before the first attach, since the wrapper is only built in injectIfNeeded.
     return injectedContext;
  }

  public final void injectIfNeeded() {
    if (injectedContext == null) {
      android.content.Context context = super.getContext();
      injectedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // The flag is never cleared, so handle is called at most once per dialog instance.
      if (!injected) { injected = true;
((download.dialog.listeners.DownloadDialogHandler) generatedComponent()).handle(((DownloadDialog) this));
    }
    }
  }

  @java.lang.Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @java.lang.Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper injectedContext = this.injectedContext;
    // A repeat attach must come from the activity the wrapper already belongs to; otherwise the
    // state check fails.
    dagger.hilt.internal.Preconditions.checkState(injectedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @java.lang.Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @java.lang.Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context means views inflated for this dialog get their context
    // through the fragment's component.
    return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
