/*
 * Base screen that gives subclasses two dialog slots: one for message and choice dialogs, one for
 * a loading spinner. Each message-dialog method first calls cancelDialog and then builds the new
 * dialog inside runOnUiThread. Both steps pass through the UI thread in call order, so the old
 * dialog is dismissed before the field is overwritten, whatever thread the caller uses. Custom
 * dialogs inflate a data-binding layout, wire their own buttons and report choices through
 * DialogInterface listeners with BUTTON_POSITIVE or BUTTON_NEGATIVE. One variant also runs a
 * CountDownTimer, which is stopped by cancelDialog, by either of its buttons and by onDestroy.
 */
package com.garlalix.torque.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.R;
import com.garlalix.torque.databinding.DialogNormalBinding;
import com.garlalix.torque.databinding.LayoutCustomDialog02Binding;
import com.garlalix.torque.databinding.LayoutCustomDialogBinding;
import com.garlalix.torque.databinding.LayoutCustomOneBtnDialogBinding;
import com.garlalix.torque.listener.TimerListener;

import java.util.Objects;

public class BaseActivity extends AppCompatActivity {

    /**
     * Most recent message dialog. The click handlers built below read this field when clicked, so
     * they act on whichever dialog is current at that moment.
     */
    private Dialog dialog;
    /**
     * Separate slot for the spinner, so a message dialog and the spinner can be on screen together
     * and are cleared independently.
     */
    private Dialog loadDialog;

