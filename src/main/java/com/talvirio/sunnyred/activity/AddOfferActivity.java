package com.talvirio.sunnyred.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lib.app.base.api.ApiClient;
import lib.app.base.util.AppUtils;
import lib.app.base.dialog.ConfirmDialog2;
import lib.app.base.dialog.LoadingDialog;
import lib.app.base.net.callback.HttpCallback;
import lib.app.base.net.callback.LoadingView;
import lib.common.base.annotation.Keep;

import com.alibaba.fastjson.JSONObject;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddOfferBinding;
import com.talvirio.sunnyred.model.BaseInfoModel;
import com.talvirio.sunnyred.model.BaseResponse;
import com.talvirio.sunnyred.model.OfferCalculatorModel;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Screen for creating a price offer. Collects amount, discount or commission, customer,
 * opportunity, currency and expiry, and posts them as one form to the add endpoint.
 */
@Keep
public class AddOfferActivity extends BaseActivity<ActivityAddOfferBinding> implements LoadingView {
    public ApiClient requestClient;
    public String customerId;
    public String discount;
    public String opportunityId;
    public String offerType;
    public String offerTypeName;
    public String moneyTypeId;
    public String goodsJson;
    public List<String> goodsList = new ArrayList();
    public LoadingDialog loadingDialog;
    public ConfirmDialog2 saveDialog;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        initTitle();
        addTextWatchers();
        // Default currency id sent when the user never opens the currency picker; a picker result
        // overwrites it.
        moneyTypeId = "461";
        requestClient = new ApiClient(this);
        binding.offerAmount.getSelectText().setText("报价计算器");
        binding.offerAmount.getSelectText().setOnClickListener(v -> {
            //跳转计算器界面 返回一个计算后的价格
            Intent intent = new Intent(context, OfferCalculatorActivity.class);
            // The request code 20023 must match the calculator branch in onActivityResult, which
            // reads "amount" and "selectData" from the result.
            startActivityForResult(intent, 20023);
        });
        binding.endTime.getArrow().setImageResource(R.drawable.date);
        //默认报价类型为 一口价
        offerType = "1";
        offerTypeName = "一口价";
        binding.offerTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.offerType1) {
                    binding.discountLabel.setText("折扣：");
                    binding.actualMoneyLabel.setText("折扣金额：");
                    offerType = "1";
                    offerTypeName = "一口价";
                } else if (checkedId == R.id.offerType2) {
                    binding.discountLabel.setText("提成：");
                    binding.actualMoneyLabel.setText("实际报价：");
                    offerType = "2";
                    offerTypeName = "提成价";
                }
            }
        });
        //选择币种
        binding.moneyType.setOnClickListener(v -> openMoneyTypePicker());
        binding.moneyType.getEdit().setOnClickListener(v -> openMoneyTypePicker());

        //折扣增加
        binding.discountPlus.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                increasePercent();
            }
            return false;
        });
        binding.discountMinus.setOnTouchListener((v,event)->{
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                decreasePercent();
            }
            return false;
        });

        //选择失效日期
        binding.endTime.setOnClickListener(v -> showDatePicker(binding.endTime.getEdit()));
        binding.endTime.getEdit().setOnClickListener(v -> showDatePicker(binding.endTime.getEdit()));
        //选择客户
        binding.customer.setOnClickListener(v -> openCustomerPicker());
        binding.customer.getEdit().setOnClickListener(v -> openCustomerPicker());

        //选择商机 将会联动客户
        binding.opportunity.setOnClickListener(v -> openOpportunityPicker());
        binding.opportunity.getEdit().setOnClickListener(v -> openOpportunityPicker());
        //添加报价单
        binding.submit.setOnClickListener(v -> submitOffer());
    }

    @Override
    public void initView() {
        saveDialog = new ConfirmDialog2(this, false);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_offer;
    }

    @Override
    public void initEmpty() {

    }

    private void initTitle() {
        binding.titleBar.titleText.setText(getResources().getString(R.string.add_offer));
        //返回按钮
        binding.titleBar.backButton.setOnClickListener(v -> finish());
        binding.titleBar.rightText.setText(R.string.myOffer);
        binding.titleBar.rightText.setOnClickListener(v -> AppUtils.startActivity(context, OfferActivity.class));
    }

    //提交
    private void submitOffer() {
        Map map = new HashMap();
        if (TextUtils.isEmpty(binding.offerAmount.getEdit().getText().toString())) {
            AppUtils.showToast("报价总额不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.discountEdit.getText().toString())) {
            AppUtils.showToast("折扣/提成不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
            AppUtils.showToast("客户不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.endTime.getEdit().getText().toString())) {
            AppUtils.showToast("失效日期不能为空");
            return;
        }
        // Drops the trailing "%" the watcher appends, so "85%" is sent as "85". This assumes the
        // field still ends with "%".
        discount = binding.discountEdit.getText().toString().substring(0, binding.discountEdit.getText().toString().length() - 1);
        // A field starting with "%" holds no digits, for example "%" alone, so the discount is
        // rejected rather than sent empty.
        if (binding.discountEdit.getText().toString().substring(0, 1).equals("%")) {
            AppUtils.showToast("请输入正确的折扣");
            return;
        }
        map.put("opportunityId", opportunityId);//商机id
        map.put("content", binding.content.getEdit().getText().toString());//内容
        map.put("customerId", customerId);//客户id
        // Sent as the list's toString form, for example "[{...}, {...}]", not as a JSON array.
        map.put("goodsList", String.valueOf(goodsList));//商品项
        map.put("discount", discount);//折扣
        map.put("endTime", binding.endTime.getEdit().getText().toString());//失效日期
        map.put("money", binding.offerAmount.getEdit().getText().toString());//报价总额
        map.put("actualMoney", binding.actualMoney.getText().toString());//实际报价
        map.put("moneyType", moneyTypeId);//货币
        map.put("type", offerType);//报价类型
        requestClient.post("/project/oppPrice/add", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResponse response = AppUtils.parseObject(result, BaseResponse.class);
                // Code 0 means saved and 2000 means the session must be renewed. Any other code
                // shows the server message, or an empty toast when there is none.
                if (response.getCode() == 0) {
                    showSuccessAndExit();
                } else if (response.getCode() == 2000) {
                    relogin();
                } else {
                    AppUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //选择币种
    private void openMoneyTypePicker() {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        // The map is put in the intent before it is filled. The page and limit entries are only
        // present if the extra is written when the activity starts, not at putExtra.
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/channel/salesCurrency/list");
        intent.putExtra("title", getResources().getString(R.string.moneyType));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20015);
    }

    //选择客户
    private void openCustomerPicker() {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/crm/crmCustomer/listCommon");
        intent.putExtra("title", getResources().getString(R.string.customerlist));
        map.put("page", "1");
        map.put("limit", "20");
        //20013 选择客户的requestCode
        startActivityForResult(intent, 20013);
    }

    private void openOpportunityPicker() {
        Intent intent = new Intent(context, BaseInfoActivity2.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.OPPORTUNITY);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/project/oppOpportunity/list/selectable");
        intent.putExtra("title", getResources().getString(R.string.selectOpportunity));
        intent.putExtra("customerId", customerId);
        map.put("page", "1");
        map.put("limit", "20");
        //20030 选择商机的requestCode
        startActivityForResult(intent, 20030);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // On RESULT_OK this assumes data is non-null. Calculator and opportunity results are
            // read without a record check.
            BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
            if (record != null && requestCode == 20015) {
                //币种
                binding.moneyType.getEdit().setText(record.getName());
                moneyTypeId = record.getId();

            } else if (record != null && requestCode == 20013) {
                //客户
                if (!binding.customer.getEdit().getText().toString().equals(record.getName())) {
                    binding.customer.getEdit().setText(record.getName());
                    customerId = record.getId();
                    if (!TextUtils.isEmpty(binding.opportunity.getEdit().getText().toString())) {
                        binding.opportunity.getEdit().setText("");
                    }
                }
            } else if (requestCode==20023) {
                //报价计算器返回的数据
                String getData = data.getStringExtra("amount");
                List<OfferCalculatorModel.Data.Record> records= (List<OfferCalculatorModel.Data.Record>) data.getSerializableExtra("selectData");
                binding.offerAmount.getEdit().setText(getData);
                JSONObject json = new JSONObject();
                // A single JSONObject is reused. Each pass overwrites its three keys and appends a
                // snapshot string. Results from repeated calculator runs accumulate in goodsList
                // and are never cleared.
                for (int i=0;i<records.size();i++){
                    json.put("goodsId",records.get(i).getGoodsId());//商品id
                    json.put("actualPrice",records.get(i).getActualPrice());//商品单价
                    json.put("count",Integer.valueOf(records.get(i).getAmount()));//数量
                    goodsJson=json.toString();//拼接json字符串
                    goodsList.add(goodsJson);
                }
            } else if (requestCode==20030) {
                //选择商机返回的信息
                opportunityId=data.getStringExtra("opportunityId");
                binding.opportunity.getEdit().setText(data.getStringExtra("opportunityName"));
                // The opportunity only fills the customer when none was chosen yet. An existing
                // customer and customerId are kept.
                if (TextUtils.isEmpty(binding.customer.getEdit().getText().toString())) {
                    binding.customer.getEdit().setText(data.getStringExtra("customerName"));
                    customerId = data.getStringExtra("customerId");
                }
            }
        }
    }

    //提示 保存成功
    private void showSuccessAndExit() {
        saveDialog.show();
        // The listener is set after show(). Confirming returns RESULT_OK, opens the offer list and
        // closes this screen.
        saveDialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                AppUtils.startActivity(context, OfferActivity.class);
                finish();
            }
        });
    }

    //报价价格联动
    public TextWatcher percentAndAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Appends "%" once when missing. setText retriggers this watcher, and the contains
            // check stops a second append.
            if (binding.discountEdit.getEditableText().length() >= 1 && !binding.discountEdit.getText().toString().contains("%")) {
                String result = binding.discountEdit.getText().toString() + "%";
                //补上折扣的后缀符号
                binding.discountEdit.setText(result);
            }

            //当报价价格不为空且折扣不为空时
            if (binding.offerAmount.getEdit().getEditableText().length() >= 1 && binding.discountEdit.getEditableText().length() >= 1) {

                Editable etext = binding.discountEdit.getText();
                //让光标一直出现在折扣数的后缀符号前面
                Selection.setSelection(etext, etext.length() - 1);

                //折扣输入框内的第一个字符为“%”时，不计算报价价格
                if (!binding.discountEdit.getText().toString().substring(0, 1).equals("%")) {
                    // Throws NumberFormatException if either field holds text that is not a
                    // number.
                    Double amount = Double.parseDouble(binding.offerAmount.getEdit().getText().toString());
                    discount = binding.discountEdit.getText().toString().substring(0, binding.discountEdit.getText().toString().length() - 1);
                    Double discountAfter = Double.parseDouble(discount);
                    Double discountPrice = amount * discountAfter / 100;
                    // The actual price is amount times percent over 100, rounded half-up to 2
                    // places. For example, 1000 at 85% gives 850.0.
                    double newPrice = new BigDecimal(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Whole results drop the ".0", so 850.0 shows as "850" while 12.34 is shown
                    // unchanged. The content is customer name + offer type name + price.
                    if (String.valueOf(newPrice).substring(String.valueOf(newPrice).length() - 2).equals(".0")) {
                        String result = String.valueOf(newPrice).substring(0, String.valueOf(newPrice).length() - 2);
                        binding.actualMoney.setText(result);
                        String content=binding.customer.getEdit().getText()+offerTypeName+result;
                        binding.content.getEdit().setText(content);
                    } else {
                        binding.actualMoney.setText(String.valueOf(newPrice));
                        String content=binding.customer.getEdit().getText()+offerTypeName+newPrice;
                        binding.content.getEdit().setText(content);
                    }

                }
            }
        }
    };

    private void addTextWatchers() {
        binding.offerAmount.getEdit().addTextChangedListener(percentAndAmountWatcher);
        binding.discountEdit.addTextChangedListener(percentAndAmountWatcher);
    }


    //增加折扣
    private void increasePercent() {
        if (!binding.discountEdit.getText().toString().equals("")) {
            String line = binding.discountEdit.getText().toString().substring(0, 1);//取折扣数字前面的一位
            discount = binding.discountEdit.getText().toString().substring(0, binding.discountEdit.getText().toString().length() - 1);//折扣(整数)
            if (!line.equals("%")) {
                Integer num = Integer.parseInt(discount);//折扣数值
                // The buttons clamp the discount to 1..99. Typing can still go outside that range,
                // and parseInt throws on non-integer text such as "8.5".
                if (num < 99) {
                    num++;
                    discount = String.valueOf(num) + "%";
                    binding.discountEdit.setText(discount);
                }
            }
        }
    }

    //减少折扣
    private void decreasePercent() {
        if (!binding.discountEdit.getText().toString().equals("")) {
            String line = binding.discountEdit.getText().toString().substring(0, 1);//取折扣数字前面的一位
            discount = binding.discountEdit.getText().toString().substring(0, binding.discountEdit.getText().toString().length() - 1);//折扣(整数)
            if (!line.equals("%")) {
                Integer num = Integer.parseInt(discount);//折扣数值
                if (num > 1) {
                    num--;
                    discount = String.valueOf(num) + "%";
                    binding.discountEdit.setText(discount);
                }
            }
        }

    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }



    //选择日期并写入输入框
    private void showDatePicker(TextView textView) {
        // Hides the keyboard first so it does not cover the date picker.
        if (AppUtils.isSoftInputShowing(context)) {
            AppUtils.hideSoftInput(context, this);
        }
        // Writes the picked date into the field as yyyy-MM-dd, the format sent as endTime.
        AppUtils.pickDate(context, textView, DateType.TYPE_YMD, "yyyy-MM-dd");
    }
}
