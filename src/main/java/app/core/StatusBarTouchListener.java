/*
 * Forwards every touch on the view it is attached to into the GestureDetector it was built with;
 * onTouch returns the detector's own answer, so an event counts as consumed only when the detector
 * handles it.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import galtevel.indicators.extra.MyAccessibilityService;

/**
 * Passes the status bar overlay's touches to the gesture detector.
 */
public final class StatusBarTouchListener implements View.OnTouchListener {

    public final MyAccessibilityService service;
    public final GestureDetector detector;

    public StatusBarTouchListener(MyAccessibilityService service, GestureDetector detector) {
        this.service = service;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
