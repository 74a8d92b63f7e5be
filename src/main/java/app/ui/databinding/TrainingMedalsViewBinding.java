/*
 * Builds the medal view tree in code instead of from a layout resource. inflate creates a vertical
 * root and calls row twice: the top row fills slots 0 to 7 of one shared 16-element array and the
 * lower row fills 8 to 15. The lower row is hidden, and the constructor then copies the array into
 * named fields. Each row's border view is read back as child 0 of that row.
 */
package app.ui.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View binding of the medal rows of TrainingMedalsView, built in code: a top row of eight medal
 * images and a lower container (hidden until shown) with eight more, each row with a border view
 * behind it that TrainingMedalsView aligns to the last visible medal.
 */
public final class TrainingMedalsViewBinding {
    public final LinearLayout root;
    public final View backTopBorderView;
    public final View backUnderBorderView;
    public final RelativeLayout medalsUnderContainer;
    public final ImageView training1ImageView, training2ImageView, training3ImageView, training4ImageView,
            training5ImageView, training6ImageView, training7ImageView, training8ImageView,
            training9ImageView, training10ImageView, training11ImageView, training12ImageView,
            training13ImageView, training14ImageView, training15ImageView, training16ImageView;

    /**
     * Relies on row having added the border first, so getChildAt(0) is the border. m must hold all
     * 16 medals in order.
     */
    private TrainingMedalsViewBinding(LinearLayout root, RelativeLayout top, RelativeLayout under, ImageView[] m) {
        this.root = root;
        this.backTopBorderView = top.getChildAt(0);
        this.backUnderBorderView = under.getChildAt(0);
        this.medalsUnderContainer = under;
        training1ImageView = m[0]; training2ImageView = m[1]; training3ImageView = m[2]; training4ImageView = m[3];
        training5ImageView = m[4]; training6ImageView = m[5]; training7ImageView = m[6]; training8ImageView = m[7];
        training9ImageView = m[8]; training10ImageView = m[9]; training11ImageView = m[10]; training12ImageView = m[11];
        training13ImageView = m[12]; training14ImageView = m[13]; training15ImageView = m[14]; training16ImageView = m[15];
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** One row: the border view first (behind), then eight medals placed left to right. */
    private static RelativeLayout row(Context context, ImageView[] medals, int from) {
        RelativeLayout row = new RelativeLayout(context);
        View border = new View(context);
        // The border starts 0 px wide and 2 px high, so it shows nothing until its width is set
        // elsewhere.
        RelativeLayout.LayoutParams borderLp = new RelativeLayout.LayoutParams(0, 2);
        borderLp.addRule(RelativeLayout.CENTER_VERTICAL);
        borderLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        border.setBackgroundColor(0xFFCCCCCC);
        row.addView(border, borderLp);
        // 0 marks the first medal of a row, which gets no RIGHT_OF rule and sits at the left edge.
        // With from = 8, slot 9 is placed right of slot 8, slot 10 right of 9, and so on.
        int previousId = 0;
        for (int i = from; i < from + 8; i++) {
            ImageView medal = new ImageView(context);
            // The RIGHT_OF rule of the next medal refers to this generated id.
            medal.setId(View.generateViewId());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (previousId != 0) lp.addRule(RelativeLayout.RIGHT_OF, previousId);
            row.addView(medal, lp);
            previousId = medal.getId();
            // Writes into the caller's shared array, so from picks which half is filled.
            medals[i] = medal;
        }
        return row;
    }

    public static TrainingMedalsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView[] medals = new ImageView[16];
        RelativeLayout top = row(context, medals, 0);
        RelativeLayout under = row(context, medals, 8);
        // GONE takes no space in the vertical root, so only the top row shows at first.
        under.setVisibility(View.GONE);
        root.addView(top);
        root.addView(under);
        // With false, the root is returned unattached and parent is not touched.
        if (attachToParent) {
            parent.addView(root);
        }
        return new TrainingMedalsViewBinding(root, top, under, medals);
    }
}
