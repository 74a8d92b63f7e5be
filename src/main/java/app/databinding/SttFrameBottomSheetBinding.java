/*
 * Abstract binding for an STT bottom sheet layout, keeping the bottom sheet, icon view and title
 * view as final fields set by the constructor. The sheet state is a
 * SttFrameBottomSheetView.Content held in mSheetState, and setSheetState is left abstract for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView;

public abstract class SttFrameBottomSheetBinding extends ViewDataBinding {
    public SttFrameBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView bottomSheetView, ConstraintLayout bottomOperationLayout, ConstraintLayout bottomSheet, View overlayView, TextView questionView, ImageView iconView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public final ConstraintLayout bottomSheet;
    public final ImageView iconView;
    public final TextView titleView;

    public abstract void setSheetState(SttFrameBottomSheetView.Content sheetState);

    /**
     * Public and not final, so it stays null until something assigns it.
     */
    public SttFrameBottomSheetView.Content mSheetState;

    public static final int layoutId = 0;

}
