/*
 * Runs the add-customer form screen. initData loads the localized labels and wires five selector
 * popups, and each pick both displays a label and sets a numeric code (customerType, creditRating,
 * idNoTypeValue, vocationId). It also wires two collapsible sections and the save button. On save,
 * the required text fields are checked, then submitCustomer posts every form value plus those
 * codes as a form body to the customer-add endpoint with the session token. The OkHttp callback
 * moves back to the UI thread to show a success or failure dialog, or to re-enable the button on a
 * network or HTTP error. The back key and the title's left button both go through a confirm-quit
 * dialog.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.UserSession;
import app.util.AppUtils;
import app.share.event.EventMessage4;
import androidx.annotation.Keep;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddcustomerBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AddCustomerActivity extends BaseActivity<ActivityAddcustomerBinding> {

    /**
     * Holds the popup most recently opened by any selector row. Each tap on a row replaces it, and
     * each pick listener dismisses whatever the field holds at that moment, which is the popup the
     * user just picked from.
     */
    public SelectorPopup typeDialog;

    /**
     * Sent as customerType: 1 for the enterprise label, 2 for individual. It starts at 1, the same
     * code an enterprise pick would set.
     */
    public Integer customerType = 1;
    /**
     * Sent as creditRating: 2 for potential customer, 3 for official customer. It starts at 2,
     * matching the first entry of the status list.
     */
    public Integer creditRating = 2;

    /**
     * Sent as idNoType: 1 to 4, by which certification label was picked. It stays 0 and is sent as
     * "0" when no certification type is chosen.
     */
    public Integer idNoTypeValue = 0;
    /**
     * Sent as vocationId. The codes skip numbers (1 to 9, 11 to 15, then tens up to 70), so they
     * come from the picked label and not from the list position. It stays 0 when no industry is
     * picked.
     */
    public Integer vocationId = 0;

    /**
     * Localized labels filled in initData. Their order in the arrays built there decides the order
     * each popup shows.
     */
    public String individualText;
    public String enterpriseText;
    public String potentialCustomerText;
    public String officialCustomerText;
    public String idNoType1Text;
    public String idNoType2Text;
    public String idNoType3Text;
    public String idNoType4Text;

    /**
     * The country labels have no matching code field. submitCustomer sends the displayed label
     * text itself as nationality.
     */
    public String chinaText;
    public String foreignCountryText;

    public String industryType1Text;
    public String industryType2Text;
    public String industryType3Text;
    public String industryType4Text;
    public String industryType5Text;
    public String industryType6Text;
    public String industryType7Text;
    public String industryType8Text;
    public String industryType9Text;

    public String industryType11Text;
    public String industryType12Text;
    public String industryType13Text;

    public String industryType14Text;
    public String industryType15Text;
    public String industryType20Text;
    public String industryType30Text;
    public String industryType40Text;
    public String industryType50Text;
    public String industryType60Text;
    public String industryType70Text;

    public static final String TAG = "AddCustomerActivity";
    /**
     * One client per screen instance; each save creates a new Call on it.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    @Override
    public void initData() {
        // The title bar is wired before the labels load, so the back arrow works as soon as
        // initData runs.
        initTitle();
        enterpriseText = getResources().getString(R.string.enterprise);
        individualText = getResources().getString(R.string.individual);
        potentialCustomerText = getResources().getString(R.string.potentialcustomer);
        officialCustomerText = getResources().getString(R.string.officialcustomer);
        chinaText = getResources().getString(R.string.china);
        foreignCountryText = getResources().getString(R.string.foreigncountry);
        idNoType1Text = getResources().getString(R.string.idnotype1);
        idNoType2Text = getResources().getString(R.string.idnotype2);
        idNoType3Text = getResources().getString(R.string.idnotype3);
        idNoType4Text = getResources().getString(R.string.idnotype4);

        industryType1Text = getResources().getString(R.string.industrytype1);
        industryType2Text = getResources().getString(R.string.industrytype2);
        industryType3Text = getResources().getString(R.string.industrytype3);
        industryType4Text = getResources().getString(R.string.industrytype4);
        industryType5Text = getResources().getString(R.string.industrytype5);
        industryType6Text = getResources().getString(R.string.industrytype6);
        industryType7Text = getResources().getString(R.string.industrytype7);
        industryType8Text = getResources().getString(R.string.industrytype8);
        industryType9Text = getResources().getString(R.string.industrytype9);
        industryType11Text = getResources().getString(R.string.industrytype11);
        industryType12Text = getResources().getString(R.string.industrytype12);
        industryType13Text = getResources().getString(R.string.industrytype13);

        industryType14Text = getResources().getString(R.string.industrytype14);
        industryType15Text = getResources().getString(R.string.industrytype15);
        industryType20Text = getResources().getString(R.string.industrytype20);
        industryType30Text = getResources().getString(R.string.industrytype30);
        industryType40Text = getResources().getString(R.string.industrytype40);
        industryType50Text = getResources().getString(R.string.industrytype50);
        industryType60Text = getResources().getString(R.string.industrytype60);
        industryType70Text = getResources().getString(R.string.industrytype70);

        // Enterprise is listed before individual, so the first entry of the type popup is the
        // enterprise label.
        String[] type = {enterpriseText,individualText};
        String[] status = {potentialCustomerText, officialCustomerText};
        String[] numbertype = {idNoType1Text, idNoType2Text, idNoType3Text, idNoType4Text};
        String[] nationtype = {chinaText, foreignCountryText};

        // Holds twenty industry labels, and list position and code part ways after the ninth.
        // Index 9 holds industrytype11 (code 11), and index 14 holds industrytype20 (code 20).
        String[] industrytype = {industryType1Text, industryType2Text, industryType3Text, industryType4Text, industryType5Text, industryType6Text, industryType7Text, industryType8Text, industryType9Text, industryType11Text, industryType12Text, industryType13Text, industryType14Text, industryType15Text, industryType20Text, industryType30Text, industryType40Text, industryType50Text, industryType60Text, industryType70Text};

        List<String> typeresult = Arrays.asList(type);
        // Each array is copied into an ArrayList, which is resizable, unlike the fixed-size view
        // Arrays.asList returns. The click lambdas below capture these lists and reuse them on
        // every tap.
        ArrayList<String> typeList = new ArrayList<String>(typeresult);

        List<String> statusresult = Arrays.asList(status);
        ArrayList<String> statusList = new ArrayList<String>(statusresult);

        List<String> numbertyperesult = Arrays.asList(numbertype);
        ArrayList<String> numbertypeList = new ArrayList<String>(numbertyperesult);

        List<String> nationtyperesult = Arrays.asList(nationtype);
        ArrayList<String> nationtypeList = new ArrayList<String>(nationtyperesult);

        List<String> industrytyperesult = Arrays.asList(industrytype);
        ArrayList<String> industrytypeList = new ArrayList<String>(industrytyperesult);

        // Each selector row builds a fresh popup on every tap, configures it the same way and
        // anchors it to row5. The pick listener is attached after show(), and every listener ends
        // by dismissing typeDialog.
        binding.customerTypeLayout.setOnClickListener(v -> {
            typeDialog = new SelectorPopup(this, typeList);
            typeDialog.setCyclic(true);
            typeDialog.setHeight(300);
            typeDialog.setShowDivider(false);
            typeDialog.setTitle("用户类型");
            typeDialog.setConfirmText("确定");
            typeDialog.create();
            typeDialog.show(binding.row5);

            typeDialog.setOnItemPickedListener(new SelectorPopup.OnItemPickedListener() {
                @Override
                public void onItemPicked(int index, String item) {

                    // Echoes the picked label as a toast before applying it.
                    AppUtils.showToast(item);
                    binding.customerTypeValue.setText(item);
                    binding.customerTypeValue.setTextColor(Color.parseColor("#333333"));
                    binding.customerTypeValue.setCompoundDrawables(null,null,null,null);
                    // The code comes from comparing the picked text with the resource string, not
                    // from index. Text that matches neither label leaves customerType at its
                    // previous value.
                    if(item.equals(getResources().getString(R.string.enterprise))) {
                        customerType = 1;
                    } else if(item.equals(getResources().getString(R.string.individual))) {
                        customerType = 2;
                    }
                    typeDialog.dismiss();
                }
            });
        });

        binding.customerStatusLayout.setOnClickListener(v -> {
            typeDialog = new SelectorPopup(this, statusList);
            typeDialog.setCyclic(true);
            typeDialog.setHeight(300);
            typeDialog.setShowDivider(false);
            typeDialog.setTitle("用户状态");
            typeDialog.setConfirmText("确定");
            typeDialog.create();
            typeDialog.show(binding.row5);

            typeDialog.setOnItemPickedListener(new SelectorPopup.OnItemPickedListener() {
                @Override
                public void onItemPicked(int index, String item) {
                    binding.customerStatusValue.setText(item);
                    binding.customerStatusValue.setTextColor(Color.parseColor("#333333"));
                    binding.customerStatusValue.setCompoundDrawables(null,null,null,null);
                    Log.i(TAG, "item click"+item);
                    // Same text-to-code matching as the type picker: a potential-customer pick
                    // gives 2, official gives 3, anything else keeps the old creditRating.
                    if(item.equals(getResources().getString(R.string.potentialcustomer))) {
                        creditRating = 2;
                    } else if(item.equals(getResources().getString(R.string.officialcustomer))) {
                        creditRating = 3;
                    }
                    typeDialog.dismiss();
                }
            });
        });

        // The current visibility decides the direction. GONE opens the attachment section and
        // shows an up arrow; any other state (VISIBLE or INVISIBLE) hides it and shows a down
        // arrow.
        binding.showMoreAttachmentsLayout.setOnClickListener(v -> {
            if(binding.attachmentLayout.getVisibility() == View.GONE) {
                binding.attachmentLayout.setVisibility(View.VISIBLE);
                binding.attachmentIcon.setImageResource(R.drawable.arrow_up);
            } else {
                binding.attachmentLayout.setVisibility(View.GONE);
                binding.attachmentIcon.setImageResource(R.drawable.arrow_down2);
            }
        });

        binding.certificationTypeLayout.setOnClickListener(v -> {
            typeDialog = new SelectorPopup(this, numbertypeList);
            typeDialog.setCyclic(true);
            typeDialog.setHeight(300);
            typeDialog.setShowDivider(false);
            typeDialog.setTitle("证件类型");
            typeDialog.setConfirmText("确定");
            typeDialog.create();
            typeDialog.show(binding.row5);

            typeDialog.setOnItemPickedListener(new SelectorPopup.OnItemPickedListener() {
                @Override
                public void onItemPicked(int index, String item) {
                    binding.certificationTypeValue.setText(item);
                    binding.certificationTypeValue.setTextColor(Color.parseColor("#333333"));
                    binding.certificationTypeIcon.setVisibility(View.GONE);
                    Log.i(TAG, "item click"+item);
                    // Labels idnotype1 to idnotype4 map to codes 1 to 4 in list order. Here,
                    // unlike the industry list, the code equals the index plus one.
                    if(item.equals(getResources().getString(R.string.idnotype1))) {
                        idNoTypeValue = 1;
                    } else if(item.equals(getResources().getString(R.string.idnotype2))) {
                        idNoTypeValue = 2;
                    } else if(item.equals(getResources().getString(R.string.idnotype3))) {
                        idNoTypeValue = 3;
                    } else if(item.equals(getResources().getString(R.string.idnotype4))) {
                        idNoTypeValue = 4;
                    }
                    typeDialog.dismiss();
                }
            });
        });

        binding.countryBelongLayout.setOnClickListener(v -> {
            typeDialog = new SelectorPopup(this, nationtypeList);
            typeDialog.setCyclic(true);
            typeDialog.setHeight(300);
            typeDialog.setShowDivider(false);
            typeDialog.setTitle("所属国籍");
            typeDialog.setConfirmText("确定");
            typeDialog.create();
            typeDialog.show(binding.row5);

            typeDialog.setOnItemPickedListener(new SelectorPopup.OnItemPickedListener() {
                @Override
                public void onItemPicked(int index, String item) {
                    // No code is stored for this pick. The TextView's text is what submitCustomer
                    // reads as nationality, so before any pick it sends whatever text the view
                    // already holds.
                    binding.countryBelongValue.setText(item);
                    binding.countryBelongValue.setTextColor(Color.parseColor("#333333"));
                    binding.countryBelongIcon.setVisibility(View.GONE);
                    typeDialog.dismiss();
                }
            });
        });

        binding.industryBelongLayout.setOnClickListener(v -> {
            typeDialog = new SelectorPopup(this, industrytypeList);
            typeDialog.setCyclic(true);
            // This popup is taller (400 against 300) because the industry list is the longest.
            typeDialog.setHeight(400);
            typeDialog.setShowDivider(false);
            typeDialog.setTitle("所属行业");
            typeDialog.setConfirmText("确定");
            typeDialog.create();
            typeDialog.show(binding.row5);

            typeDialog.setOnItemPickedListener(new SelectorPopup.OnItemPickedListener() {
                @Override
                public void onItemPicked(int index, String item) {
                    binding.industryBelongValue.setText(item);
                    binding.industryBelongValue.setTextColor(Color.parseColor("#333333"));
                    binding.industryBelongIcon.setVisibility(View.GONE);
                    Log.i(TAG, "item click"+item);
                    // The chain walks the labels in list order until one matches. For example,
                    // picking industrytype20, which sits at index 14, falls through fourteen
                    // checks and sets vocationId to 20; sending the index would have sent 14.
                    if(item.equals(getResources().getString(R.string.industrytype1))) {
                        vocationId = 1;
                    } else if(item.equals(getResources().getString(R.string.industrytype2))) {
                        vocationId = 2;
                    } else if(item.equals(getResources().getString(R.string.industrytype3))) {
                        vocationId = 3;
                    } else if(item.equals(getResources().getString(R.string.industrytype4))) {
                        vocationId = 4;
                    } else if(item.equals(getResources().getString(R.string.industrytype5))) {
                        vocationId = 5;
                    } else if(item.equals(getResources().getString(R.string.industrytype6))) {
                        vocationId = 6;
                    } else if(item.equals(getResources().getString(R.string.industrytype7))) {
                        vocationId = 7;
                    } else if(item.equals(getResources().getString(R.string.industrytype8))) {
                        vocationId = 8;
                    } else if(item.equals(getResources().getString(R.string.industrytype9))) {
                        vocationId = 9;
                    } else if(item.equals(getResources().getString(R.string.industrytype11))) {
                        vocationId = 11;
                    } else if(item.equals(getResources().getString(R.string.industrytype12))) {
                        vocationId = 12;
                    } else if(item.equals(getResources().getString(R.string.industrytype13))) {
                        vocationId = 13;
                    } else if(item.equals(getResources().getString(R.string.industrytype14))) {
                        vocationId = 14;
                    } else if(item.equals(getResources().getString(R.string.industrytype15))) {
                        vocationId = 15;
                    } else if(item.equals(getResources().getString(R.string.industrytype20))) {
                        vocationId = 20;
                    } else if(item.equals(getResources().getString(R.string.industrytype30))) {
                        vocationId = 30;
                    } else if(item.equals(getResources().getString(R.string.industrytype40))) {
                        vocationId = 40;
                    } else if(item.equals(getResources().getString(R.string.industrytype50))) {
                        vocationId = 50;
                    } else if(item.equals(getResources().getString(R.string.industrytype60))) {
                        vocationId = 60;
                    } else if(item.equals(getResources().getString(R.string.industrytype70))) {
                        vocationId = 70;
                    }
                    typeDialog.dismiss();
                }
            });
        });

        // Toggles the extra-info section with the same visibility rule as the attachment toggle.
        binding.showMoreLayout.setOnClickListener(v -> {
            if(binding.moreInfoLayout.getVisibility() == View.GONE) {
                binding.moreInfoLayout.setVisibility(View.VISIBLE);
                binding.moreIcon.setImageResource(R.drawable.arrow_up);
            } else {
                binding.moreInfoLayout.setVisibility(View.GONE);
                binding.moreIcon.setImageResource(R.drawable.arrow_down2);
            }
        });

        // The upload and region rows only show a not-developed toast; neither adds anything to the
        // request.
        binding.uploadImageLayout.setOnClickListener(v -> AppUtils.showToastRes(R.string.notdevelopedyet));

        binding.regionBelongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showToastRes(R.string.notdevelopedyet);
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Fields are checked in a fixed order: customer name, contact name, phone,
                    // then the displayed type and status text. The first empty one stops the save
                    // with a toast. Only an exact empty string fails, so input made only of spaces
                    // passes.
                    if(binding.nameInput1.getText().toString().equals("")) {
                        AppUtils.showToast("请输入客户名称");
                    } else if(binding.nameInput4.getText().toString().equals("")) {
                        AppUtils.showToast("请输入联系人姓名");
                    } else if(binding.nameInput5.getText().toString().equals("")) {
                        AppUtils.showToast("请输入手机号码");
                    } else if(binding.customerTypeValue.getText().toString().equals("")) {
                        AppUtils.showToast("请输入客户类型");
                    } else if(binding.customerStatusValue.getText().toString().equals("")) {
                        AppUtils.showToast("请输入客户状态");
                    } else {
                        // The request is queued before the button is disabled. Disabling it stops
                        // a second tap from sending a duplicate customer; only a failed request
                        // enables it again.
                        submitCustomer();
                        binding.saveButton.setEnabled(false);
                        binding.saveButton.setBackgroundColor(Color.GRAY);
                    }
                } catch (Exception e) {
                    // Any exception thrown while building or queuing the request is only printed.
                    // Because submitCustomer runs before the button is disabled, such a throw
                    // leaves the button enabled for another try.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sets the title text and size, routes the left button to the quit dialog, and hides both
     * right-side controls.
     */
    private void initTitle() {
        binding.titleBar.title.setText(getResources().getString(R.string.addcustomer));
        binding.titleBar.title.setTextSize(18);
        binding.titleBar.left.setOnClickListener(v -> {
            showQuitDialog();
        });
        binding.titleBar.right.setVisibility(View.GONE);
        binding.titleBar.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        // The layout whose generated binding class, ActivityAddcustomerBinding, supplies every
        // binding field used here.
        return R.layout.activity_addcustomer;
    }

    @Override
    public void initListener() {

    }

    public void submitCustomer() {
        // Reads every form value at the moment of the call, so later edits do not change a request
        // already queued. Optional inputs such as idNo, website and remarks are sent even when
        // empty.
        FormBody.Builder builder = new FormBody.Builder();

        builder.add("customerName", binding.nameInput1.getText().toString());
        builder.add("avatar", "000");
        builder.add("customerType", String.valueOf(customerType));
        builder.add("creditRating", String.valueOf(creditRating));
        builder.add("tel", binding.nameInput5.getText().toString());
        builder.add("linkMan", binding.nameInput4.getText().toString());
        // Codes are sent as decimal strings; for example, vocationId 20 becomes "20", and an
        // unpicked type becomes "0".
        builder.add("idNoType", String.valueOf(idNoTypeValue));
        builder.add("idNo", binding.idCardInput.getText().toString());
        builder.add("vocationId", String.valueOf(vocationId));
        builder.add("nationality", binding.countryBelongValue.getText().toString());
        builder.add("addressStreet", binding.addressInput.getText().toString());
        builder.add("website", binding.websiteInput.getText().toString());
        builder.add("remarksOfLinkman", binding.remarksInput.getText().toString());
        RequestBody newbody = builder.build();

        // The path is resolved to a full URL by HttpClient.resolveUrl, and the session token goes
        // into the Authorization header unchanged.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCustomer/add"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call= httpClient.newCall(request);
        // Kept so the save button can get its own background back if the request fails.
        final Drawable saveBackground = binding.saveButton.getBackground();
        // enqueue returns at once and runs the call off the main thread. OkHttp calls back on its
        // own worker thread, which is why every view change below goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request logs, re-enables the save button and tells the user to retry.
                Log.i(TAG, "failure 1 ");
                // The button and toast are touched only inside runOnUiThread, because this
                // callback does not run on the main thread.
                runOnUiThread(() -> {
                    binding.saveButton.setEnabled(true);
                    binding.saveButton.setBackground(saveBackground);
                    AppUtils.showToast("网络连接失败，请重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful())
                {
                    // The body is read here, on the worker thread, since reading it is network
                    // I/O. string() consumes the body, so it can be read only once and is passed
                    // into the Runnable as a final string.
                    final String content=response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            Log.i(TAG, "content 2 "+content);
                            // No dialog once the user has left the screen while the save was sent.
                            if (isFinishing()) {
                                return;
                            }
                            try {
                                // A reply that is not JSON, or that has no integer "code", throws
                                // a JSONException. That case is only logged: no dialog is shown
                                // and the button stays disabled.
                                JSONObject jsonObject = new JSONObject(content);
                                Integer result = jsonObject.getInt("code");
                                // Only the JSON code decides which dialog appears; an HTTP 2xx
                                // reply whose code differs from HttpClient.SUCCESS_CODE still gets
                                // the failure dialog.
                                if(result == HttpClient.SUCCESS_CODE) {
                                    showSuccessDialog();
                                } else {
                                    showFailureDialog();
                                }
                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else {
                    Log.i(TAG, "failure 3 ");
                    // The error body is read only so it can be logged before the failure path
                    // runs.
                    final String content=response.body().string();
                    Log.i(TAG, "failure 3 2 "+content);
                    // A status outside 2xx fails the save as an unreachable server does.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    private void showSuccessDialog() {
        // Confirming the success dialog notifies other screens and then closes this one.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        // Insets the dialog content by 60 pixels on the left and right and by none at the top and
        // bottom.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCancel = (TextView) view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String eventsend = "refreshcustomerinfo";
                // Posts an EventMessage4 carrying "refreshcustomerinfo" on the default EventBus,
                // so any subscriber registered elsewhere can react to the new customer. It is
                // posted before finish() closes this screen.
                EventBus.getDefault().post(new EventMessage4(eventsend));
                dialog.dismiss();
                // The dialog is dismissed before finish() so its window is gone before the
                // activity closes.
                finish();
            }
        });
        dialog.show();
    }

    private void showFailureDialog() {
        // Uses the same transparent, inset setup as the success dialog. Its cancel button closes
        // the whole screen, so the values typed into the form are discarded.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 取消按钮逻辑
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    private void showQuitDialog() {
        // Reuses the view_dialog_calculate layout, overwriting its two text views with the quit
        // title and message. The btn_gggonext button is relabeled to the confirm text and closes
        // the screen; btn_editcredit only dismisses the dialog and keeps the form.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_calculate, null);
        dialog.setView(view, 60, 0, 60, 0);

        TextView quitaddcustomer = (TextView) view.findViewById(R.id.textView31);
        TextView quitaddcustomercontent = (TextView) view.findViewById(R.id.textView311);
        quitaddcustomer.setText(getResources().getString(R.string.quitaddcustomer));
        quitaddcustomercontent.setText(getResources().getString(R.string.quitaddcustomercontent));

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = (Button) view.findViewById(R.id.btn_gggonext);
        btnCancel.setText(getResources().getString(R.string.confirm));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Button btnCancel2 = (Button) view.findViewById(R.id.btn_editcredit);
        btnCancel2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
