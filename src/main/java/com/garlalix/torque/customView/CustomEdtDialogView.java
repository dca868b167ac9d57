/*
 * Shows a prompt with a title, one text field and yes/no buttons, and reports the typed text to an
 * OnItemClickListener. The DialogType picks the field hint, the button label and whether the
 * delete notice shows, both when the view is built and when yes is pressed. The constructor stores
 * the type and group name before inflating, because initView reads them. No reports onClick(-1).
 * Yes reports onClick(-1, text), unless the field is empty, in which case a one-button dialog
 * repeats the hint.
 */
package com.garlalix.torque.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.R;
import com.garlalix.torque.customView.base.BaseRelativeLayout;
import com.garlalix.torque.databinding.LayoutCustomEdtDialogBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.UiTool;

public class CustomEdtDialogView extends BaseRelativeLayout {
    OnItemClickListener onItemClickListener;
    LayoutCustomEdtDialogBinding binding;
    /**
     * The constructor always overwrites this default. A null type would make both switch
     * statements throw NullPointerException.
     */
    DialogType dialogType = DialogType.WORKGROUP;
    String groupName;
    public CustomEdtDialogView(Context context, String msg,String groupName,DialogType dialogType, OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.groupName = groupName;
        this.dialogType = dialogType;
        initView(context,msg);
    }

    private void initView(Context context,String msg){
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_custom_edt_dialog,this,true);
        binding.btnNo.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        binding.textTitle.setText(msg);
        // Only DELETE shows the delete notice. Both types use the same confirm label.
        switch (dialogType){
            case DELETE:
                binding.txtDeleteHint.setVisibility(VISIBLE);
                binding.edtMsg.setHint(activity.getString(R.string.hint8));
                binding.btnYes.setText(activity.getString(R.string.confirm));
                break;
            case WORKGROUP:
                binding.txtDeleteHint.setVisibility(GONE);
                binding.edtMsg.setHint(activity.getString(R.string.hint15));
                // Only WORKGROUP pre-fills the field, and only when a group name was given.
                if(groupName!=null){
                    binding.edtMsg.setText(groupName);
                }
                binding.btnYes.setText(activity.getString(R.string.confirm));
                break;
        }
        this.setView();
    }
    private void setView(){
        // Runs once, after the texts are set, and passes each view's current size through
        // UiTool.getZoom.
        binding.textTitle.setTextSize(UiTool.getZoom(activity,binding.textTitle.getTextSize()));
        binding.edtMsg.setTextSize(UiTool.getZoom(activity,binding.edtMsg.getTextSize()));
        binding.txtDeleteHint.setTextSize(UiTool.getZoom(activity,binding.txtDeleteHint.getTextSize()));
        binding.btnYes.setTextSize(UiTool.getZoom(activity,binding.btnYes.getTextSize()));
        binding.btnNo.setTextSize(UiTool.getZoom(activity,binding.btnNo.getTextSize()));
    }


    @Override
    public void onClick(View v) {
        // Both buttons report -1 as the index. Only yes adds the text, so the listener tells them
        // apart by which overload is called.
        switch (v.getId()){
            case R.id.btnNo:
                onItemClickListener.onClick(-1);
                break;
            case R.id.btnYes:
                //判斷字串是否為空 為空時跳dialog顯示文字
                String hint = "";
                switch (dialogType){
                    case DELETE:
                        hint = activity.getString(R.string.hint8);
                        break;
                    case WORKGROUP:
                        hint = activity.getString(R.string.hint15);
                        break;
                }
                // Only a zero-length string is refused. Spaces alone pass and are sent as typed.
                if(binding.edtMsg.getText().toString().isEmpty()){
                    activity.showCustomOneBtnDialog(hint,activity.getString(R.string.confirm),null);
                    return;
                }
                onItemClickListener.onClick(-1,binding.edtMsg.getText().toString());

                break;
        }
    }

    public enum DialogType {
        WORKGROUP,
        DELETE,
    }
}
