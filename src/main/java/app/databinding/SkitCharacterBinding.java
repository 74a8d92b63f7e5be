/*
 * Declares the abstract binding for the skit character view, exposing its character image, view
 * switcher and horizontal scroll view as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitCharacterViewSwitcher;

public abstract class SkitCharacterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView characterImage;
    @NonNull
    public final SkitCharacterViewSwitcher characterSwitcher;
    @NonNull
    public final HorizontalScrollView scrollView;


    /**
     * The constructor takes scrollView before characterSwitcher, the reverse of the field order,
     * so callers must pass them in parameter order.
     */
    public SkitCharacterBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView characterImage
        , HorizontalScrollView scrollView
        , SkitCharacterViewSwitcher characterSwitcher
    ) {
        super(bindingComponent, root, localFieldCount);
        this.characterImage = characterImage;
        this.characterSwitcher = characterSwitcher;
        this.scrollView = scrollView;
    }
}
