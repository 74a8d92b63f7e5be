/*
 * Keeps two progress angles and a radius for a circular display. On each draw it centers on the
 * canvas and sets the radius to half the shorter side, while the angle setters only store their
 * values.
 */
package jp.prideno.ecp.android.shared.ecp.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

  public float primaryAngle;
  public float secondaryAngle;
  public float radius;

  public CircleProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int centerX = canvas.getWidth() / 2;
    int centerY = canvas.getHeight() / 2;

    int min = Math.min(canvas.getWidth(), canvas.getHeight());

    // min / 2 is integer division done before the float store: a 300 by 201 canvas gives min 201
    // and radius 100.
    radius = min / 2;
    throw null;
  }

  public void setPrimaryAngle(float primaryAngle) {
    this.primaryAngle = primaryAngle;
  }

  public void setSecondaryAngle(float secondaryAngle) {
    this.secondaryAngle = secondaryAngle;
  }

  public void setBackgroundArcColor(int color) {
    throw null;
  }

  public void setSecondaryArcColor(int color) {
    throw null;
  }

  public void setPrimaryArcColor(int color) {
    throw null;
  }
}
