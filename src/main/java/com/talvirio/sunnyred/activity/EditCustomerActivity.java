/*
 * Edits an existing customer record: the screen collects form input, turns dropdown choices into
 * numeric codes, and posts the result to the CRM update endpoint. initData loads the option
 * labels, finds the views and attaches every click handler. Each dropdown row opens a fresh
 * SelectorPopup and its pick handler writes a code into one of the shared fields customerType,
 * creditRating, idNoType or vocationId. Submitting validates the required fields and calls
 * submitUpdate, which sends a form-encoded POST on OkHttp's background thread. The outcome returns
 * to the UI thread as a result dialog or as a toast that re-enables the button.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.share.event.EventMessage4;
import app.util.AppUtils;
import app.util.UserSession;
import app.router.core.annotation.Route;
import app.dialog2.SelectorPopup;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityEditcustomerBinding;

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

/**
 * Screen for editing one customer, bound to the activity_editcustomer layout through view binding.
 * It keeps picker choices and view references in fields so that the click handlers and
 * submitUpdate share them. The back key and the title's back arrow handle leaving the screen in
 * different ways.
 */
@Route
public class EditCustomerActivity extends BaseActivity<ActivityEditcustomerBinding> {
    /**
     * Log tag for every Log.i call in this class, including the raw response bodies written after
     * each request.
     */
    public static final String TAG = "EditCustomerActivity";

    /**
     * Display labels read once in initData. They fill the picker lists in that order. The pick
     * handlers do not compare against these fields; they call getResources().getString again.
     */
    public String enterpriseLabel;
    public String individualLabel;
    public String potentialCustomerLabel;
    public String officialCustomerLabel;
    public String chinaLabel;
    public String foreignCountryLabel;
    /**
     * The picker shows these in order 1 to 4, and picking idTypeN sets idNoType to N.
     */
    public String idType1;
    public String idType2;
    public String idType3;
    public String idType4;
    /**
     * The numeric suffix of each industry field equals the vocationId sent when that label is
     * picked, so there are gaps: 10 and 16 to 19 do not exist, and after 20 the codes go in steps
     * of ten.
     */
    public String industryType1;
    public String industryType2;
    public String industryType3;
    public String industryType4;
    public String industryType5;
    public String industryType6;
    public String industryType7;
    public String industryType8;
    public String industryType9;

    public String industryType11;
    public String industryType12;
    public String industryType13;
    public String industryType14;
    public String industryType15;

    public String industryType20;
    public String industryType30;
    public String industryType40;
    public String industryType50;
    public String industryType60;
    public String industryType70;


    /**
     * A single client per activity instance; every submit enqueues a new call on it.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Shared by all five dropdowns. Each row click replaces it with a new popup, and every pick
     * handler calls dismiss on this field rather than on its own local popup.
     */
    public SelectorPopup optionPicker;
    /**
     * Defaults used if the user never picks. customerType 1 is the enterprise code and
     * creditRating 2 the potential-customer code. idNoType and vocationId start at 0, which no
     * picker choice produces.
     */
    public Integer customerType = 1;
    public Integer creditRating = 2;
    public Integer idNoType = 0;
    public Integer vocationId = 0;

    /**
     * Views read later by the submit validation and by submitUpdate, so they are fields rather
     * than locals inside initData.
     */
    public TextView customertypeget;
    public TextView customerstatusget;
    public EditText getname1;
    public EditText getname4;
    public EditText getname5;

    public LinearLayout containerLayout;

    public TextView certificationtypeget;
    public EditText getidcardnumber;

    public TextView countrybelongget;

    public TextView industrybelongget;

    public EditText getaddress;
    public EditText getwebsite;
    public EditText getremarks;
    public Button submitButton;
    public Button secondButton;
    /**
     * Button background saved just before the button is greyed out, so onSubmitFailed can put the
     * original drawable back.
     */
    private Drawable submitBackground;

