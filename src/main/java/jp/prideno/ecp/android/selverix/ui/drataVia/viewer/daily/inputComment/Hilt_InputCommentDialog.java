/*
 * Gives InputCommentDialog Hilt injection as an abstract DialogFragment base. The first attach
 * makes inject wrap the host context with the dialog's component and pass the dialog to
 * onInputCommentDialogAction once; later attaches leave both steps alone. getContext returns the
 * wrapper, so it is null before attach. The inflater and ViewModel factory are routed through Hilt
 * helpers.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.report.inputComment.InputCommentDialogListener;

public abstract class Hilt_InputCommentDialog extends DialogFragment implements GeneratedComponentManager
{
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Checked only after componentContext was found null, so it is a second guard around
     * onInputCommentDialogAction.
     */
    public boolean injected = false;

    public Hilt_InputCommentDialog() { }

    public Hilt_InputCommentDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lazily creates one FragmentComponentManager per dialog using double-checked locking and
     * returns its component.
     */
    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once and injects this dialog the first time.
    public final void inject()
    {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // Throws ClassCastException unless the component implements
                // InputCommentDialogListener and this object is an InputCommentDialog.
                InputCommentDialogListener listener = ((InputCommentDialogListener)generatedComponent());
                listener.onInputCommentDialogAction(((InputCommentDialog)this));
            }
        }
    }

    @Override
    public Context getContext()
    {
        return (componentContext == null) ? null : componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's fragment factory is built around the inherited default factory, so ViewModels for
        // this dialog are created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Allows a first attach, or a repeat to the same activity; a different activity while a
        // wrapper is held throws.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater anew rather than reusing componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
