/*
 * Fetches one customer's detail record from a CRM endpoint and shows its fields in this page's
 * text views. initData creates and shows a loading dialog, then calls run(), which binds the
 * views, reads the stored customer id and posts it asynchronously with the session token. The
 * OkHttp callback reads the body on a worker thread and posts the parsing to the UI thread, where
 * a JSON "data" object is unpacked and coded values are mapped to string resources. The loading
 * dialog is hidden through dismiss() on the failure, non-2xx and posted-success paths. The views
 * must be bound before the request so the callback can fill them.
 */
package com.talvirio.sunnyred.customerinfopage;

import app.executor.HttpClient;
import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.talvirio.sunnyred.adapter.CommonAdapter;
import app.util.UserSession;
import app.dialog2.LoadingDialog;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.FragmentBasicinfoBinding;
import com.talvirio.sunnyred.mvp.entity.ChatItem;

import java.io.IOException;
import java.util.ArrayList;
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
 * Address text goes through the generated FragmentBasicinfoBinding, while the other displayed
 * views are looked up by id in run().
 */
public class InfoFragment extends BaseFragment<FragmentBasicinfoBinding> {
    public static final String TAG = "InfoFragment";
    /**
     * These view fields stay null until run() assigns them from the hosting activity's view tree,
     * and the response callback writes into them.
     */
    public TextView idCardTypeView;
    public TextView idCardNumberView;
    public TextView industryBelongView;
    public TextView regionBelongView;
    public TextView remarksView;
    public TextView websiteView;
    public TextView unusedTextViewB;
    public TextView unusedTextViewC;
    public TextView unusedTextViewD;
    public TextView extraTextView;
    public TextView nationView;
    /**
     * Each fragment instance builds its own client, and run() sends its one request through it.
     */
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Created in initData; dismiss() checks for null so it can be called before that.
     */
    public LoadingDialog loadingDialog;
    public CommonAdapter adapter;
    public ArrayList items = new ArrayList<>();
    public List<ChatItem> chatItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        // Layout holding the ids that run() looks up and the binding's address view.
        return R.layout.fragment_basicinfo;
    }

    /**
     * Intentionally empty: there is no refresh behaviour.
     */
    @Override
    public void invalidAndRefresh() {
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        // getContext() must be non-null here, so the fragment has to be attached; this line runs
        // outside the try below.
        loadingDialog = new LoadingDialog(getContext(), getContext().getString(R.string.loading), R.mipmap.ic_dialog_loading);
        // Only errors thrown synchronously by show() or while run() builds and enqueues the
        // request are caught here; parsing happens later on another thread and has its own
        // handler.
        try {
            loadingDialog.show();
            run();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void run() {
        // The endpoint path is turned into the request URL by HttpClient.resolveUrl.
        String url = HttpClient.resolveUrl("/crm/crmCustomer/get");
        // Views are found through getActivity(), which searches the whole activity hierarchy, so
        // this fragment's layout must already be attached when run() executes.
        idCardTypeView = getActivity().findViewById(R.id.getidcardtype);
        idCardNumberView = getActivity().findViewById(R.id.getidcardnumber);
        industryBelongView = getActivity().findViewById(R.id.industrybelongget);
        nationView = getActivity().findViewById(R.id.nationget);
        regionBelongView = getActivity().findViewById(R.id.regionbelongget);
        remarksView = getActivity().findViewById(R.id.getremarks);
        websiteView = getActivity().findViewById(R.id.websiteget);
        // Reads the customer id from the private preferences file named "customerid".
        SharedPreferences readcustomerid = getActivity().getSharedPreferences("customerid", Activity.MODE_PRIVATE);
        String customeridget = readcustomerid.getString("", "");     //读取
        Log.i(TAG, " wtf is customeridget in InfoFragment" + customeridget);
        // Form-encoded body with a single field, id, carrying the stored customer id.
        FormBody.Builder builder = new FormBody.Builder();//创建表单请求体
        builder.add("id", customeridget);
        RequestBody newbody = builder.build();
        // POST request with the session token placed as-is in the Authorization header.
        Request request = new Request.Builder().url(url).addHeader("Authorization", UserSession.getToken())
                .post(newbody).build();
        Call call = client.newCall(request);
        // enqueue returns at once; both callback methods run on an OkHttp background thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismiss();
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true only for HTTP 2xx codes.
                if (response.isSuccessful()) {
                    // The body is read here on the worker thread, because string() blocks on I/O
                    // and can be consumed only once.
                    final String content = response.body().string();
                    // onResponse runs on an OkHttp worker thread, so every view update is posted
                    // to the UI thread here, through the page's view, which runs it only while the
                    // page is shown.
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            try {
                                // getString coerces the "data" value to text, so it works whether
                                // data is a nested object or a string of JSON, and the text is
                                // parsed into an object on the next steps.
                                String result = new JSONObject(content).getString("data");
                                Log.i(TAG, "user content in Infofragment");
                                Log.i(TAG, "user result in Infofragment");
                                JSONObject usercontent = new JSONObject(result);
                                // get idcard type
                                String cardtype = usercontent.getString("idNoType");
                                // Codes "1" to "4" pick a localized card-type label; for example
                                // "3" shows R.string.idnotype3. Any other code, including numbers
                                // sent with extra spaces, clears the view.
                                if (cardtype.equals("1")) {
                                     idCardTypeView.setText(getResources().getString(R.string.idnotype1));
                                } else if (cardtype.equals("2")) {
                                    idCardTypeView.setText(getResources().getString(R.string.idnotype2));
                                } else if (cardtype.equals("3")) {
                                    idCardTypeView.setText(getResources().getString(R.string.idnotype3));
                                } else if (cardtype.equals("4")) {
                                    idCardTypeView.setText(getResources().getString(R.string.idnotype4));
                                }
                                else {
                                    idCardTypeView.setText("");
                                }
                                //get id card number
                                idCardNumberView.setText(usercontent.getString("idNo"));
                                //get industry; unknown codes leave the view unchanged
                                String industry = usercontent.getString("vocationId");
                                // Handled codes are 1–9, 11–15 and the tens 20–70, so a code such
                                // as "10" or "16" matches no case.
                                switch (industry) {
                                    case "1":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype1));
                                        break;
                                    case "2":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype2));
                                        break;
                                    case "3":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype3));
                                        break;
                                    case "4":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype4));
                                        break;
                                    case "5":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype5));
                                        break;
                                    case "6":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype6));
                                        break;
                                    case "7":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype7));
                                        break;
                                    case "8":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype8));
                                        break;
                                    case "9":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype9));
                                        break;
                                    case "11":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype11));
                                        break;
                                    case "12":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype12));
                                        break;
                                    case "13":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype13));
                                        break;
                                    case "14":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype14));
                                        break;
                                    case "15":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype15));
                                        break;
                                    case "20":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype20));
                                        break;
                                    case "30":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype30));
                                        break;
                                    case "40":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype40));
                                        break;
                                    case "50":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype50));
                                        break;
                                    case "60":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype60));
                                        break;
                                    case "70":
                                        industryBelongView.setText(getResources().getString(R.string.industrytype70));
                                        break;
                                }
                                // The remaining fields are copied verbatim, with no mapping.
                                nationView.setText(usercontent.getString("nationality"));
                                binding.addressGet.setText(usercontent.getString("addressStreet"));
                                remarksView.setText(usercontent.getString("remarksOfLinkman"));
                                websiteView.setText(usercontent.getString("website"));
                            } catch (JSONException e) {
                                // Reached when a key is missing or the body is not valid JSON; the
                                // dialog was already dismissed at the top of this runnable.
                                dismiss();
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }

                        }
                    });
                }
                else {
                    // Non-2xx status: the body is not read, and the views are left as they were.
                    dismiss();
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    /**
     * The null check covers callbacks or calls that arrive before initData has created the dialog.
     */
    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