    /**
     * Set by the timed showCustomDialog and called with 0 when its countdown ends, so it must be
     * non-null whenever a countdown runs.
     */
    private TimerListener myTimerListener;
    /**
     * At most one countdown is kept; the timed dialog cancels any earlier one before replacing it.
     */
    private CountDownTimer getDataCountDownTimer;
    /**
     * Countdown length in seconds: one more than the parsed time text, or 0 when no time is given.
     */
    private int myTimer = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Handing null to the superclass instead of savedInstanceState means nothing the
        // superclass would restore from the saved bundle, such as fragments, comes back after a
        // recreate.
        super.onCreate(null);
    }

    /**
     * Non-cancelable platform AlertDialog with positive, negative and neutral buttons. The back
     * key cannot close it, so one of the buttons must end it, and the platform dismisses it after
     * that button's listener runs.
     */
    public void showBaseDialog(final String message, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener, final String neuBtn, final DialogInterface.OnClickListener neuListener) {

        // Comes before the builder runnable, so the previous dialog and any running countdown are
        // stopped before the field is replaced.
        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);

                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(posBtn, posListener)
                        .setNegativeButton(negBtn, negListener)
                        .setNeutralButton(neuBtn, neuListener);
                dialog = builder.create();
                dialog.show();
            }
        });

    }

    /**
     * Two-button form of the dialog above, with the same ordering and the same non-cancelable
     * behaviour.
     */
    public void showBaseDialog(final String message, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);

                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(posBtn, posListener)
                        .setNegativeButton(negBtn, negListener);
                dialog = builder.create();
                dialog.show();
            }
        });

    }

    /**
     * Same as the two-button form, with a title line above the message.
     */
    public void showBaseDialog(final String title, final String message, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);

                builder.setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(posBtn, posListener)
                        .setNegativeButton(negBtn, negListener);
                dialog = builder.create();
                dialog.show();
            }
        });

    }

    /**
     * Single-button form; with a null listener the button only closes the dialog.
     */
    public void showBaseDialog(final String message, final String posBtn, final DialogInterface.OnClickListener posListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(posBtn, posListener);
                dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Shows the dialog_normal layout with a message, one action button and a close control.
     * posListener is called without a null check, so it must not be null. The close control goes
     * through cancelDialog, which also stops any countdown, and calls no listener.
     */
    public void showNormalDialog(final String message, final String posBtn, final View.OnClickListener posListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false);
                DialogNormalBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.dialog_normal, null, false);
                viewBinding.content.setText(message);
                viewBinding.btn.setText(posBtn);
                viewBinding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The listener gets the clicked button View, not a DialogInterface and
                        // button id as the other custom dialogs pass.
                        posListener.onClick(v);
                    }
                });
                viewBinding.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog();
                    }
                });
                builder.setView(viewBinding.getRoot());
                dialog = builder.create();
                // requireNonNull throws NullPointerException if the dialog has no window, whereas
                // the other custom dialogs skip the background in that case.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.load);
                dialog.show();
            }
        });
    }

    /**
     * Custom one-button dialog. A null message or button text keeps whatever the layout supplies,
     * and a null listener means the button only closes the dialog.
     */
    public void showCustomOneBtnDialog(final String message, final String posBtn, final DialogInterface.OnClickListener posListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {

                LayoutCustomOneBtnDialogBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.layout_custom_one_btn_dialog, null, false);
                if (message != null) viewBinding.textMsg.setText(message);
                if (posBtn != null) viewBinding.btn.setText(posBtn);
                viewBinding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The listener gets the dialog and BUTTON_POSITIVE, the same arguments a
                        // platform AlertDialog positive button passes.
                        if (posListener != null) posListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false).setView(viewBinding.getRoot());
                dialog = builder.create();
                // The load drawable replaces the window's default background behind the custom
                // layout.
                if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.load);
                dialog.show();
            }
        });

    }

    /**
     * Two-button custom dialog. Each button dismisses first and then reports BUTTON_POSITIVE or
     * BUTTON_NEGATIVE, and null texts or listeners are handled as in the one-button form.
     */
    public void showCustomDialog(final String message, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {

                LayoutCustomDialogBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.layout_custom_dialog, null, false);
                if (message != null) viewBinding.textMsg.setText(message);
                if (posBtn != null) viewBinding.btnYes.setText(posBtn);
                viewBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (posListener != null) posListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
                if (negBtn != null) viewBinding.btnNo.setText(negBtn);
                viewBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (negListener != null) negListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false).setView(viewBinding.getRoot());
                dialog = builder.create();
                if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.load);
                dialog.show();
            }
        });

    }

    /**
     * Behaves like the five-argument showCustomDialog but inflates layout_custom_dialog_02, so
     * only the look differs.
     */
    public void showCustomDialog02(final String message, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {

                LayoutCustomDialog02Binding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.layout_custom_dialog_02, null, false);
                if (message != null) viewBinding.textMsg.setText(message);
                if (posBtn != null) viewBinding.btnYes.setText(posBtn);
                viewBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (posListener != null) posListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
                if (negBtn != null) viewBinding.btnNo.setText(negBtn);
                viewBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (negListener != null) negListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false).setView(viewBinding.getRoot());
                dialog = builder.create();
                if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.load);
                dialog.show();
            }
        });

    }

    /**
     * Titled form. The title view is made visible only for a non-null title, and a null message
     * hides the message view instead of leaving the layout's text.
     */
    public void showCustomDialog(final String title, final String message, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {


                LayoutCustomDialogBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.layout_custom_dialog, null, false);
                if (title != null) {
                    viewBinding.textTitle.setVisibility(View.VISIBLE);
                    viewBinding.textTitle.setText(title);
                }

                if (message != null) viewBinding.textMsg.setText(message);
                else viewBinding.textMsg.setVisibility(View.GONE);
                if (posBtn != null) viewBinding.btnYes.setText(posBtn);
                viewBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (posListener != null) posListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
                if (negBtn != null) viewBinding.btnNo.setText(negBtn);
                viewBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (negListener != null) negListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false).setView(viewBinding.getRoot());
                dialog = builder.create();
                if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.load);
                dialog.show();
            }
        });

    }

    /**
     * Titled two-button dialog whose message area counts down in seconds. time must be null or a
     * decimal integer string, because Integer.parseInt throws NumberFormatException otherwise.
     * When the countdown runs out, timerListener gets OnTime(0) and the dialog is cancelled.
     */
    public void showCustomDialog(final String title, final String time, final String posBtn, final DialogInterface.OnClickListener posListener, final String negBtn, final DialogInterface.OnClickListener negListener, final TimerListener timerListener) {

        cancelDialog();
        this.runOnUiThread(new Runnable() {
            public void run() {

                final LayoutCustomDialogBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.layout_custom_dialog, null, false);
                if (title != null) {
                    viewBinding.textTitle.setVisibility(View.VISIBLE);
                    viewBinding.textTitle.setText(title);
                }
                if (time != null) viewBinding.textMsg.setText(time);
                else viewBinding.textMsg.setVisibility(View.GONE);

                if (posBtn != null) viewBinding.btnYes.setText(posBtn);
                viewBinding.btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Stopping the countdown before the listener runs keeps onFinish from
                        // firing after a choice has already been made.
                        getDataCountDownTimer.cancel();
                        if (posListener != null) posListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
                if (negBtn != null) viewBinding.btnNo.setText(negBtn);
                viewBinding.btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getDataCountDownTimer.cancel();
                        if (negListener != null) negListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false).setView(viewBinding.getRoot());
                dialog = builder.create();
                if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.load);

                // Without a time the dialog counts nothing down and waits for an answer.
                myTimer = time == null ? 0 : Integer.parseInt(time) + 1;
                // A later timed dialog overwrites this in the same UI-thread step that cancels the
                // earlier timer, so an old countdown never reaches the new listener.
                myTimerListener = timerListener;
                if (getDataCountDownTimer != null) {
                    getDataCountDownTimer.cancel();
                    getDataCountDownTimer = null;
                }
                // Example: time "10" gives myTimer 11 and an 11000 ms timer with 1000 ms ticks.
                // The first tick has roughly 10998 ms left and shows 10, so the display starts at
                // the given number instead of one below it.
                getDataCountDownTimer = new CountDownTimer(myTimer * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the fraction, so 10998 ms left shows as 10.
                        viewBinding.textMsg.setText(String.valueOf(millisUntilFinished/1000));
                    }

                    @Override
                    public void onFinish() {
                        // The listener is told 0 and the dialog is cancelled, without any button
                        // listener being called.
                        myTimerListener.OnTime(0);
                        dialog.cancel();
                    }
                };
                dialog.show();

                // Started only after show, so the first tick writes into a visible view. A
                // zero-length timer is left unstarted, because starting it would call onFinish at
                // once and close the dialog.
                if (myTimer > 0) getDataCountDownTimer.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the activity, so it never acts on the dialog of a dead window.
        if (getDataCountDownTimer != null) getDataCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs on the UI thread and keeps the field's reference, so a second call dismisses the same
     * dialog again, which does nothing. It also stops any countdown, so a dismissed timed dialog
     * cannot fire OnTime.
     */
    public void cancelDialog() {
        this.runOnUiThread(new Runnable() {
            public void run() {
                if (dialog != null) dialog.dismiss();
                if (getDataCountDownTimer != null) getDataCountDownTimer.cancel();
            }
        });
    }

    /**
     * Non-cancelable spinner in its own slot. cancelLoadDialog goes first, so at most one spinner
     * is held in loadDialog, independent of any message dialog.
     */
    public void showLoadDialog() {
        cancelLoadDialog();
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("TAG", "showLoadDialog");
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setCancelable(false);
                builder.setView(new ProgressBar(BaseActivity.this));
                loadDialog = builder.create();
                if (loadDialog.getWindow() != null) loadDialog.getWindow().setBackgroundDrawableResource(R.drawable.load);
                loadDialog.show();
            }
        });
    }

    public void cancelLoadDialog() {
        this.runOnUiThread(new Runnable() {
            public void run() {
                if (loadDialog != null) loadDialog.dismiss();
                // Clearing the field makes isLoadDialogShowing report false and turns a repeated
                // cancel into a no-op.
                loadDialog = null;
            }
        });
    }

    /**
     * Reads the field on the calling thread without waiting for queued UI work. From a background
     * thread it can still return false right after showLoadDialog, until the UI thread has built
     * the spinner.
     */
    public boolean isLoadDialogShowing() {
        if (loadDialog != null) return loadDialog.isShowing();
        else return false;
    }

    /**
     * While true, the window keeps the screen from turning off; false removes that flag.
     */
    public void setScreenOn(boolean value) {
        if (getWindow() != null) {
            if (value) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * true sets the light status bar flag, which draws dark icons on a light bar, and false clears
     * it. Other visibility bits are kept: OR sets only that bit, and AND with its complement
     * clears only that bit.
     */
    public void setStatusBarIcon(boolean value) {
        if (getWindow() != null) {
            View decor = getWindow().getDecorView();
            int uiOption = decor.getSystemUiVisibility();
            if (value) {
                uiOption |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                uiOption &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(uiOption);
        }
    }
}
