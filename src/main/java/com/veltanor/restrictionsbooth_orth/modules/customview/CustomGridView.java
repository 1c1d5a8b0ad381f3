/*
 * A GridView with optional fixed width and height from the cgv_w and cgv_h attributes. The
 * two-argument constructor reads them through a Globar instance; the one-argument constructor
 * skips init, leaving w and h at 0 so the grid measures normally.
 */
package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomGridView extends GridView
{
    private View view;
    private int w;
    private int h;
    private int y;
    private int x;

    private Globar g;
    private Context c;

    public CustomGridView(Context ctx)
    {
        super(ctx);
    }

    public CustomGridView(Context ctx, AttributeSet attrs)
    {
        super(ctx, attrs);
        init(ctx, attrs);
    }

    /**
     * Each call creates a new Globar, stores the context and overwrites w and h.
     */
    public void init(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);
        c = ctx;
        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomGridView);

        w = g.w(arr.getInt(R.styleable.CustomGridView_cgv_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomGridView_cgv_h, 0));
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = getMeasuredWidthAndState();
        heightMeasureSpec = getMeasuredHeightAndState();

        // A positive size overrides the measured one and is also written into the layout params;
        // with w at 300 the measured width is 300 whatever GridView computed.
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
