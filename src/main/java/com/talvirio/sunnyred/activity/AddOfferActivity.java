/*
 * Builds and submits a new quote: the user enters an amount and a percentage and picks a customer,
 * an opportunity, a currency and an expiry date, then the values are posted to the server. Each
 * picker is started with startActivityForResult, and onActivityResult routes the result by request
 * code into customerId, opportunityId, moneyTypeId, goodsList and the matching text fields. One
 * TextWatcher on both the amount and the percentage fields keeps a trailing '%' on the percentage
 * and recomputes the money view as amount × percent / 100, rounded to two places. It also rewrites
 * the content field. submitOffer reads those fields and views, so it sends whatever the watcher
 * and the result handling last wrote.
 */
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

import androidx.annotation.Keep;

import app.dialog2.LoadingDialog;
import app.dialog2.SuccessDialog;
import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.mvp.LoadingView;
import app.util.AppUtils;

import com.alibaba.fastjson.JSONObject;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddOfferBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.OfferCalculatorModel;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Keep
public class AddOfferActivity extends BaseActivity<ActivityAddOfferBinding> implements LoadingView {
    /**
     * Created in initData and used only by submitOffer.
     */
    public ApiClient requestClient;
    public String customerId;
    /**
     * Percentage text without its trailing '%', set by the watcher and submitOffer; the step
     * handlers briefly store the stepped value with '%' appended before writing it back to the
     * field.
     */
    public String discount;
    public String opportunityId;
    /**
     * Either "1" or "2"; sent to the server as "type".
     */
    public String offerType;
    /**
     * Written into the generated content text by the watcher.
     */
    public String offerTypeName;
    /**
     * Sent as "moneyType"; the currency picker result replaces the default set in initData.
     */
    public String moneyTypeId;
    public String goodsJson;
    /**
     * One JSON string per product from the latest calculator result; sent with String.valueOf, so
     * the server receives List.toString text such as "[{...}, {...}]", or "[]" if the calculator
     * was never used.
     */
    public List<String> goodsList = new ArrayList();
    public LoadingDialog loadingDialog;
    public SuccessDialog saveDialog;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        initTitle();
        addTextWatchers();
        // Default currency id, kept until the currency picker returns a record.
        moneyTypeId = "461";
        requestClient = new ApiClient(this);
        binding.amountEditor.getSelectText().setText("报价计算器");
        binding.amountEditor.getSelectText().setOnClickListener(v -> {
            //跳转计算器界面 返回一个计算后的价格
            Intent intent = new Intent(activityContext, OfferCalculatorActivity.class);
            // Handled in onActivityResult under 20023, which reads the "amount" and "selectData"
            // extras.
            startActivityForResult(intent, 20023);
        });
        binding.dateEditor.getArrow().setImageResource(R.drawable.date);
        //默认报价类型为 一口价
        offerType = "1";
        offerTypeName = "一口价";
        // Only the labels and the type fields change here; the money view is not recomputed, and
        // the content text picks up the new type name on the next edit of the amount or the
        // percentage.
        binding.offerTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.offerType1) {
                    binding.discountView.setText("折扣：");
                    binding.offerAmountView.setText("折扣金额：");
                    offerType = "1";
                    offerTypeName = "一口价";
                } else if (checkedId == R.id.offerType2) {
                    binding.discountView.setText("提成：");
                    binding.offerAmountView.setText("实际报价：");
                    offerType = "2";
                    offerTypeName = "提成价";
                }
            }
        });
        //选择币种
        binding.currencyEditor.setOnClickListener(v -> openMoneyTypePicker());
        // Both the container and its inner edit view open the picker, so a tap on either one
        // works.
        binding.currencyEditor.getEdit().setOnClickListener(v -> openMoneyTypePicker());

        //折扣增加
        binding.plusButton.setOnTouchListener((v, event) -> {
            // Steps only on ACTION_DOWN, so each press changes the value once and not again on
            // move or up events.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                increasePercent();
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            return false;
        });
        binding.minusButton.setOnTouchListener((v,event)->{
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                decreasePercent();
            }
            return false;
        });

        //选择失效日期
        binding.dateEditor.setOnClickListener(v -> showDatePicker(binding.dateEditor.getEdit()));
        binding.dateEditor.getEdit().setOnClickListener(v -> showDatePicker(binding.dateEditor.getEdit()));
        //选择客户
        binding.customerEditor.setOnClickListener(v -> openCustomerPicker());
        binding.customerEditor.getEdit().setOnClickListener(v -> openCustomerPicker());

        //选择商机 将会联动客户
        binding.projectEditor.setOnClickListener(v -> openOpportunityPicker());
        binding.projectEditor.getEdit().setOnClickListener(v -> openOpportunityPicker());
        //添加报价单
        binding.submitButton.setOnClickListener(v -> submitOffer());
    }

    @Override
    public void initView() {
        // Both dialogs must exist before showSuccessAndExit or showLoading runs.
        saveDialog = new SuccessDialog(this, false);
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
        binding.titleBinding.title.setText(getResources().getString(R.string.add_offer));
        //返回按钮
        binding.titleBinding.left.setOnClickListener(v -> finish());
        binding.titleBinding.right.setText(R.string.myOffer);
        // The right title button opens OfferActivity without finishing this screen.
        binding.titleBinding.right.setOnClickListener(v -> AppUtils.startActivity(activityContext, OfferActivity.class));
    }

    //提交
    private void submitOffer() {
        Map map = new HashMap();
        // Checks run in this order and stop at the first empty field with a toast; the opportunity
        // and the content are not required.
        if (TextUtils.isEmpty(binding.amountEditor.getEdit().getText().toString())) {
            AppUtils.showToast("报价总额不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.percentInput.getText().toString())) {
            AppUtils.showToast("折扣/提成不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.customerEditor.getEdit().getText().toString())) {
            AppUtils.showToast("客户不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.dateEditor.getEdit().getText().toString())) {
            AppUtils.showToast("失效日期不能为空");
            return;
        }
        // The watcher keeps a '%' at the end, so dropping the last character leaves the number,
        // e.g. "85%" gives "85".
        discount = binding.percentInput.getText().toString().substring(0, binding.percentInput.getText().toString().length() - 1);
        // Text that starts with '%' has no number before the suffix, so submission stops.
        if (binding.percentInput.getText().toString().substring(0, 1).equals("%")) {
            AppUtils.showToast("请输入正确的折扣");
            return;
        }
        map.put("opportunityId", opportunityId);//商机id
        map.put("content", binding.contentEditor.getEdit().getText().toString());//内容
        map.put("customerId", customerId);//客户id
        map.put("goodsList", String.valueOf(goodsList));//商品项
        map.put("discount", discount);//折扣
        map.put("endTime", binding.dateEditor.getEdit().getText().toString());//失效日期
        map.put("money", binding.amountEditor.getEdit().getText().toString());//报价总额
        // moneyView is filled only by the watcher, so it holds the last computed price.
        map.put("actualMoney", binding.moneyView.getText().toString());//实际报价
        map.put("moneyType", moneyTypeId);//货币
        map.put("type", offerType);//报价类型
        requestClient.post("/project/oppPrice/add", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResponse response = AppUtils.parseObject(result, BaseResponse.class);
                // A success code shows the dialog and leaves the screen, the re-login code calls
                // the inherited onRefresh2, and any other code toasts the server message, or an
                // empty string if there is none.
                if (response.getCode() == HttpClient.SUCCESS_CODE) {
                    showSuccessAndExit();
                } else if (response.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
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
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/channel/salesCurrency/list");
        intent.putExtra("title", getResources().getString(R.string.moneyType));
        // Query parameters for the picker's list request: page 1 with 20 rows.
        map.put("page", "1");
        map.put("limit", "20");
        // Handled under 20015 in onActivityResult, which reads a BaseInfoModel record.
        startActivityForResult(intent, 20015);
    }

    //选择客户
    private void openCustomerPicker() {
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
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
        // Uses BaseInfoActivity2 and passes the current customerId; its result returns as separate
        // string extras rather than a record.
        Intent intent = new Intent(activityContext, BaseInfoActivity2.class);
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
        // Any other result code, such as a cancelled picker, is ignored.
        if (resultCode == RESULT_OK) {
            // Read for every request code, but only the 20015 and 20013 branches use it; the
            // calculator and opportunity branches read their own extras.
            BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
            if (record != null && requestCode == 20015) {
                //币种
                binding.currencyEditor.getEdit().setText(record.getName());
                moneyTypeId = record.getId();

            } else if (record != null && requestCode == 20013) {
                //客户
                if (!binding.customerEditor.getEdit().getText().toString().equals(record.getName())) {
                    binding.customerEditor.getEdit().setText(record.getName());
                    customerId = record.getId();
                    opportunityId = null;
                    if (!TextUtils.isEmpty(binding.projectEditor.getEdit().getText().toString())) {
                        binding.projectEditor.getEdit().setText("");
                    }
                }
            } else if (requestCode==20023) {
                //报价计算器返回的数据
                String getData = data.getStringExtra("amount");
                List<OfferCalculatorModel.Data.Record> records= (List<OfferCalculatorModel.Data.Record>) data.getSerializableExtra("selectData");
                // Setting the amount fires the watcher, which recomputes the money view if a
                // percentage is present.
                binding.amountEditor.getEdit().setText(getData);
                JSONObject json = new JSONObject();
                // A single JSONObject is reused. Each pass overwrites its three keys and appends a
                // snapshot string. goodsList is cleared first, so only the latest calculator run
                // is kept.
                goodsList.clear();
                // Example: two records A and B give goodsList ["{…A…}", "{…B…}"]; each string is
                // taken with toString before the next pass overwrites the keys.
                for (int i=0;i<records.size();i++){
                    json.put("goodsId",records.get(i).getGoodsId());//商品id
                    json.put("actualPrice",records.get(i).getActualPrice());//商品单价
                    // The amount string is parsed so that count is sent as a JSON number.
                    json.put("count",Integer.valueOf(records.get(i).getAmount()));//数量
                    goodsJson=json.toString();//拼接json字符串
                    goodsList.add(goodsJson);
                }
            } else if (requestCode==20030) {
                //选择商机返回的信息
                opportunityId=data.getStringExtra("opportunityId");
                binding.projectEditor.getEdit().setText(data.getStringExtra("opportunityName"));
                if (TextUtils.isEmpty(binding.customerEditor.getEdit().getText().toString())) {
                    binding.customerEditor.getEdit().setText(data.getStringExtra("customerName"));
                    customerId = data.getStringExtra("customerId");
                }
            }
        }
    }

    //提示 保存成功
    private void showSuccessAndExit() {
        // The listener is attached after show; its callback sets RESULT_OK, opens OfferActivity
        // and finishes this screen.
        saveDialog.show();
        saveDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                AppUtils.startActivity(activityContext, OfferActivity.class);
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
            // setText here fires afterTextChanged again; the text now contains '%', so that nested
            // pass skips this step and stops.
            if (binding.percentInput.getEditableText().length() >= 1 && !binding.percentInput.getText().toString().contains("%")) {
                String result = binding.percentInput.getText().toString() + "%";
                //补上折扣的后缀符号
                binding.percentInput.setText(result);
            }

            //当报价价格不为空且折扣不为空时
            if (binding.amountEditor.getEdit().getEditableText().length() >= 1 && binding.percentInput.getEditableText().length() >= 1) {

                // Runs after the '%' is present, so the caret goes just before it and typed digits
                // land ahead of the suffix.
                Editable etext = binding.percentInput.getText();
                //让光标一直出现在折扣数的后缀符号前面
                Selection.setSelection(etext, etext.length() - 1);

                //折扣输入框内的第一个字符为“%”时，不计算报价价格
                if (!binding.percentInput.getText().toString().substring(0, 1).equals("%")) {
                    // Example: amount "200" and "85%" give 200 × 85 / 100 = 170.0, shown as "170",
                    // with content = customer name + "一口价" + "170"; amount "100" and "33.3%" give
                    // 33.3, shown as is.
                    Double amount = Double.parseDouble(binding.amountEditor.getEdit().getText().toString());
                    discount = binding.percentInput.getText().toString().substring(0, binding.percentInput.getText().toString().length() - 1);
                    Double discountAfter = Double.parseDouble(discount);
                    Double discountPrice = amount * discountAfter / 100;
                    // The double is rounded half up to two decimals through BigDecimal, e.g.
                    // 12.345 becomes 12.35 when its binary value is at or above the midpoint.
                    double newPrice = new BigDecimal(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // A whole result prints as "170.0", so the trailing ".0" is stripped before
                    // display.
                    if (String.valueOf(newPrice).substring(String.valueOf(newPrice).length() - 2).equals(".0")) {
                        String result = String.valueOf(newPrice).substring(0, String.valueOf(newPrice).length() - 2);
                        binding.moneyView.setText(result);
                        // The content field is overwritten on every recompute, replacing any text
                        // the user typed there.
                        String content=binding.customerEditor.getEdit().getText()+offerTypeName+result;
                        binding.contentEditor.getEdit().setText(content);
                    } else {
                        binding.moneyView.setText(String.valueOf(newPrice));
                        String content=binding.customerEditor.getEdit().getText()+offerTypeName+newPrice;
                        binding.contentEditor.getEdit().setText(content);
                    }

                }
            }
        }
    };

    private void addTextWatchers() {
        // Registered once from initData; both fields share the same watcher instance.
        binding.amountEditor.getEdit().addTextChangedListener(percentAndAmountWatcher);
        binding.percentInput.addTextChangedListener(percentAndAmountWatcher);
    }


    //增加折扣
    private void increasePercent() {
        // An empty field is left unchanged.
        if (!binding.percentInput.getText().toString().equals("")) {
            String line = binding.percentInput.getText().toString().substring(0, 1);//取折扣数字前面的一位
            discount = binding.percentInput.getText().toString().substring(0, binding.percentInput.getText().toString().length() - 1);//折扣(整数)
            // A leading '%' means no number to step, so nothing changes.
            if (!line.equals("%")) {
                BigDecimal num = new BigDecimal(discount);//折扣数值
                // The buttons clamp the discount to 1..99. Typing can still go outside that range,
                // and decimal text such as "8.5" steps by one.
                if (num.compareTo(BigDecimal.valueOf(98)) <= 0) {
                    num = num.add(BigDecimal.ONE);
                    discount = num.toPlainString() + "%";
                    // Writing the field fires the watcher, which recomputes the money view and the
                    // content.
                    binding.percentInput.setText(discount);
                }
            }
        }
    }

    //减少折扣
    private void decreasePercent() {
        if (!binding.percentInput.getText().toString().equals("")) {
            String line = binding.percentInput.getText().toString().substring(0, 1);//取折扣数字前面的一位
            discount = binding.percentInput.getText().toString().substring(0, binding.percentInput.getText().toString().length() - 1);//折扣(整数)
            if (!line.equals("%")) {
                BigDecimal num = new BigDecimal(discount);//折扣数值
                // Mirrors increasePercent: values of 2 or more step down by one, e.g. "2%" becomes
                // "1%"; values below 2 stay as they are.
                if (num.compareTo(BigDecimal.valueOf(2)) >= 0) {
                    num = num.subtract(BigDecimal.ONE);
                    discount = num.toPlainString() + "%";
                    binding.percentInput.setText(discount);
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
        // Dismisses only when the dialog exists and is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }



    //选择日期并写入输入框
    private void showDatePicker(TextView textView) {
        // An open soft keyboard is closed first; pickDate then writes the chosen date into
        // textView in yyyy-MM-dd form.
        if (AppUtils.isSoftInputShowing(activityContext)) {
            AppUtils.hideSoftInput(activityContext, this);
        }
        AppUtils.pickDate(activityContext, textView, DateType.TYPE_YMD, "yyyy-MM-dd");
    }
}
