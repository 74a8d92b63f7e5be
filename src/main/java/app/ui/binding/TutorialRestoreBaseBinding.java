/*
 * Abstract base for the restore-tutorial dialog's binding. It keeps the background image, root
 * layout, text container and tutorial view handed in by a subclass, and declares setViewModel. Its
 * bind method attaches a binding to a dialog view that is already inflated; DEFAULT_FLAGS is fixed
 * at 0 in the static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial.StudyRecordSummaryRestoreTutorialViewModel;
import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;

public abstract class TutorialRestoreBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ImageView backgroundImage;
    public final ConstraintLayout rootLayout;
    public final LinearLayout textContainer;
    public final TutorialView tutorialView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TutorialRestoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dummyView, ImageView backgroundImage, ConstraintLayout rootLayout

        , TextView messageTextView, LinearLayout textContainer, TextView titleTextView, TutorialView tutorialView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.rootLayout = rootLayout;

        this.textContainer = textContainer;
        this.tutorialView = tutorialView;
    }

    public abstract void setViewModel(StudyRecordSummaryRestoreTutorialViewModel ViewModel);

    // Static factories for R.layout.dialog_study_record_summary_restore_tutorial, as its callers use them.
    public static TutorialRestoreBaseBinding bind(android.view.View view) {
        // Returns the binding the library creates for this layout id, cast to this base type.
        return (TutorialRestoreBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_study_record_summary_restore_tutorial);
    }
}
