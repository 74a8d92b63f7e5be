/*
 * RecyclerView decoration that reserves space below every item except the adapter's last one. It
 * paints the divider drawable into that gap, spanning the list's width inside its horizontal
 * padding.
 */
package app.ui.diff;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public DividerDecoration(Drawable drawable) {
        this.divider = drawable;
    }

    @Override public void getItemOffsets(Rect rect, View v, RecyclerView rv, RecyclerView.State s) {
        int itemPosition = rv.getChildAdapterPosition(v);
        // The last adapter position gets no bottom offset, so no gap follows the final row.
        if (itemPosition == rv.getAdapter().getItemCount() - 1)  return;

        // Only the bottom edge is offset, by the drawable's intrinsic height. For example, a
        // divider 2 pixels high adds 2 pixels under each row.
        rect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override public void onDraw(Canvas canvas, RecyclerView rv, RecyclerView.State state) {
        int dividerLeft = rv.getPaddingLeft();
        int dividerRight = rv.getWidth() - rv.getPaddingRight();

        int childCount = rv.getChildCount();
        // The loop stops one short of the child count, so the last attached child gets no divider
        // drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = rv.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's bottom margin, filling the space that
            // getItemOffsets reserved.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }
}