    @Override
    public void initData() {
        initTitle();
        containerLayout = findViewById(R.id.ll5);
        enterpriseLabel = getResources().getString(R.string.enterprise);
        individualLabel = getResources().getString(R.string.individual);
        potentialCustomerLabel = getResources().getString(R.string.potentialcustomer);
        officialCustomerLabel = getResources().getString(R.string.officialcustomer);
        chinaLabel = getResources().getString(R.string.china);
        foreignCountryLabel = getResources().getString(R.string.foreigncountry);
        idType1 = getResources().getString(R.string.idnotype1);
        idType2 = getResources().getString(R.string.idnotype2);
        idType3 = getResources().getString(R.string.idnotype3);
        idType4 = getResources().getString(R.string.idnotype4);

        industryType1 = getResources().getString(R.string.industrytype1);
        industryType2 = getResources().getString(R.string.industrytype2);
        industryType3 = getResources().getString(R.string.industrytype3);
        industryType4 = getResources().getString(R.string.industrytype4);
        industryType5 = getResources().getString(R.string.industrytype5);
        industryType6 = getResources().getString(R.string.industrytype6);
        industryType7 = getResources().getString(R.string.industrytype7);
        industryType8 = getResources().getString(R.string.industrytype8);
        industryType9 = getResources().getString(R.string.industrytype9);

        industryType11 = getResources().getString(R.string.industrytype11);
        industryType12 = getResources().getString(R.string.industrytype12);
        industryType13 = getResources().getString(R.string.industrytype13);
        industryType14 = getResources().getString(R.string.industrytype14);
        industryType15 = getResources().getString(R.string.industrytype15);

        industryType20 = getResources().getString(R.string.industrytype20);
        industryType30 = getResources().getString(R.string.industrytype30);
        industryType40 = getResources().getString(R.string.industrytype40);
        industryType50 = getResources().getString(R.string.industrytype50);
        industryType60 = getResources().getString(R.string.industrytype60);
        industryType70 = getResources().getString(R.string.industrytype70);

        // Array order sets the row order in each picker. The industry array skips 10 and 16 to 19,
        // matching the fields above.
        String[] type = {enterpriseLabel, individualLabel};
        String[] status = {potentialCustomerLabel, officialCustomerLabel};
        String[] numbertype = {idType1, idType2, idType3, idType4};
        String[] nationtype = {chinaLabel, foreignCountryLabel};
        String[] industrytype = {industryType1, industryType2, industryType3, industryType4, industryType5, industryType6, industryType7,
                industryType8, industryType9, industryType11, industryType12, industryType13, industryType14,
                industryType15, industryType20, industryType30, industryType40, industryType50, industryType60, industryType70};

        // Each array is copied into an ArrayList, the list type passed to each SelectorPopup
        // constructor.
        List<String> typeresult = Arrays.asList(type);
        ArrayList<String> typeList = new ArrayList<>(typeresult);
        List<String> statusresult = Arrays.asList(status);
        ArrayList<String> statusList = new ArrayList<>(statusresult);

        List<String> numbertyperesult = Arrays.asList(numbertype);
        ArrayList<String> numbertypeList = new ArrayList<>(numbertyperesult);

        List<String> nationtyperesult = Arrays.asList(nationtype);
        ArrayList<String> nationtypeList = new ArrayList<>(nationtyperesult);

        List<String> industrytyperesult = Arrays.asList(industrytype);
        ArrayList<String> industrytypeList = new ArrayList<>(industrytyperesult);


        customertypeget = findViewById(R.id.customertypeget);
        ImageView customertypeview = findViewById(R.id.imageView44);


        customerstatusget = findViewById(R.id.customerstatusget);
        ImageView customerstatusview = findViewById(R.id.imageView24);

        getname1 = findViewById(R.id.getname1);
        getname4 = findViewById(R.id.getname4);
        getname5 = findViewById(R.id.getname5);


        LinearLayout customertype = findViewById(R.id.customertype);
        // Every dropdown row follows the same pattern: build and show a new popup anchored on
        // containerLayout, then register a pick handler. The handler writes the label into the
        // row, darkens the text, hides the row's arrow icon and stores a code.
        customertype.setOnClickListener((v) -> {
            optionPicker = new SelectorPopup(this, typeList);
            optionPicker.setCancelable(true);
            optionPicker.setHeight(300);
            optionPicker.setCyclic(false);
            optionPicker.setTitle("用户类型");
            optionPicker.setConfirmText("确定");
            optionPicker.create();
            optionPicker.show(containerLayout);

            // The listener is registered after show(). A pick updates the TextView that submit
            // validation checks and the code that submitUpdate sends.
            optionPicker.setOnItemPickedListener((position, text) -> {
                AppUtils.showToast(text);
                customertypeget.setText(text);
                customertypeget.setTextColor(Color.parseColor("#333333"));
                customertypeview.setVisibility(View.GONE);
                // Example: picking the individual label fails the first test and matches the
                // second, so customerType becomes 2 and submitUpdate sends customerType=2. A label
                // that matches neither leaves the previous value.
                if (text.equals(getResources().getString(R.string.enterprise))) {
                    customerType = 1;
                }else if (text.equals(getResources().getString(R.string.individual))) {
                    customerType = 2;
                }

                optionPicker.dismiss();
            });
        });


        LinearLayout customerstatus = findViewById(R.id.customerstatus);
        // Customer status picker. It maps the potential label to creditRating 2 and the official
        // label to 3.
        customerstatus.setOnClickListener((v) -> {
            optionPicker = new SelectorPopup(this, statusList);
            optionPicker.setCancelable(true);
            optionPicker.setHeight(300);
            optionPicker.setCyclic(false);
            optionPicker.setTitle("用户状态");
            optionPicker.setConfirmText("确定");

            optionPicker.create();
            optionPicker.show(containerLayout);


            optionPicker.setOnItemPickedListener((position, text) -> {
                customerstatusget.setText(text);
                customerstatusget.setTextColor(Color.parseColor("#333333"));
                customerstatusview.setVisibility(View.GONE);
                Log.i(TAG, "item click"+text);
                // If both resource strings had the same text, the first branch would always win.
                // The same first-match rule applies to the longer chains below.
                if (text.equals(getResources().getString(R.string.potentialcustomer))) {
                    creditRating = 2;
                }else if (text.equals(getResources().getString(R.string.officialcustomer))) {
                    creditRating = 3;
                }

                optionPicker.dismiss();
            });
        });



        LinearLayout showattachment = findViewById(R.id.showmoreattachments);
        LinearLayout attachment = findViewById(R.id.attachment);
        ImageView imageViewattachment = findViewById(R.id.imageViewattachment);
        // Toggles the attachment section between GONE and VISIBLE and swaps the arrow icon to
        // match. The state lives only in the view's visibility.
        showattachment.setOnClickListener(
                (v) -> {
                    if (attachment.getVisibility() == View.GONE) {
                        attachment.setVisibility(View.VISIBLE);
                        imageViewattachment.setImageResource(R.drawable.arrow_up);
                    } else {
                        attachment.setVisibility(View.GONE);
                        imageViewattachment.setImageResource(R.drawable.arrow_down2);
                    }
                });

        LinearLayout certificationtype = findViewById(R.id.certificationtype);

        certificationtypeget = findViewById(R.id.certificationtypeget);
        ImageView imageViewcertificationtype = findViewById(R.id.imageView248);

        getidcardnumber = findViewById(R.id.getidcardnumber);

        // Certificate type picker. Until the user picks here, idNoType stays 0 and submitUpdate
        // sends idNoType=0.
        certificationtype.setOnClickListener((v) -> {


            optionPicker = new SelectorPopup(this, numbertypeList);
            optionPicker.setCancelable(true);
            optionPicker.setHeight(300);
            optionPicker.setCyclic(false);
            optionPicker.setTitle("证件类型");
            optionPicker.setConfirmText("确定");

            optionPicker.create();
            optionPicker.show(containerLayout);


            optionPicker.setOnItemPickedListener((position, text) -> {
                certificationtypeget.setText(text);
                certificationtypeget.setTextColor(Color.parseColor("#333333"));
                imageViewcertificationtype.setVisibility(View.GONE);

                Log.i(TAG, "item click"+text);
                // Each idnotypeN label maps to N. For example, the third label sets idNoType to 3.
                if (text.equals(getResources().getString(R.string.idnotype1))) {
                    idNoType = 1;
                }else if (text.equals(getResources().getString(R.string.idnotype2))) {
                    idNoType = 2;
                }else if (text.equals(getResources().getString(R.string.idnotype3))) {
                    idNoType = 3;
                }else if (text.equals(getResources().getString(R.string.idnotype4))) {
                    idNoType = 4;
                }
                optionPicker.dismiss();
            });
        });

        LinearLayout countrybelong = findViewById(R.id.countrybelong);

        countrybelongget = findViewById(R.id.countrybelongget);

        ImageView imageViewcountrybelong = findViewById(R.id.imageViewcountrybelong);
        // Nationality picker. It stores no numeric code: submitUpdate sends the displayed text of
        // countrybelongget as the nationality field.
        countrybelong.setOnClickListener((v) -> {


            optionPicker = new SelectorPopup(this, nationtypeList);
            optionPicker.setCancelable(true);
            optionPicker.setHeight(300);
            optionPicker.setCyclic(false);
            optionPicker.setTitle("所属国籍");
            optionPicker.setConfirmText("确定");

            optionPicker.create();
            optionPicker.show(containerLayout);


            optionPicker.setOnItemPickedListener((position, text) -> {
                countrybelongget.setText(text);
                countrybelongget.setTextColor(Color.parseColor("#333333"));
                imageViewcountrybelong.setVisibility(View.GONE);
                optionPicker.dismiss();
            });
        });



        LinearLayout industrybelong = findViewById(R.id.industrybelong);

        industrybelongget = findViewById(R.id.industrybelongget);

        ImageView imageViewindustrybelong = findViewById(R.id.imageViewindustrybelong);
        // Industry picker, given height 400 instead of the 300 used by the other pickers because
        // it holds twenty entries.
        industrybelong.setOnClickListener((v) -> {


            optionPicker = new SelectorPopup(this, industrytypeList);
            optionPicker.setCancelable(true);
            optionPicker.setHeight(400);
            optionPicker.setCyclic(false);
            optionPicker.setTitle("所属行业");
            optionPicker.setConfirmText("确定");

            optionPicker.create();
            optionPicker.show(containerLayout);


            optionPicker.setOnItemPickedListener((position, text) -> {
                industrybelongget.setText(text);
                industrybelongget.setTextColor(Color.parseColor("#333333"));
                imageViewindustrybelong.setVisibility(View.GONE);
                Log.i(TAG, "item click"+text);
                // Compares the picked text against each industry label in turn. For example,
                // picking the industrytype20 label fails the first fourteen tests, sets vocationId
                // to 20, and the form then carries vocationId=20.
                if (text.equals(getResources().getString(R.string.industrytype1))) {
                    vocationId = 1;
                }else if (text.equals(getResources().getString(R.string.industrytype2))) {
                    vocationId = 2;
                }else if (text.equals(getResources().getString(R.string.industrytype3))) {
                    vocationId = 3;
                }else if (text.equals(getResources().getString(R.string.industrytype4))) {
                    vocationId = 4;
                }else if (text.equals(getResources().getString(R.string.industrytype5))) {
                    vocationId = 5;
                }else if (text.equals(getResources().getString(R.string.industrytype6))) {
                    vocationId = 6;
                }else if (text.equals(getResources().getString(R.string.industrytype7))) {
                    vocationId = 7;
                }else if (text.equals(getResources().getString(R.string.industrytype8))) {
                    vocationId = 8;
                }else if (text.equals(getResources().getString(R.string.industrytype9))) {
                    vocationId = 9;
                }
                else if (text.equals(getResources().getString(R.string.industrytype11))) {
                    vocationId = 11;
                }else if (text.equals(getResources().getString(R.string.industrytype12))) {
                    vocationId = 12;
                }else if (text.equals(getResources().getString(R.string.industrytype13))) {
                    vocationId = 13;
                }else if (text.equals(getResources().getString(R.string.industrytype14))) {
                    vocationId = 14;
                }else if (text.equals(getResources().getString(R.string.industrytype15))) {
                    vocationId = 15;
                }
                else if (text.equals(getResources().getString(R.string.industrytype20))) {
                    vocationId = 20;
                }
                else if (text.equals(getResources().getString(R.string.industrytype30))) {
                    vocationId = 30;
                }
                else if (text.equals(getResources().getString(R.string.industrytype40))) {
                    vocationId = 40;
                }
                else if (text.equals(getResources().getString(R.string.industrytype50))) {
                    vocationId = 50;
                }
                else if (text.equals(getResources().getString(R.string.industrytype60))) {
                    vocationId = 60;
                }
                else if (text.equals(getResources().getString(R.string.industrytype70))) {
                    vocationId = 70;
                }
                optionPicker.dismiss();
            });
        });




        LinearLayout showmore = findViewById(R.id.showmore);
        LinearLayout moreinformation = findViewById(R.id.moreinformation);
        ImageView imageViewmore = findViewById(R.id.imageViewmore);
        // Same toggle logic as the attachment section, applied to the extra-information block.
        showmore.setOnClickListener((v) -> {
            if (moreinformation.getVisibility() == View.GONE) {
                moreinformation.setVisibility(View.VISIBLE);
                imageViewmore.setImageResource(R.drawable.arrow_up);
            } else {
                moreinformation.setVisibility(View.GONE);
                imageViewmore.setImageResource(R.drawable.arrow_down2);
            }
        });


        LinearLayout uploadimage = findViewById(R.id.uploadimage);
        // Both rows only show the notdevelopedyet string as a toast; no field is changed.
        uploadimage.setOnClickListener((v) -> {
            AppUtils.showToastRes(R.string.notdevelopedyet);
        });
        LinearLayout regionbelong = findViewById(R.id.regionbelong);
        regionbelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showToastRes(R.string.notdevelopedyet);
            }
        });




        getaddress = findViewById(R.id.getaddress);
        getwebsite = findViewById(R.id.getwebsite);
        getremarks = findViewById(R.id.getremarks);



        submitButton = findViewById(R.id.button1);
        // Validation only checks for empty text, in the fixed order of the nested ifs. The first
        // empty field shows its toast and stops, so nothing is sent and the button stays enabled.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 依次校验必填项：客户名称、联系人姓名、手机号码、客户类型、客户状态
                    if (getname1.getText().toString().equals("")) {
                        AppUtils.showToast("请输入客户名称");
                    } else {
                        if (getname4.getText().toString().equals("")) {
                            AppUtils.showToast("请输入联系人姓名");
                        } else {
                            if (getname5.getText().toString().equals("")) {
                                AppUtils.showToast("请输入手机号码");
                            } else {
                                if (customertypeget.getText().toString().equals("")) {
                                    AppUtils.showToast("请输入客户类型");
                                } else {
                                    if (customerstatusget.getText().toString().equals("")) {
                                        AppUtils.showToast("请输入客户状态");
                                    } else {
                                        submitUpdate();
                                        // The button is disabled once the request is queued so
                                        // repeated taps do not send duplicate updates. Both result
                                        // dialogs finish the activity. A failed request enables
                                        // the button again so the edit can be resent.
                                        submitBackground = submitButton.getBackground();
                                        submitButton.setEnabled(false);
                                        submitButton.setBackgroundColor(Color.GRAY);
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // Any exception thrown while validating or building the request is printed and
                    // otherwise ignored. If it happens before the disable step, the button stays
                    // usable.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void initView() {
    }
    /**
     * Sets the title bar text and size, wires the left button and hides both right-side items.
     */
    private void initTitle() {
        binding.title.title.setText(getResources().getString(R.string.editcustomer));
        binding.title.title.setTextSize(18);
        // The title's back arrow finishes at once. Unlike the system back key, it shows no
        // confirmation dialog.
        binding.title.left.setOnClickListener(v -> {
            finish();
        });

        binding.title.right.setVisibility(View.GONE);
        binding.title.rightImage.setVisibility(View.GONE);


    }
    @Override
    public int getLayoutId() {
        // Layout resource matching the ActivityEditcustomerBinding type named in the class
        // declaration.
        return R.layout.activity_editcustomer;
    }
    @Override
    public void initEvents() {

    }



    /**
     * Builds the form body from the fields and views, posts it with the session token, and returns
     * as soon as the call is enqueued. The result arrives later in the Callback.
     */
    public void submitUpdate(){
        // The customer id comes only from the launching intent's customerid extra; this screen
        // never edits it.
        String customeridget = getIntent().getStringExtra("customerid");
        FormBody.Builder builder = new FormBody.Builder();

        builder.add("customerId", customeridget);
        builder.add("customerName", getname1.getText().toString());
        // The avatar field is always sent as the fixed string "000"; nothing on this form sets it.
        builder.add("avatar", "000");
        builder.add("customerType", String.valueOf(customerType));
        builder.add("creditRating", String.valueOf(creditRating));
        builder.add("tel", getname5.getText().toString());
        builder.add("linkMan", getname4.getText().toString());
        builder.add("idNoType", String.valueOf(idNoType));
        builder.add("idNo", getidcardnumber.getText().toString());
        builder.add("vocationId", String.valueOf(vocationId));
        // Sends the picker's display text as it stands, because the country picker stores no code.
        builder.add("nationality", countrybelongget.getText().toString());
        builder.add("addressStreet", getaddress.getText().toString());
        builder.add("website", getwebsite.getText().toString());
        builder.add("remarksOfLinkman", getremarks.getText().toString());


        RequestBody newbody = builder.build();


        // The relative path is turned into a full URL by HttpClient.resolveUrl. The Authorization
        // header carries UserSession's token as given, with no prefix added.
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/crm/crmCustomer/update"))
                .addHeader("Authorization", UserSession.getToken())
                .post(newbody)
                .build();
        Call call = httpClient.newCall(request);
        // OkHttp runs both callback methods off the main thread, which is why every view or dialog
        // change below is posted through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败的处理
                Log.i(TAG, "failure 1 ");
                onSubmitFailed();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // isSuccessful covers HTTP 200 to 299 only. The app-level result is then judged
                // separately from the code field of the JSON body.
                if (response.isSuccessful()) {
                    // 请求成功的处理
                    String content = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content 2 " + content);
                            try {
                                JSONObject object = new JSONObject(content);
                                // getInt throws JSONException if code is missing or not numeric;
                                // that case is only logged.
                                Integer result = object.getInt("code");
                                // A code equal to HttpClient.SUCCESS_CODE shows the success
                                // dialog, and any other code shows the failure dialog. Both
                                // dialogs end the screen when their button is tapped.
                                if (result == HttpClient.SUCCESS_CODE) {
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

                } else {
                    // 请求失败的处理
                    Log.i(TAG, "failure 3 ");
                    // Non-2xx responses and transport failures in onFailure show a toast and
                    // enable the submit button again. The screen stays open.
                    onSubmitFailed();
                    // onSubmitFailed only posts work to the UI thread, so this body read and log
                    // run right after on the background thread.
                    String content = response.body().string();
                    Log.i(TAG, "failure 3 2 " + content);
                }
            }
        });

    }



    /**
     * Shared by both transport-level failure paths. On the UI thread it shows a retry toast,
     * re-enables the button and restores the background saved when submitting began.
     */
    private void onSubmitFailed() {
        runOnUiThread(() -> {
            AppUtils.showToast("提交失败，请重试");
            submitButton.setEnabled(true);
            submitButton.setBackground(submitBackground);
        });
    }

    /**
     * Shown when the server reports success. Its button broadcasts a refresh event before closing
     * the screen.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_success, null);
        // The four ints are left, top, right and bottom spacing around the inflated view: 60 on
        // each side, none above or below.
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView successText = view.findViewById(R.id.success);
        TextView successInfoText = view.findViewById(R.id.successinfo);
        successText.setText(R.string.editsuccess);
        successInfoText.setText(R.string.editcustomerinfosuccess);

        TextView btnCancel = view.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Posts an EventMessage4 on the default EventBus before finishing, so any
                // subscriber for that event can reload the customer's details.
                String eventsend = "refreshcustomerinfo";
                EventBus.getDefault().post(new EventMessage4(eventsend));

                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Shown when the HTTP call succeeded but the code field was not the success code. Its only
     * button closes both the dialog and the screen, so no retry is offered here.
     */
    private void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_failure, null);
        dialog.setView(view, 60, 0, 60, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Reuses the view_dialog_calculate layout, overwriting its two texts with the quit strings.
     * One button leaves the screen and the other keeps it open.
     */
    private void showQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.view_dialog_calculate, null);

        dialog.setView(view, 60, 0, 60, 0);
        TextView quitaddcustomer = view.findViewById(R.id.textView31);
        TextView quitaddcustomercontent = view.findViewById(R.id.textView311);


        quitaddcustomer.setText(getResources().getString(R.string.quitaddcustomer));
        quitaddcustomercontent.setText(getResources().getString(R.string.quitaddcustomercontent));


        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Relabelled with the confirm string. Tapping it discards any unsent edits by finishing
        // the activity.
        Button btnCancel = view.findViewById(R.id.btn_gggonext);
        btnCancel.setText(getResources().getString(R.string.confirm));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        // Closes only the dialog; the activity and everything typed into the form stay as they
        // were.
        Button btnCancel2 = view.findViewById(R.id.btn_editcredit);
        btnCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
