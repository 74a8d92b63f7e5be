/*
 * Draws its own background as a bordered shape with a cut corner, taking fill, stroke, radius and
 * direction from XML attributes or from later calls. The constructor reads those attributes into
 * public fields. Each measure pass then builds a new background drawable from the fields at the
 * new measured size, so the shape follows the view's bounds.
 */
package jp.prideno.ecp.android.shared.ecp.view.balloon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import jp.studysapurienglish.everyday.R;

import app.util.AttrIds;
import app.ui.drawable.CutCornerDrawable;

import app.graphics.util.EnumTables;

public class BalloonLayout extends FrameLayout {

  public boolean layoutReady = false;
  public int arrowDirection = 2;
  public int strokeWidth = 1;
  public int strokeColor = 0xffcccccc;
  public int fillColor = 0xffffffff;
  public int cornerRadius = 16;


  public BalloonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Field initializers run after super() returns, so the flag becomes true only here; onMeasure
    // checks it before rebuilding the background.
    layoutReady = true;
    TypedArray array = getContext().obtainStyledAttributes(attrs, AttrIds.themeAttrs);
    int direction = array.getInteger(1, 0);
    // directions are plain ints; pick the one whose attribute value matches the XML value
    for (int i = 0; i < EnumTables.cloneDirectionValues().length; i++) {
      if (direction == EnumTables.toIndex(EnumTables.cloneDirectionValues()[i])) {
        arrowDirection = EnumTables.cloneDirectionValues()[i];
        break;
      }
    }

//     try get XML definitions
    strokeColor = array.getColor(3, 0xffcccccc);
    strokeWidth = array.getDimensionPixelOffset(4, 1);
    fillColor = array.getColor(0, 0xffffffff);
    cornerRadius = array.getDimensionPixelOffset(2, 16);
    array.recycle();
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
  }

  public void updateBalloonBackground(int radius, int direction) {
    cornerRadius = radius;
    arrowDirection = direction;
    int arrowHeight = getResources().getDimensionPixelSize(R.dimen.balloon__arrow_height);
    // Measured width and height are 0 before the first measure pass, so this needs to run after
    // measuring; onMeasure calls it only after super has set them.
    RectF bounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
    CutCornerDrawable.Config c2d = new CutCornerDrawable.Config();
    c2d.bounds = bounds;
    c2d.cornerType = direction;
    c2d.offset = radius;
    c2d.fillColor = fillColor;
    c2d.cutSize = arrowHeight;
    c2d.strokeWidth = strokeWidth;
    c2d.strokeColor = strokeColor;
    CutCornerDrawable cornerDrawable = new CutCornerDrawable(c2d);
    setBackground(cornerDrawable);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (layoutReady) {
      updateBalloonBackground(cornerRadius, arrowDirection);
    }
  }
}
