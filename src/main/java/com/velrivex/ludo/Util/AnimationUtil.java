/*
 * Moves a token view from one board cell to another and lays out the tokens left in both cells.
 * animate finds the token among the source cell's children and slides a separate shuttle view
 * between the two cells' on-screen rectangles. When the slide starts, it detaches the token, lays
 * out the source's remaining tokens again and attaches the token, hidden, to the destination:
 * centred, fanned into a stack, or added to a home row. When the slide ends, it shows the token,
 * wakes a thread waiting on the caller's lock object and, for the last hop, posts a message to the
 * board activity's gameHandler. The static field fromIndex carries the source index from animate
 * into its listener.
 */
package com.velrivex.ludo.Util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.R;
import com.velrivex.ludo.computerboard.ComputerBlueBoard;
import com.velrivex.ludo.computerboard.ComputerGreenBoard;
import com.velrivex.ludo.computerboard.ComputerRedBoard;
import com.velrivex.ludo.computerboard.ComputerYellowBoard;
import com.velrivex.ludo.constants.Constants;
import com.velrivex.ludo.offlineboard.OfflineBlueBoard;
import com.velrivex.ludo.offlineboard.OfflineGreenBoard;
import com.velrivex.ludo.offlineboard.OfflineRedBoard;
import com.velrivex.ludo.offlineboard.OfflineYellowBoard;

/**
 * Holds only static members, so every caller shares the single mutable field fromIndex and must
 * not run two animate calls whose listeners could interleave.
 */
public class AnimationUtil {
    /**
     * Duration in milliseconds that animate gives each hop; with a start delay of 0, a hop ends
     * about 100 ms after it starts.
     */
    public final static int ANIMATION_SPEED = 100;

    public static final String TAG = AnimationUtil.class.getSimpleName();

    /**
     * Position of the moving token among the source cell's children. animate sets it, and the
     * listener reads it again when the animation starts, not when animate was called.
     */
    private static int fromIndex = 0;

