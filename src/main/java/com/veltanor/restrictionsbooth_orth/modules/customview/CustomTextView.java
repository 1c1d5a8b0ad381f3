package com.veltanor.restrictionsbooth_orth.modules.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

public class CustomTextView extends AppCompatTextView
{
    private Globar g;
    private int w;
    private int h;
    private int y;
    private int x;

    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs)
    {
        g = new Globar(ctx);

        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        int textSize;

        w = g.w(arr.getInt(R.styleable.CustomTextView_ctv_w, 0));
        h = g.h(arr.getInt(R.styleable.CustomTextView_ctv_h, 0));
        textSize = (int) g.setTextSize(arr.getInt(R.styleable.CustomTextView_ctv_textsize, 12));
        // In this mode the text size is fixed at 16 and the scaled size is ignored.
        if(arr.getBoolean(R.styleable.CustomTextView_ctv_islandscapeltextsize, false))
        {
            setTextSize(16);

        } else
        {
            setTextSize(textSize);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // super.onMeasure is never called here, so the text is not measured and the passed spec is
        // used unless overridden.
        if(w > 0)
        {
            widthMeasureSpec = w;
            // The override also goes into the layout params so later passes agree.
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
