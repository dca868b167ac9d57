/*
 * Hides the soft keyboard when a touch lands outside the focused EditText. hideKeyboard is meant
 * to receive each MotionEvent of an activity; on ACTION_DOWN it tests the focused view against the
 * touch point, then hides input through that view's window token and clears its focus. The other
 * helpers can also be called on their own.
 */
package com.garlalix.torque.tools;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHideTool {
    public static void hideKeyboard(Activity activity, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = activity.getCurrentFocus();
            // The focused view may be null; isShouldHideKeyboard returns false for null, so the
            // getWindowToken call below is never reached with null.
            if (isShouldHideKeyboard(view, ev)) {
                hideSoftInput(activity, view.getWindowToken());
                clearViewFocus(view);
            }
        }
    }


    public static void clearViewFocus(final View v){
        if(v != null){
            if(v instanceof EditText) ((EditText) v).clearFocus();
            else v.clearFocus();
        }
    }

    /**
     * Only an EditText can ask for hiding. The bounds checks are strict, so a touch exactly on an
     * edge counts as outside. Example: an EditText at left 100 with width 200 keeps the keyboard
     * for x=150, but hides it for x=100 or x=300. The event coordinates are compared with the
     * view's position in the window, so the event must use window coordinates, as in an activity's
     * touch dispatch.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean hide = false;
        if (v != null && (v instanceof EditText)) { //判断是否为EditText
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) { //点击EditText内部时不隐藏键盘
                hide = false;
            } else {
                hide = true;
            }
        }
        return hide;
    }


    public static void hideSoftInput(Activity activity, IBinder token) {
        if (token != null) {
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            if(mgr != null) mgr.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftInput(Activity activity) {
        if (activity.getCurrentFocus() != null){
            hideSoftInput(activity, activity.getCurrentFocus().getWindowToken());
        }
    }
}
