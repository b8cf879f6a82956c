/*
 * Moves a ripple view over a Goti's current board spot and starts its animation, and stops four
 * ripples together. A single eagerly created instance is shared through getInstance. The position
 * comes from the window location of the view of the Goti's route point or start point.
 */
package com.velrivex.ludo.online;

import android.graphics.Rect;
import android.view.View;

import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.R;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.views.RippleBackground;

public class RippleManager {
    private static final String TAG = RippleManager.class.getSimpleName();

    private static final RippleManager instance = new RippleManager();

    public static final RippleManager getInstance() {
        return instance;
    }

    public void startRippleOnGoti(Goti goti, RippleBackground rippleBackground) {
        // A Goti with no current node has not entered the route yet, so its start point's view is
        // used instead.
        if(goti.currentNode == null) {
            setRipplePoints(goti.startPoint.pointView, rippleBackground);
        } else {
            setRipplePoints(goti.currentNode.routePoint.pointView, rippleBackground);
        }
        rippleBackground.startRippleAnimation();
    }

    private void setRipple(View view, RippleBackground rippleBackground) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        int viewHeight = rect.height() / 4;
        int height = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.ripple_height_dimen);
        int width = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.ripple_width_dimen);

        int _x = rect.left - ((rect.width()/2) - width);
        int _y = rect.top -  (viewHeight + height);

        rippleBackground.setX(_x);
        rippleBackground.setY(_y);

        rippleBackground.setVisibility(View.VISIBLE);
    }

    // Centers the ripple on the given view's position in the window
    private void setRipplePoints(View view, RippleBackground rippleBackground) {
        int location[]= new int[2];
        view.getLocationInWindow(location);


        int height = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.ripple_height_point_dimen);

        // Worked example: a 40x40 point at window (100, 200) has center (120, 220), so a 120x120
        // ripple is moved to (60, 160). The ripple must already be laid out, or its size reads as
        // 0 and its corner lands on the center.
        int center_x = location[0] + view.getWidth()/2;
        int center_y = location[1] + view.getHeight()/2;

        int diff_x = rippleBackground.getWidth()/2;
        int diff_y = rippleBackground.getHeight()/2;

        int _x = center_x - diff_x;
        int _y = center_y - diff_y;

        rippleBackground.setX(_x);
        rippleBackground.setY(_y);

        rippleBackground.setVisibility(View.VISIBLE);
    }

    /**
     * Only the animations are stopped; all four arguments must be non-null.
     */
    public void stopRipple(RippleBackground r1,RippleBackground r2, RippleBackground r3, RippleBackground r4) {
        r1.stopRippleAnimation();
        r2.stopRippleAnimation();
        r3.stopRippleAnimation();
        r4.stopRippleAnimation();
    }
}
