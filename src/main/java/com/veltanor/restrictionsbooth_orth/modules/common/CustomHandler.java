package com.veltanor.restrictionsbooth_orth.modules.common;

import android.content.Context;
import android.os.Handler;

/**
 * Handler on the main thread of the given context.
 */
public class CustomHandler extends Handler
{
    public CustomHandler(Context context)
    {
        // Messages run on the main thread, so they may touch views.
        super(context.getMainLooper());
    }
}
