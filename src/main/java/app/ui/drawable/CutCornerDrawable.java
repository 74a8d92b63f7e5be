/*
 * Draws a rounded panel with a triangular notch that sticks out of one edge, fills it over a soft
 * shadow and then outlines it. The constructor copies the settings from Config, but bounds is the
 * same RectF object, so later changes to it appear at the next draw. The rectangle passed to the
 * Drawable's setBounds is not read. Each draw rebuilds the shared path from a 2-pixel inset copy
 * of bounds, chooses the notch edge from cornerType and then paints that path twice.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.graphics.util.EnumTables;

public class CutCornerDrawable extends Drawable {

    /**
     * Defaults apply to any field the caller leaves unset. cornerType goes through
     * EnumTables.toIndex in draw rather than being switched on directly.
     */
    public static class Config {
        public RectF bounds;
        public float cutSize = 25;
        public float offset = 10;
        public int strokeWidth = 1;
        public int strokeColor = Color.WHITE;
        public int fillColor = Color.WHITE;
        public int cornerType = 1;
    }

    public RectF bounds;
    /**
     * The constructor fixes this at 20. Each arc rectangle is radius wide, so every drawn corner
     * is a quarter circle of radius 10.
     */
    public float radius;
    /**
     * The constructor fixes this at 25. It is the notch's extent along its edge for top, bottom
     * and left notches, and the notch's depth for a right notch.
     */
    public float cutLength;

    /**
     * This is the notch depth for top, bottom and left notches, and that body edge moves inward by
     * this amount. For a right notch it is the span.
     */
    public float cutSize;
    public float offset;
    public int strokeWidth;
    public int strokeColor;
    public int fillColor;
    public Path path = new Path();
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int cornerType;

    public CutCornerDrawable(Config config) {
        bounds = config.bounds;
        radius = 20;
        cutLength = 25;

        cutSize = config.cutSize;
        offset = config.offset;
        strokeWidth = config.strokeWidth;
        strokeColor = config.strokeColor;
        fillColor = config.fillColor;
        cornerType = config.cornerType;
    }

    /**
     * Returns a new RectF so bounds itself is never shrunk. For example, bounds (0, 0, 200, 100)
     * gives (2, 2, 198, 98).
     */
    public final RectF getInsetBounds() {
        RectF rectF = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        rectF.inset(2, 2);
        return rectF;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Without the reset, each redraw would append a second outline to the same path.
        path.reset();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        // Rounds the sharp joins of the outline only, including the notch tip. The fill keeps the
        // exact path.
        strokePaint.setPathEffect(new CornerPathEffect(10));
        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(fillColor);
        // Only the fill paint gets the shadow: 1 pixel of blur, shifted 1 right and 1 down, drawn
        // beneath the fill.
        fillPaint.setShadowLayer(1.0f, 1.0f, 1.0f, Color.DKGRAY);

        // The corner type picks the edge that carries the notch: top, bottom, right or left.
        switch (EnumTables.toIndex(cornerType)) {
            case 0: {
                RectF centBounds = getInsetBounds();

                // The body's top edge sits cutSize lower. With inset left 2, offset 10 and cutSize
                // 25, the notch base runs from x 12 to x 37 at y 27, and the tip is at x 24.5 on
                // the inset top. Because offset is no larger than radius, the start point equals
                // the first lineTo point.
                path.moveTo(Math.min(offset, radius) + centBounds.left, centBounds.top + cutSize);

                path.lineTo(centBounds.left + offset, centBounds.top + cutSize);
                path.lineTo(centBounds.left + (cutLength / 2) + offset, centBounds.top);
                path.lineTo(centBounds.left + cutLength + offset, centBounds.top + cutSize);
                path.lineTo(centBounds.right - radius, centBounds.top + cutSize);


                RectF arcRect = new RectF(centBounds.right - radius, centBounds.top + cutSize, centBounds.right, centBounds.top + cutSize + radius);
                // Angles are degrees measured clockwise in y-down screen space, so 270 starts at
                // the top of the oval and a 90-degree sweep ends at its right. arcTo first adds a
                // line from the current point to the start of the arc.
                path.arcTo(arcRect, 270, 90);

                path.lineTo(centBounds.right, centBounds.bottom - radius);
                RectF brArcRect = new RectF(centBounds.right - radius, centBounds.bottom - radius, centBounds.right, centBounds.bottom);
                path.arcTo(brArcRect, 0, 90);

                path.lineTo(centBounds.left + radius, centBounds.bottom);

                RectF blArcRect = new RectF(centBounds.left, centBounds.bottom - radius, centBounds.left + radius, centBounds.bottom);
                path.arcTo(blArcRect, 90, 90);

                path.lineTo(centBounds.left, centBounds.top + cutSize + radius);

                RectF tlArcRect = new RectF(centBounds.left, centBounds.top + cutSize, centBounds.left + radius, centBounds.top + cutSize + radius);
                path.arcTo(tlArcRect, 180, 90);

                path.close();
                break;
            }
            case 1: {
                RectF centerBounds = getInsetBounds();

                // The body's bottom edge sits cutSize higher, and the notch is traced right to
                // left. With inset left 2 and inset bottom 98, the tip is at (24.5, 98) and the
                // base lies at y 73.
                path.moveTo(centerBounds.left + radius, centerBounds.top);
                path.lineTo(centerBounds.right - radius, centerBounds.top);

                RectF trArcRect = new RectF(centerBounds.right - radius, centerBounds.top, centerBounds.right, centerBounds.top + radius);
                path.arcTo(trArcRect, 270, 90);

                path.lineTo(centerBounds.right, centerBounds.bottom - cutSize - radius);

                RectF brArcRe = new RectF(centerBounds.right - radius, centerBounds.bottom - radius - cutSize, centerBounds.right, centerBounds.bottom - cutSize);
                path.arcTo(brArcRe, 0, 90);

                path.lineTo(centerBounds.left + cutLength + offset, centerBounds.bottom - cutSize);
                path.lineTo(centerBounds.left + offset + (cutLength / 2), centerBounds.bottom);
                path.lineTo(centerBounds.left + offset, centerBounds.bottom - cutSize);
                path.lineTo(centerBounds.left + Math.min(radius, offset), centerBounds.bottom - cutSize);
                RectF blArcRect = new RectF(centerBounds.left, centerBounds.bottom - radius - cutSize, centerBounds.left + radius, centerBounds.bottom - cutSize);
                path.arcTo(blArcRect, 90, 90);

                path.lineTo(centerBounds.left, centerBounds.top + radius);
                RectF tlArcRect = new RectF(centerBounds.left, centerBounds.top, centerBounds.left + radius, centerBounds.top + radius);
                path.arcTo(tlArcRect, 180, 90);

                path.close();
                break;
            }

            // Notch on the right, where cutLength is the depth and cutSize the span, the reverse
            // of the top and bottom cases. Its y values add offset to the inset top, so with inset
            // top 2, offset 10 and cutSize 25 put the apex at y 24.5.
            case 2: {
                RectF cournerBounds = getInsetBounds();

                path.moveTo(cournerBounds.left + radius, cournerBounds.top);
                // The body's right edge is pulled in by cutLength so that the notch tip reaches
                // the inset right edge. With inset right 198, that body edge is at x 173.
                path.lineTo(cournerBounds.right - radius - cutLength, cournerBounds.top);

                RectF rectArc2 = new RectF(cournerBounds.right - radius - cutLength, cournerBounds.top, cournerBounds.right - cutLength, cournerBounds.top + radius);
                path.arcTo(rectArc2, 270, 90);

                path.lineTo(cournerBounds.right - cutLength, cournerBounds.top + offset);
                path.lineTo(cournerBounds.right, cournerBounds.top + offset + cutSize / 2);
                path.lineTo(cournerBounds.right - cutLength, cournerBounds.top + offset + cutSize);
                path.lineTo(cournerBounds.right - cutLength, cournerBounds.bottom - radius);

                RectF brArcRect = new RectF(cournerBounds.right - radius - cutLength, cournerBounds.bottom - radius, cournerBounds.right - cutLength, cournerBounds.bottom);
                path.arcTo(brArcRect, 0, 90);

                path.lineTo(cournerBounds.left + cutLength, cournerBounds.bottom);

                RectF blArcRect2 = new RectF(cournerBounds.left, cournerBounds.bottom - radius, cournerBounds.left + radius, cournerBounds.bottom);
                path.arcTo(blArcRect2, 90, 90);

                // There is no explicit left-edge line. The line that arcTo adds joins the end of
                // the bottom-left arc to the start of this arc.
                RectF tlArcRect2 = new RectF(cournerBounds.left, cournerBounds.top, cournerBounds.left + radius, cournerBounds.top + radius);
                path.arcTo(tlArcRect2, 180, 90);

                path.close();
                break;
            }

            case 3: {
                RectF leftBounds = getInsetBounds();

                path.moveTo(cutSize + leftBounds.left + radius, leftBounds.top);
                path.lineTo(leftBounds.width() - radius, leftBounds.top);

                RectF trArcRect = new RectF(leftBounds.right - radius, leftBounds.top, leftBounds.right, leftBounds.top + radius);
                path.arcTo(trArcRect, 270, 90);

                path.lineTo(leftBounds.right, leftBounds.bottom - radius);

                RectF brArcRect = new RectF(leftBounds.right - radius, leftBounds.bottom - radius, leftBounds.right, leftBounds.bottom);
                path.arcTo(brArcRect, 0, 90);

                path.lineTo(leftBounds.left + cutSize + radius, leftBounds.bottom);

                RectF blArcRect = new RectF(leftBounds.left + cutSize, leftBounds.bottom - radius, radius + leftBounds.left + cutSize, leftBounds.bottom);
                path.arcTo(blArcRect, 90, 90);

                // The body's left edge moves right by cutSize. With inset left 2 and offset 10,
                // the notch base runs from y 10 to y 35 at x 27, and the tip is at (2, 22.5).
                path.lineTo(leftBounds.left + cutSize, cutLength + offset);
                path.lineTo(leftBounds.left, cutLength / 2 + offset);
                path.lineTo(leftBounds.left + cutSize, offset);
                path.lineTo(leftBounds.left + cutSize, leftBounds.top + radius);

                RectF tlArcRect = new RectF(leftBounds.left + cutSize, leftBounds.top, leftBounds.left + radius + cutSize, radius + leftBounds.top);
                path.arcTo(tlArcRect, 180, 90);

                path.close();
                break;
            }
        }

        // The fill and its shadow are painted first, and the stroke goes over them so the outline
        // stays visible.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.clipPath(path);
    }

    /**
     * Alpha and the color filter reach only the fill. The outline keeps its own color at full
     * alpha.
     */
    @Override
    public void setAlpha(int i) {
        fillPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
