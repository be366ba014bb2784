/*
 * Moves mainContent's top margin from startMargin + marginDelta back up to startMargin, reapplying
 * the layout params on each frame so the content slides up.
 */
package com.privonix.futurecare.Activities;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class SlideUpAnimation extends Animation {
    final MainActivity activity;
    final RelativeLayout.LayoutParams params;
    final int startMargin;
    final int marginDelta;

    SlideUpAnimation(MainActivity activity, RelativeLayout.LayoutParams params, int startMargin, int marginDelta) {
        this.activity = activity;
        this.params = params;
        this.startMargin = startMargin;
        this.marginDelta = marginDelta;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // With startMargin 0 and marginDelta 200, time 0 gives 200, time 0.5 gives 100 and time
        // 1.0 gives 0.
        this.params.setMargins(0, (startMargin + marginDelta) - (int)((float) marginDelta * interpolatedTime), 0, 0);
        activity.mainContent.setLayoutParams(this.params);
    }
}