    /**
     * Runs one hop of a token. fromView must be a RelativeLayout whose child at the found index is
     * an AppCompatImageView. toView may be a RelativeLayout (a route cell) or a LinearLayout (a
     * home row). syncObj must be non-null because onAnimationEnd synchronises on it. isLast marks
     * the final hop of a move, which gets a stacked layout and a follow-up message.
     */
    public static void animate(final View fromView, final View toView, final View shuttleView,
                               final View movingView, final Object syncObj, final boolean isLast, final Activity activity) {
        Rect startView = new Rect();
        Rect endView = new Rect();

        // The cast is unconditional, so a source view that is not a RelativeLayout throws
        // ClassCastException here.
        int chileCount = ((RelativeLayout)fromView).getChildCount();
        if(chileCount > 0) {
            RelativeLayout appCompatImageView = (RelativeLayout) fromView;
            // The loop has no break, but a view can sit in only one parent once, so at most one
            // index matches movingView.
            for (int i = 0; i < chileCount; i++) {
                if (appCompatImageView.getChildAt(i) == movingView) {
                    fromIndex = i;
                }
            }
        } else {
            // An empty source gives index 0. getChildAt(0) on an empty ViewGroup returns null, so
            // imageView is null and the listener then skips all the view moves.
            fromIndex = 0;
        }

        // The token reference is fixed here. The removal at animation start instead uses whatever
        // fromIndex holds at that moment.
        final AppCompatImageView imageView = (AppCompatImageView)((RelativeLayout) fromView).getChildAt(fromIndex);
        // Both rectangles are in window coordinates. Only their left and top edges feed the
        // shuttle's X and Y.
        fromView.getGlobalVisibleRect(startView);
        toView.getGlobalVisibleRect(endView);
        // A start delay of 0 makes the shuttle move at once. The delay parameter exists for
        // callers that want to stagger hops.
        AnimatorSet scaler = getViewToViewScalingAnimator(shuttleView, startView, endView, ANIMATION_SPEED, 0);
        scaler.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The move sound plays once per hop, so a move of several cells plays it several
                // times.
                SoundPoolHelper.getInstance().playSound(R.raw.token_move, 0);
                shuttleView.setVisibility(View.VISIBLE);
                // The null check covers the case where the source had no children and imageView
                // came back null.
                if(null != fromView && null != imageView) {
                    // This removes by index rather than by reference, using the current value of
                    // fromIndex.
                    if( null != fromView && ((RelativeLayout)fromView).getChildAt(fromIndex) != null)
                    ((RelativeLayout)fromView).removeViewAt(fromIndex);
                    // The source's remaining tokens are resized and re-spread before the token is
                    // attached elsewhere, so a stack of 3 left with 2 shrinks its fan to two
                    // tokens.
                    AnimationUtil.resetGotiStack((RelativeLayout)fromView);
                    // The token stays hidden while it sits in its new parent. During the hop only
                    // the shuttle view is seen moving, and onAnimationEnd makes the token visible.
                    imageView.setVisibility(View.INVISIBLE);
                    if(toView instanceof RelativeLayout) {
                        // existingGotiInRou is null when the destination is empty, but it is only
                        // read inside the aint > 0 branch.
                        int aint = ((RelativeLayout)toView).getChildCount();
                        View existingGotiInRou = ((RelativeLayout)toView).getChildAt(0);
                        if(aint > 0) {
                            // On an intermediate hop, the token is added with whatever layout
                            // params it already carries, so passing cells are not restacked.
                            if(isLast) {
                                // A destination holding exactly one child with one of these
                                // sixteen ids keeps the arriving token centred at normal size on
                                // top of it. It does not fan the two into a stack.
                                if(aint  == 1 && (existingGotiInRou.getId() == R.id.bb0 || existingGotiInRou.getId() == R.id.bb1 || existingGotiInRou.getId() == R.id.bb2 || existingGotiInRou.getId() == R.id.bb3
                                        || existingGotiInRou.getId() == R.id.rb0 || existingGotiInRou.getId() == R.id.rb1 || existingGotiInRou.getId() == R.id.rb2 || existingGotiInRou.getId() == R.id.rb3
                                        || existingGotiInRou.getId() == R.id.gb0 || existingGotiInRou.getId() == R.id.gb1 || existingGotiInRou.getId() == R.id.gb2 || existingGotiInRou.getId() == R.id.gb3
                                        || existingGotiInRou.getId() == R.id.yb0 || existingGotiInRou.getId() == R.id.yb1 || existingGotiInRou.getId() == R.id.yb2 || existingGotiInRou.getId() == R.id.yb3)) {
                                    int normalTokenDim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.token_normal_size);
                                    RelativeLayout.LayoutParams layoutParamsStr = new RelativeLayout.LayoutParams(normalTokenDim, normalTokenDim);
                                    layoutParamsStr.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    imageView.setLayoutParams(layoutParamsStr);
                                    ((RelativeLayout) toView).addView(imageView);
                                } else {
                                    // Other occupied destinations are fanned. For example, two
                                    // tokens already present make a total of 3, and the stack
                                    // helper for three sizes and spaces them.
                                    setStackedGoti((RelativeLayout) toView, imageView);
                                }
                            } else {
                                ((RelativeLayout) toView).addView(imageView);
                            }
                        } else {
                            // An empty route cell receives the token centred at the normal token
                            // size, which replaces any stacked size or margin it had before.
                            int normalTokenDim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.token_normal_size);
                            RelativeLayout.LayoutParams layoutParamsStr = new RelativeLayout.LayoutParams(normalTokenDim, normalTokenDim);
                            layoutParamsStr.addRule(RelativeLayout.CENTER_IN_PARENT);
                            imageView.setLayoutParams(layoutParamsStr);
                            ((RelativeLayout) toView).addView(imageView);
                        }
                    }else if(toView instanceof LinearLayout) {
                        // A home row is a LinearLayout, so the token is placed in line with the
                        // tokens already there rather than overlapped.
                        manageGotiInHome((LinearLayout)toView, imageView);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // notify may only be called while holding syncObj's monitor. Without this block it
                // would throw IllegalMonitorStateException.
                synchronized (syncObj) {
                    // GONE, not INVISIBLE, so the hidden shuttle also stops taking part in layout
                    // until the next hop shows it.
                    shuttleView.setVisibility(View.GONE);
                    if(null != imageView) {
                        imageView.setVisibility(View.VISIBLE);
                        // This wakes one thread blocked in syncObj.wait(). It runs only when a
                        // token was found, so a hop from an empty source wakes no one.
                        syncObj.notify();

                        // Only the final hop of a move tells the game what to check next.
                        // Intermediate hops just release the waiting thread.
                        if(isLast) {
                            Message msg = new Message();
                            // Landing in one of the four destination views means the token reached
                            // home. Any other cell leads to a check for capturing another token.
                            if(toView.getId() == R.id.blue_dest || toView.getId() == R.id.red_dest || toView.getId() == R.id.green_dest || toView.getId() == R.id.yellow_dest) {
                                msg.what = Constants.NEXT_GOTI_HOME;
                            } else {
                                msg.what = Constants.NEXT_CHECK_GOTI_CUT;
                            }
                            // Each Message is built fresh, because a Message that has already been
                            // sent must not be sent again.
                            sendMessagetoAppropriateActivity( activity, msg);
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaler.start();
    }

    /**
     * Despite its name, this animates only the view's X and Y from the first rectangle's top-left
     * corner to the second's, so the view's size never changes. The returned set is not started.
     * The caller adds listeners and calls start.
     */
    public static AnimatorSet getViewToViewScalingAnimator(View appCompatImageView, Rect fromValue, Rect toValue, long animationDuration, long sleepTime) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(
                appCompatImageView, "X",
                new float[] {fromValue.left, toValue.left});

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(
                appCompatImageView, "Y",
                new float[] {fromValue.top, toValue.top});
        AnimatorSet animScale = new AnimatorSet();
        // A factor of 1.0 gives the standard ease-out curve: fast at the start and slowing into
        // the target cell.
        animScale.setInterpolator(new DecelerateInterpolator(1.0f));
        animScale.setDuration(animationDuration);
        // sleepTime is the delay in milliseconds before both animators begin.
        animScale.setStartDelay(sleepTime);

        // Both animators share the set's duration and interpolator, so the view travels diagonally
        // in a straight line rather than along X first and then Y.
        animScale.playTogether(anim1, anim2);

        return animScale;
    }

    /**
     * Sends the message to the gameHandler of whichever of the eight board activity types is
     * running. Any other activity type matches no branch, and the message is dropped silently.
     */
    private static void sendMessagetoAppropriateActivity(Activity activity, Message msg) {
         if(activity instanceof ComputerYellowBoard)
            ((ComputerYellowBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof ComputerBlueBoard)
            ((ComputerBlueBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof ComputerGreenBoard)
            ((ComputerGreenBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof ComputerRedBoard)
            ((ComputerRedBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof OfflineYellowBoard)
            ((OfflineYellowBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof OfflineBlueBoard)
            ((OfflineBlueBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof OfflineRedBoard)
            ((OfflineRedBoard) activity).gameHandler.sendMessage(msg);
         else if(activity instanceof OfflineGreenBoard)
            ((OfflineGreenBoard) activity).gameHandler.sendMessage(msg);
    }

    /**
     * Puts a token into a home row and resizes every token there to one square size. Up to two
     * existing children use route_size_3. With three or more, all tokens shrink to route_size_5,
     * so a fourth arrival switches the whole row to the smaller size.
     */
    private static void manageGotiInHome(LinearLayout linearLayout, AppCompatImageView imageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_3);
        if(linearLayout.getChildCount() > 2) {
            dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_5);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim, dim);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childView = linearLayout.getChildAt(i);
            // Each child keeps its own params object, changed in place, so only width and height
            // change and its margins and weight stay as they were.
            params = (LinearLayout.LayoutParams) childView.getLayoutParams();
            params.height = dim;
            params.width = dim;
            childView.setLayoutParams(params);
        }
        // With no existing children, the token gets the fresh dim by dim params. Otherwise it is
        // handed the last child's params object, which the loop has just set to dim.
        imageView.setLayoutParams(params);
        linearLayout.addView(imageView);
    }

    /**
     * Chooses the stack layout by the number of tokens the cell will hold once the new one is
     * added. The chosen helper resizes the existing tokens and then attaches the new one.
     */
    private static void setStackedGoti(RelativeLayout relativeLayout, AppCompatImageView imageView) {
        // The count is taken before the add, so one token already present plus the arriving one
        // gives 2.
        int totalGoti = relativeLayout.getChildCount() + 1;
        if(null != relativeLayout && null != imageView) {
            // Only totals from 2 to 12 have a helper. Any other total matches no case, and the
            // token is not attached to the cell at all.
            switch (totalGoti) {
                case 2:
                    manageGotiInRoutePoint2(relativeLayout, imageView);
                    break;
                case 3:
                    manageGotiInRoutePoint3(relativeLayout, imageView);
                    break;
                case 4:
                    manageGotiInRoutePoint4(relativeLayout, imageView);
                    break;
                case 5:
                    manageGotiInRoutePoint5(relativeLayout, imageView);
                    break;
                case 6:
                    manageGotiInRoutePoint6(relativeLayout, imageView);
                    break;
                case 7:
                    manageGotiInRoutePoint7(relativeLayout, imageView);
                    break;
                case 8:
                    manageGotiInRoutePoint8(relativeLayout, imageView);
                    break;
                case 9:
                    manageGotiInRoutePoint9(relativeLayout, imageView);
                    break;
                case 10:
                    manageGotiInRoutePoint10(relativeLayout, imageView);
                    break;
                case 11:
                    manageGotiInRoutePoint11(relativeLayout, imageView);
                    break;
                // Case 12 has no break, but it falls into a default that only breaks, so nothing
                // more runs.
                case 12:
                    manageGotiInRoutePoint12(relativeLayout, imageView);
                default:
                    break;

            }
        }
    }

    /**
     * Used when one token is present and a second arrives. Both shrink to route_size_2, and the
     * newcomer sits a quarter-width right of the first.
     */
    private static void manageGotiInRoutePoint2(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_2);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_2);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // In this helper the loop index is only ever 0, so the half-width step produces a
            // margin of 0 and the first token stays flush left.
            relativeLayoutParams.leftMargin = (dim/2) * i;
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // For example, with dim 40 the existing token sits at margin 0 and the new one at 10, so
        // they overlap by three quarters.
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Three tokens at route_size_3, each a quarter of dim to the right of the one before.
     */
    private static void manageGotiInRoutePoint3(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_3);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_3);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Integer division rounds the step down. With dim 30, the step is 7, so the existing
            // tokens sit at 0 and 7.
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The newcomer goes one step past the last existing token: len is 2, so with dim 30 its
        // margin is 14.
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }


    /**
     * Four tokens at route_size_4. For example, with dim 32 the three existing tokens sit at 0, 8
     * and 16 and the newcomer at 24, so the fan spans dim plus three quarter-steps.
     */
    private static void manageGotiInRoutePoint4(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_4);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        // The token's own params object is edited, so any CENTER_IN_PARENT rule it carried from a
        // single-token layout stays set alongside ALIGN_PARENT_LEFT.
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Five tokens at route_size_5, laid out with the same quarter-width stepping as the smaller
     * stacks.
     */
    private static void manageGotiInRoutePoint5(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_5);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Six tokens at route_size_6. The newcomer's margin is 5 × (dim/4).
     */
    private static void manageGotiInRoutePoint6(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_6);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Seven tokens at route_size_7. The newcomer's margin is 6 × (dim/4).
     */
    private static void manageGotiInRoutePoint7(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_7);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }


    /**
     * Eight tokens at route_size_8. The newcomer's margin is 7 × (dim/4).
     */
    private static void manageGotiInRoutePoint8(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_8);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Nine tokens at route_size_9. The newcomer's margin is 8 × (dim/4), so the fan is three times
     * dim wide.
     */
    private static void manageGotiInRoutePoint9(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_9);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }


