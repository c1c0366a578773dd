/*
 * A frame layout that draws a background and border described by a render JSON object and, when a
 * corner radius is set, clips its children to the rounded area inside the border. onReceivedRender
 * builds the drawable and converts the width and radius from dip to pixels. dispatchDraw then
 * paints the background, the children and the border in that order. It also reports every touch
 * event as handled after passing it on to the children.
 */
package com.alibaba.griver.core.jsapi.embedview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.nebula.H5Utils;
import com.alipay.iapminiprogram.griverh5ng.utils.DimensionUtil;

public class H5EmbedBaseFrameLayout extends FrameLayout {
    private H5BorderDrawable borderDrawable;
    private float borderWidth;
    private float borderRadius;
    private RectF tmpRect = new RectF();
    private Path tmpPath = new Path();

    public H5EmbedBaseFrameLayout(Context context) {
        super(context);
    }

    public H5EmbedBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5EmbedBaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Always reports the touch event as consumed.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        return true;
    }

    public void onReceivedRender(Context context, JSONObject object) {
        borderDrawable = H5EmbedViewUtil.generateBackgroundDrawable(context, object, Color.WHITE);
        borderWidth = H5Utils.parseFloat(object.getString("borderWidth"));
        if (borderWidth > 0) {
            borderWidth = DimensionUtil.dip2px(context, borderWidth);
            // The radius is read only when the width is positive. Otherwise borderRadius keeps its
            // earlier value, which is 0 on a new layout, so dispatchDraw skips clipping.
            borderRadius = H5Utils.parseFloat(object.getString("borderRadius"));
            borderRadius = DimensionUtil.dip2px(context, borderRadius);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (borderRadius > 0) {
            canvas.save();
            tmpPath.reset();
            // The clip uses the same half-width inset as the drawable, so children and background
            // end where the border stroke is centered.
            tmpRect.set(borderWidth / 2, borderWidth / 2, canvas.getWidth() - borderWidth / 2, canvas.getHeight() - borderWidth / 2);
            tmpPath.addRoundRect(tmpRect, borderRadius, borderRadius, Path.Direction.CW);
            canvas.clipPath(tmpPath);
            if (borderDrawable != null) {
                borderDrawable.drawBackground(canvas);
            }
            super.dispatchDraw(canvas);
            // The canvas is restored before the border is drawn, because the outer half of the
            // stroke lies outside the clip path and would otherwise be cut off.
            canvas.restore();
            if (borderDrawable != null) {
                borderDrawable.drawBorder(canvas);
            }
        } else {
            if (borderDrawable != null) {
                borderDrawable.drawBackground(canvas);
            }
            super.dispatchDraw(canvas);
            if (borderDrawable != null) {
                borderDrawable.drawBorder(canvas);
            }
        }
    }
}
