/*
 * Abstract data-binding base for a lesson external-link row. It keeps the text view and a model
 * field that subclasses fill through setModel, and inflate builds the concrete binding from the
 * layout. The image view argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.lesson.listener.ListItem;

public abstract class ModelTextBinding extends ViewDataBinding {

    public final TextView textView;

    public ListItem.LessonExternalLinkViewModel model;

    public ModelTextBinding(Object bindingComponent, View root, int localFieldCount,  AppCompatImageView imageView,  TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.textView = textView;
    }

    public abstract void setModel(ListItem.LessonExternalLinkViewModel model);

    // Static factories for R.layout.view_lesson_external_link, as its callers use them.
    public static ModelTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new row is added to root right away; the result is
        // returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_lesson_external_link, root, attachToRoot, null);
    }
}