    /**
     * Ten tokens at route_size_10, the smallest stack size this class uses.
     */
    private static void manageGotiInRoutePoint10(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
            int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_10);
            int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
            int len = relativeLayout.getChildCount();
            for(int i = 0; i < len; i++){
                View childView = relativeLayout.getChildAt(i);
                relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
                relativeLayoutParams.height = dim;
                relativeLayoutParams.width = dim;
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeLayoutParams.leftMargin = (dim/4) * (i);
                childView.setLayoutParams(relativeLayoutParams);

            }
            relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = len * (dim/4);
            lastImageView.setLayoutParams(relativeLayoutParams);
            relativeLayout.addView(lastImageView);
        }

    /**
     * Eleven tokens also use route_size_10, so from here the fan grows wider instead of the tokens
     * getting smaller.
     */
    private static void manageGotiInRoutePoint11(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_10);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Twelve tokens, still at route_size_10. The newcomer's margin is 11 × (dim/4), which is the
     * largest stack setStackedGoti handles.
     */
    private static void manageGotiInRoutePoint12(RelativeLayout relativeLayout, AppCompatImageView lastImageView) {
        int dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_10);
        int earlierRouteMarginLeft = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_margin_4);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(dim, dim);
        int len = relativeLayout.getChildCount();
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeLayoutParams.leftMargin = (dim/4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
        relativeLayoutParams = (RelativeLayout.LayoutParams)lastImageView.getLayoutParams();
        relativeLayoutParams.height = dim;
        relativeLayoutParams.width = dim;
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = len * (dim/4);
        lastImageView.setLayoutParams(relativeLayoutParams);
        relativeLayout.addView(lastImageView);
    }

    /**
     * Lays out a cell's tokens again after one has left, using the same sizes and quarter-width
     * steps as the stack helpers but without adding anything. With 0 children, dim stays 0 and the
     * loop never runs, so nothing changes.
     */
    private static void resetGotiStack(RelativeLayout relativeLayout) {
        int len = relativeLayout.getChildCount();
        // A lone remaining child with one of the sixteen listed ids keeps its current layout
        // untouched.
        if(len == 1) {
            View existingGotiInRou = relativeLayout.getChildAt(0);
            if(existingGotiInRou.getId() == R.id.bb0 || existingGotiInRou.getId() == R.id.bb1 || existingGotiInRou.getId() == R.id.bb2 || existingGotiInRou.getId() == R.id.bb3
                    || existingGotiInRou.getId() == R.id.rb0 || existingGotiInRou.getId() == R.id.rb1 || existingGotiInRou.getId() == R.id.rb2 || existingGotiInRou.getId() == R.id.rb3
                    || existingGotiInRou.getId() == R.id.gb0 || existingGotiInRou.getId() == R.id.gb1 || existingGotiInRou.getId() == R.id.gb2 || existingGotiInRou.getId() == R.id.gb3
                    || existingGotiInRou.getId() == R.id.yb0 || existingGotiInRou.getId() == R.id.yb1 || existingGotiInRou.getId() == R.id.yb2 || existingGotiInRou.getId() == R.id.yb3) {
                return;
            }

        }
        int dim = 0;
        switch (len) {
            // Any other lone token goes back to the normal size, centred. Fresh params replace the
            // old object, which clears the left-align rule and margin it had in a stack.
            case 1:
                dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.token_normal_size);
                RelativeLayout.LayoutParams layoutParamsStr;
                layoutParamsStr = new RelativeLayout.LayoutParams(dim, dim);
                layoutParamsStr.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.getChildAt(0).setLayoutParams(layoutParamsStr);
                return;
            case 2:
                dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_2);
                break;
            case 3:
                dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_3);
                break;
            case 4:
                dim = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_4);
                break;
            case 5:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_5);
                break;
            case 6:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_6);
                break;
            case 7:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_7);
                break;
            case 8:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_8);
                break;
            case 9:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_9);
                break;
            case 10:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_10);
                break;
            // Stacks of 11 and 12 reuse route_size_10, matching the helpers that built them.
            case 11:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_10);
                break;
            // Case 12 falls through to a default that only breaks, so dim keeps the route_size_10
            // value.
            case 12:
                dim =LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.route_size_10);
            default:
                break;
        }
        RelativeLayout.LayoutParams relativeLayoutParams;
        for(int i = 0; i < len; i++){
            View childView = relativeLayout.getChildAt(i);
            relativeLayoutParams = (RelativeLayout.LayoutParams)childView.getLayoutParams();
            relativeLayoutParams.height = dim;
            relativeLayoutParams.width = dim;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Child i moves to (dim/4) × i. For example, three tokens left at dim 36 sit at 0, 9
            // and 18.
            relativeLayoutParams.leftMargin = (dim / 4) * (i);
            childView.setLayoutParams(relativeLayoutParams);

        }
    }


}
