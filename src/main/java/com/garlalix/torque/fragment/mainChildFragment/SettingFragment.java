/*
 * Shows the settings page, where three rows open the delete-password page, the PDF view page or an
 * exit confirmation, and a label shows the version. initViews wires the row clicks, scales text
 * and removes tablet padding on first creation only, and builds the version text from the package
 * info and, when present, the customer info's device version.
 */
package com.garlalix.torque.fragment.mainChildFragment;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.CustomerInfo;
import com.garlalix.torque.databinding.FragmentSettingBinding;
import com.garlalix.torque.fragment.base.ChildBaseFragment;
import com.garlalix.torque.fragment.setting.DeletePasswordFragment;
import com.garlalix.torque.fragment.setting.PdfViewFragment;
import com.garlalix.torque.tools.UiTool;

public class SettingFragment extends ChildBaseFragment {
    /**
     * Reused across view recreation so the same inflated layout is returned each time.
     */
    FragmentSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Detaches the reused root from any earlier parent before it is returned again, since a
        // view cannot be added to a second parent.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setOnClick();
        // Scaling runs only on first creation, because each call rescales the current size of the
        // reused views.
        if(isFirstCreate){
            setView();
        }
        CustomerInfo mCustomerInfo = Global.getCustomerInfo(activity);
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // With customer info, the device version is appended after a dot, e.g. versionName
            // "1.2" and device version "5" give "Ver 1.2.5"; without it, the label shows "Ver
            // 1.2".
            if (mCustomerInfo!=null){
                binding.txtVerName.setText("Ver "+pInfo.versionName+"."+mCustomerInfo.getSys_response_data().getDevice_ver());
            }else {
                binding.txtVerName.setText("Ver "+pInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setView(){
        binding.textView.setTextSize(UiTool.getZoom(activity,binding.textView.getTextSize()));
        binding.txtPassword.setTextSize(UiTool.getZoom(activity,binding.txtPassword.getTextSize()));
        binding.txtDownload.setTextSize(UiTool.getZoom(activity,binding.txtDownload.getTextSize()));
        binding.txtApp.setTextSize(UiTool.getZoom(activity,binding.txtApp.getTextSize()));
        binding.textView35.setTextSize(UiTool.getZoom(activity,binding.textView35.getTextSize()));
        binding.txtVerName.setTextSize(UiTool.getZoom(activity,binding.txtVerName.getTextSize()));
        // On devices that UiTool.isPad reports as tablets, all padding is removed from the seven
        // icons.
        if (UiTool.isPad(activity)){
            binding.imgPassword.setPadding(0,0,0,0);
            binding.imgDownload.setPadding(0,0,0,0);
            binding.imgApp.setPadding(0,0,0,0);
            binding.imageView.setPadding(0,0,0,0);
            binding.img01.setPadding(0,0,0,0);
            binding.img02.setPadding(0,0,0,0);
            binding.img03.setPadding(0,0,0,0);
        }
    }

    private void setOnClick() {
        binding.CL01.setOnClickListener(this);
        binding.CL02.setOnClickListener(this);
        binding.CL04.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.CL01:
                activity.changeFragmentManager.changePage(new DeletePasswordFragment());
                break;
            case R.id.CL02:
                activity.changeFragmentManager.changePage(new PdfViewFragment());
                break;
            case R.id.CL04:
                // Confirming ends the whole process with System.exit(0); the cancel button is
                // given no listener.
                activity.showCustomDialog(activity.getString(R.string.string19), null, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                }, activity.getString(R.string.cancel), null);
                break;
        }
    }

    /**
     * Same page flags as the other main child pages: no bottom tab bar, no back stack entry, no
     * animations.
     */
    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return true;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }
}
