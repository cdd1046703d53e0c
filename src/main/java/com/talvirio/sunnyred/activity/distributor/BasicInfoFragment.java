/*
 * Shows one agent's basic details as read-only text. initData parses the agentInfo JSON extra of
 * the host activity's intent into a ChannelModel record. It copies the record's id number, id
 * type, nationality, address, post code, telephone, fax and email into the bound text views. The
 * id type arrives as a code and is turned into a localized label before display. Nothing here
 * loads from the network; all data comes from that one intent extra.
 */
package com.talvirio.sunnyred.activity.distributor;

import app.dialog2.LoadingDialog;
import app.util.AppUtils;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.FragmentDistributorbasicinfoBinding;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;

public class BasicInfoFragment extends BaseFragment<FragmentDistributorbasicinfoBinding> {

    public LoadingDialog loadingDialog11; //加载框

    @Override
    public void initData() {
        //初始化加载框内容
        loadingDialog11 = new LoadingDialog(getContext(), getContext().getString(R.string.loading), R.mipmap.ic_dialog_loading);
        //获取intent跳转参数
        ChannelModel.Data.Record record = AppUtils.fromJson(getActivity().getIntent().getStringExtra("agentInfo"), ChannelModel.Data.Record.class);

        binding.idNoText.setText(record.getIdNo());

        //证件类型转为字符串
        String cardtype = record.getIdType() == null ? "" : record.getIdType();
        // Codes "1" to "4" map to the four id-type strings; any other value clears the field. A
        // null id type is treated as empty and also clears the field.
        if (cardtype.equals("1")) {
            binding.idTypeText.setText(getResources().getString(R.string.idnotype1));
        } else if (cardtype.equals("2")) {
            binding.idTypeText.setText(getResources().getString(R.string.idnotype2));
        } else if (cardtype.equals("3")) {
            binding.idTypeText.setText(getResources().getString(R.string.idnotype3));
        } else if (cardtype.equals("4")) {
            binding.idTypeText.setText(getResources().getString(R.string.idnotype4));
        } else {
            binding.idTypeText.setText("");
        }

        binding.nationalityText.setText(record.getNationality());
        binding.addressText.setText(record.getAddressDetails());
        binding.postCodeText.setText(record.getPostCode());
        binding.telephoneText.setText(record.getTelephone());
        binding.faxText.setText(record.getFax());
        binding.emailText.setText(record.getEmail());
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_distributorbasicinfo;
    }

    @Override
    public void bindListeners() {
    }

    //关闭加载框
    private void dismiss() {
        // The null check covers a call made before initData has built the dialog.
        if (loadingDialog11 != null) {
            loadingDialog11.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
