/*
 * A ScrollView with optional fixed width and height taken from the csc_w and csc_h attributes
 * through a Globar instance. onMeasure measures normally first and then, for each positive stored
 * size, replaces the measured value and writes the same size into the layout params.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomScrollView extends ScrollView
{
    private Globar g;
    private int w;
    private int h;

    /**
     * Built in code without attributes, init is skipped and both sizes stay 0, so nothing is
     * overridden.
     */
    public CustomScrollView(Context context)
    {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);

        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomScrollView);

        w = g.w(arr.getInt(R.styleable.CustomScrollView_csc_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomScrollView_csc_h, 0));
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The parent pass runs first so the child is measured even when both sizes are then
        // overridden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

        if(w > 0)
        {
            widthMeasureSpec = w;
            getLayoutParams().width = w;
        }
        if(h > 0)
        {
            heightMeasureSpec = h;
            getLayoutParams().height = h;
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
