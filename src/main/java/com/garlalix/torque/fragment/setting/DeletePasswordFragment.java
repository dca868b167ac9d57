/*
 * Lets the user replace the stored password after checking the old one and a typed-twice new one.
 * A button click runs the checks in a fixed order, and the first failing check shows a one-button
 * dialog and stops. If all checks pass, the first PASSWORD_KEY row from settingsDao is read. The
 * new value is written only if that row still holds PASSWORD_DEFAULT, and then the fragment pops
 * back.
 */
package com.garlalix.torque.fragment.setting;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Parameter;
import com.garlalix.torque.R;
import com.garlalix.torque.databinding.FragmentDeletePasswordBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.tools.UiTool;

import java.util.List;

public class DeletePasswordFragment extends BaseFragment {

    /**
     * Inflated only while null, so a recreated view reuses the same binding, its view tree and any
     * text already typed.
     */
    FragmentDeletePasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_password, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // The fragment is the listener for both views, and onClick tells them apart by view id.
        binding.back.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // SRC_ATOP tints the three input backgrounds white without replacing their drawables.
        binding.edtOldPassword.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP);
        binding.edtPassword.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP);
        binding.edtCheckPassword.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP);

        // setView computes each new size from the current one, so running it on every initViews
        // would scale already-scaled text again.
        if (isFirstCreate) {
            setView();
        }
    }

    private void setView() {
        binding.textView3.setTextSize(UiTool.getZoom(activity, binding.textView3.getTextSize()));
        binding.button.setTextSize(UiTool.getZoom(activity, binding.button.getTextSize()));

        binding.edtOldPassword.setTextSize(UiTool.getZoom(activity, binding.edtOldPassword.getTextSize()));
        binding.edtPassword.setTextSize(UiTool.getZoom(activity, binding.edtPassword.getTextSize()));
        binding.edtCheckPassword.setTextSize(UiTool.getZoom(activity, binding.edtCheckPassword.getTextSize()));

        // On pads the back control loses all padding.
        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.button:
                // Only an empty field is caught here; a whitespace-only entry passes and is then
                // compared as an empty string after trim.
                if (binding.edtOldPassword.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint16),
                            activity.getString(R.string.confirm),
                            null);
                    return;
                }
                // Compared trimmed against the first PASSWORD_KEY row; checkOldPassword returns
                // false when no row exists.
                if (!checkOldPassword(binding.edtOldPassword.getText().toString().trim())) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error10),
                            activity.getString(R.string.confirm),
                            null);
                    return;
                }

                if (binding.edtPassword.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint8),
                            activity.getString(R.string.confirm),
                            null);
                    return;
                }
                if (binding.edtCheckPassword.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint9),
                            activity.getString(R.string.confirm),
                            null);
                    return;
                }
                // Both entries are trimmed before comparing, so " abc" and "abc " count as equal.
                if (!binding.edtPassword.getText().toString().trim().equals(binding.edtCheckPassword.getText().toString().trim())) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error9),
                            activity.getString(R.string.confirm),
                            null);
                    return;
                } else {
                    List<Settings> settings = activity.appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
                    // With no PASSWORD_KEY row the click ends silently: no dialog, no update and
                    // no navigation.
                    if (settings.size() > 0) {
                        // The update needs the stored value to equal PASSWORD_DEFAULT. Since the
                        // old entry already matched the stored value, in practice the old password
                        // typed must be that default; any other stored value gets the error12
                        // dialog.
                        if (settings.get(0).getValue().equals(Parameter.PASSWORD_DEFAULT)) {
                            settings.get(0).setValue(binding.edtPassword.getText().toString().trim());
                            activity.appDatabase.settingsDao().update(settings.get(0));
                        } else {
                            activity.showCustomOneBtnDialog(activity.getString(R.string.error12),
                                    activity.getString(R.string.confirm),
                                    null);
                            return;
                        }
                    } else {
                        return;
                    }
                    // Reached only after the update, so every failed path keeps the user on this
                    // screen.
                    activity.onBackPressed();
                    break;
                }
        }
    }

    /**
     * Checks only the first row that getSupportSettings returns for PASSWORD_KEY; an empty list
     * gives false.
     */
    private boolean checkOldPassword(String edtString) {
        List<Settings> settings = activity.appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
        if (settings.size() > 0) {
            return settings.get(0).getValue().equals(edtString);
        }
        return false;
    }

    /**
     * These three flags all return false for the base class to read.
     */
    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }
}
