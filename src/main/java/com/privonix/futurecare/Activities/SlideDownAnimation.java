/*
 * Animates the top margin of the MainActivity's mainContent from startMargin down to startMargin +
 * marginDelta, reapplying the layout params on each frame so the content slides down.
 */
package com.privonix.futurecare.Activities;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class SlideDownAnimation extends Animation {
    final MainActivity activity;
    final RelativeLayout.LayoutParams params;
    final int startMargin;
    final int marginDelta;

    SlideDownAnimation(MainActivity activity, RelativeLayout.LayoutParams params, int startMargin, int marginDelta) {
        this.activity = activity;
        this.params = params;
        this.startMargin = startMargin;
        this.marginDelta = marginDelta;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // The cast truncates toward zero. With startMargin 0 and marginDelta 200, time 0.5 gives a
        // margin of 100 and time 1.0 gives 200.
        this.params.setMargins(0, startMargin + (int) ((float) this.marginDelta * interpolatedTime), 0, 0);
        activity.mainContent.setLayoutParams(this.params);
    }
}
