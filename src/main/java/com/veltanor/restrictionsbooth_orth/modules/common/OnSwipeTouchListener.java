/*
 * Turns touch events on a view into four swipe callbacks: onTouch hands each event to a
 * GestureDetector, whose listener classifies a fling by its dominant axis, distance and speed and
 * calls one of onSwipeRight, onSwipeLeft, onSwipeTop or onSwipeBottom. The callbacks are empty
 * here, so a subclass overrides the ones it needs.
 */
package com.veltanor.restrictionsbooth_orth.modules.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener
{

    private final GestureDetector gestureDetector;
    private Globar g;
    public OnSwipeTouchListener(Context ctx)
    {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
        g = new Globar(ctx);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener
    {

        /**
         * Distance is compared in pixels and velocity in the pixels per second the detector
         * reports.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true claims the down event, so the detector keeps getting the gesture and
            // can report the fling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            boolean result = false;
            try
            {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger offset picks the axis: 150 px right and 40 px up at velocityX 800 is
                // a right swipe, while 90 px right fails the distance check and no callback fires,
                // not even a vertical one.
                if(Math.abs(diffX) > Math.abs(diffY))
                {
                    if(Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
                    {
                        if(diffX > 0)
                        {
                            onSwipeRight();
                        } else
                        {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else if(Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)
                {
                    // Screen y grows downward, so a positive diffY is a swipe toward the bottom.
                    if(diffY > 0)
                    {
                        onSwipeBottom();
                    } else
                    {
                        onSwipeTop();
                    }
                    result = true;
                }

            } catch(Exception exception)
            {
                exception.printStackTrace();
            }
            return result;
        }
    }

    public void onSwipeRight()
    {
    }

    public void onSwipeLeft()
    {
    }

    public void onSwipeTop()
    {
    }

    public void onSwipeBottom()
    {
    }
}
