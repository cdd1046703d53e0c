/*
 * Drives a WebView screen by picking a title and URL from the launching Intent's "type" extra.
 * When a page finishes loading, it passes session data and a pipe-delimited argument string to the
 * page's getAndroid function. Bundled asset pages and other sites get none of that data, because
 * onPageFinished stops for any page whose scheme and authority differ from the backend's.
 * loadPageByType and onPageFinished read the same Intent extras: for task detail pages (type 5),
 * one picks the route by taskName and the other the mode flags. goBack decides how to leave from
 * the current title text, which onPageFinished can change.
 */
package app.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.UserSession;

import com.alibaba.fastjson.JSON;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.AddSignInActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class WebPresenter extends BasePresenter<ViewContracts.WebView2> {
    public static final int REQUEST_CODE = 150;

    /**
     * Hash-routed single-page app under the backend setting (HttpClient's base URL); route names are
     * appended straight after "#/", e.g. getBaseUrl() + "contractDetail".
     */
    public static String getBaseUrl() {
        return HttpClient.resolveUrl("/h5/#/");
    }

    public void loadPageByType() {
        // A missing "type" extra reads as 0 and falls to the last branch, which loads the route
        // named by the "url" extra under the base URL and uses the "name" extra as the title.
        int type = getView().getActivity2().getIntent().getIntExtra("type", 0);
        //隐私协议
        if (type == 2) {
            getView().getTitleView().setText("隐私政策");
            getView().getWebView().loadUrl("file:///android_asset/privacyPolicy.html");
        } else if (type == 1) {//服务条款
            getView().getTitleView().setText("服务条款");
            getView().getWebView().loadUrl("file:///android_asset/termsOfService.html");
        } else if (type == 3) {//申请试用
            getView().getTitleView().setText("申请试用");
            getView().getWebView().loadUrl("https://portal.example/#/portal");
        } else if (type == 4) {//官方网站
            getView().getTitleView().setText("官方网站");
            getView().getWebView().loadUrl("https://portal.example");
        } else if (type == 5) {//任务详情
            String taskName = getView().getActivity2().getIntent().getStringExtra("taskName");
            // Task names map to H5 routes in groups. A taskName matching none of them, or a null
            // one, loads no page and leaves the title unchanged.
            if ("报价审核".equals(taskName)) {
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.offer_detail));
                getView().getWebView().loadUrl(getBaseUrl() + "quoteDataDetail");
            } else if ("申请合同".equals(taskName) || "合同签署用印".equals(taskName) || "合同归档".equals(taskName) || "合同作废审核".equals(taskName)) {//合同详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.contract_detail));
                getView().getWebView().loadUrl(getBaseUrl() + "contractDetail");
            } else if ("审核开票".equals(taskName) || "删除发票".equals(taskName)) {//发票详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.invoice_detail));
                getView().getWebView().loadUrl(getBaseUrl() + "invoiceDetail");
            } else if ("确认收款".equals(taskName) || "删除收款".equals(taskName)) {//收款详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.receivablesDetail));
                getView().getWebView().loadUrl(getBaseUrl() + "gatheringDetail");
            } else if ("立项审核".equals(taskName)) {//立项详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.project_approval_detail));
                getView().getWebView().loadUrl(getBaseUrl() + "projectCheck");
            } else if ("审计报告确认".equals(taskName) || "审计及报告重新拟定".equals(taskName) || "审计及报告拟定".equals(taskName)) {//审计详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.auditDetail));
                getView().getWebView().loadUrl(getBaseUrl() + "accountingDetail");
            } else if ("分配科研任务".equals(taskName) || "科研成果驳回".equals(taskName) || "审核科研成果".equals(taskName)) {//分配科研任务详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.eventDetail));
                getView().getWebView().loadUrl(getBaseUrl() + "researchDetail");
            } else if ("复杂案件办案".equals(taskName) || "复杂案件审核".equals(taskName) || "复杂案件驳回".equals(taskName) || "商标申请办案".equals(taskName)|| "商标申请审核".equals(taskName) ||  "商标申请驳回".equals(taskName) ||  "专利申请办案".equals(taskName)|| "专利申请审核".equals(taskName) ||  "专利申请驳回".equals(taskName)  ||  "软著申请审核".equals(taskName)) {//复杂案件详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.caseDetail));
                getView().getWebView().loadUrl(getBaseUrl() + "complexCaseDetail");
            }  else if ("任务".equals(taskName)) {//任务详情
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.taskDetail));
                getView().getWebView().loadUrl(getBaseUrl() + "accountingTaskDetail");
            }
        } else if (type == 6) {//新增客户
            getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.addcustomer));
            getView().getWebView().loadUrl(getBaseUrl() + "addNewCustomer");
        } else if (type == 7) {//添加拜访
            getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.addVisit));
            getView().getWebView().loadUrl(getBaseUrl() + "addVisitPlan?visitWay=2");
        } else if (type == 8) {//了解公司
            getView().getTitleView().setText("");
            getView().getWebView().loadUrl("https://mp.weixin.qq.com/s/TTDNgQvGOHTX38nkcVihRw");
        } else {
            //webView网页
            String name = getView().getActivity2().getIntent().getStringExtra("name");
            getView().getTitleView().setText(name);
            String url = getBaseUrl() + getView().getActivity2().getIntent().getStringExtra("url");
            getView().getWebView().loadUrl(url);
        }

    }

    //返回
    public void goBack() {
        // The visible title decides how to leave: the new-customer title returns RESULT_OK to the
        // caller before finishing, the customer-list title goes to MainPageActivity instead of
        // finishing, and any other title just finishes.
        if ("新增客户".equals(getView().getTitleView().getText().toString())) {
            getView().getActivity2().setResult(Activity.RESULT_OK);
            AppUtils.finishActivity(getView().getContext());
        } else if ("客户列表".equals(getView().getTitleView().getText().toString())) {
            AppUtils.navigateTo(getView().getContext(), MainPageActivity.class);
        } else {
            AppUtils.finishActivity(getView().getContext());
        }
    }

    public void onPageFinished(String url) {
        // The loading indicator is hidden for every finished page, including pages that then get
        // no session data.
        getView().hideLoading();
        // session data is only handed to pages served from the app's own web origin
        Uri pageUri = Uri.parse(url == null ? "" : url);
        Uri baseUri = Uri.parse(getBaseUrl());
        if (!TextUtils.equals(pageUri.getScheme(), baseUri.getScheme()) || !TextUtils.equals(pageUri.getAuthority(), baseUri.getAuthority())) {
            return;
        }
        int type = getView().getActivity2().getIntent().getIntExtra("type", 0);
        // Once the origin matches, the token is stored in sessionStorage as "ddToken" and the
        // serialized user data in localStorage as "userInfo", before any type-specific call and on
        // every route.
        String token = UserSession.getToken();
        UserInfo userInfo = AppUtils.getUserInfo();
        // values are passed as JSON string literals so quotes in them cannot break out of the script
        getView().getWebView().evaluateJavascript("window.sessionStorage.setItem('ddToken'," + JSON.toJSONString(token) + ");", null);
        getView().getWebView().evaluateJavascript("window.localStorage.setItem('userInfo'," + JSON.toJSONString(AppUtils.toJson(userInfo.getData())) + ");", null);

        // The sign-in route is checked before the type: the WebView steps back off it and the
        // native AddSignInActivity is opened for a result instead.
        if (url.contains("visitSign?visitWay=2")) {//二级路由
            getView().getWebView().goBack();
            AppUtils.startActivityForResult(getView().getActivity2(), AddSignInActivity.class, 20068);
        } else if (type == 5) {//任务详情
            String taskName = getView().getActivity2().getIntent().getStringExtra("taskName");
            String status = getView().getActivity2().getIntent().getStringExtra("status");
            // Both flags start empty and are set by the blocks below. Each task name is tested in
            // only one block, so the separate ifs never overwrite each other, and a name matched
            // by none sends empty flags. A status of "已处理" picks the finished variant in several
            // blocks.
            String fromAndroid = "";
            String typeAndroid = "";
            //审核开票
            if (taskName.equals("审核开票") && !"已处理".equals(status)) {
                fromAndroid = "todo";
            } else if (taskName.equals("删除发票") && !"已处理".equals(status)) {
                fromAndroid = "todoDelete";
            } else if (taskName.equals("审核开票") || taskName.equals("删除发票")) {
                fromAndroid = "done";
            }
            //合同
            if ((taskName.equals("申请合同") || taskName.equals("合同签署用印") || taskName.equals("合同归档")) && "已处理".equals(status)) {
                fromAndroid = "done";
            } else if (taskName.equals("合同作废审核") && !"已处理".equals(status)) {
                fromAndroid = "todoAbandon";
            } else if (taskName.equals("合同归档")) {
                fromAndroid = "todoArchive";
            } else if (taskName.equals("合同签署用印")) {
                fromAndroid = "todoSign";
            } else if (taskName.equals("申请合同")) {
                fromAndroid = "todoAudit";
            }
            //报价审核
            if (taskName.equals("报价审核") && !"已处理".equals(status)) {
                fromAndroid = "todo";
            } else if (taskName.equals("报价审核")) {
                fromAndroid = "done";
            }
            //收款
            if ((taskName.equals("确认收款") || taskName.equals("删除收款")) && "已处理".equals(status)) {
                fromAndroid = "done";
            } else if (taskName.equals("确认收款")) {
                fromAndroid = "todo";
            } else if (taskName.equals("删除收款")) {
                fromAndroid = "todoDelete";
            }
            //立项审核
            if ("立项审核".equals(taskName)) {
                fromAndroid = "";
            }
            //审核报告
            if ("审计及报告拟定".equals(taskName)) {
                // Only the draft task varies typeAndroid with status ("checked" once processed,
                // otherwise "check"). The confirm and redraft tasks always send "check".
                fromAndroid = "draft";
                if ("已处理".equals(status)) {
                    typeAndroid = "checked";
                } else {
                    typeAndroid = "check";
                }
            } else if ("审计报告确认".equals(taskName)) {
                fromAndroid = "confirm";
                typeAndroid = "check";
            } else if ("审计及报告重新拟定".equals(taskName)) {
                fromAndroid = "redraft";
                typeAndroid = "check";
            }
            //分配科研任务
            if ("分配科研任务".equals(taskName) || "科研成果驳回".equals(taskName)) {
                fromAndroid = "todo";
            } else if ("审核科研成果".equals(taskName)) {
                fromAndroid = "audit";
            }
            //复杂案件审核
            if ("复杂案件审核".equals(taskName) || "软著申请审核".equals(taskName) || "商标申请审核".equals(taskName) || "专利申请审核".equals(taskName)) {
                fromAndroid = "audit";
            } else if ("复杂案件办案".equals(taskName) || "复杂案件驳回".equals(taskName) || "商标申请办案".equals(taskName)|| "商标申请驳回".equals(taskName) ||  "专利申请办案".equals(taskName)|| "专利申请驳回".equals(taskName)) {
                fromAndroid = "todo";
            }
            //任务详情
            if ("任务".equals(taskName)) {
                fromAndroid = "android";
            }
            String userId = getView().getActivity2().getIntent().getStringExtra("userId");
            String id = getView().getActivity2().getIntent().getStringExtra("id");
            String data = getView().getActivity2().getIntent().getStringExtra("data");
            String jsToken = JSON.toJSONString(token + "|" + id + "|" + data + "|detail|" + fromAndroid + "|" + userId + "|" + typeAndroid);
            // loadUrl with a javascript: URL runs getAndroid in the loaded page rather than
            // navigating away.
            getView().getWebView().loadUrl("javascript:getAndroid(" + jsToken + ")");
        } else if (type == 6) {//2级路由
            String scanData = "";
            // A null or empty "scanData" extra is sent as an empty field, giving token + "|" when
            // nothing was scanned.
            if (!TextUtils.isEmpty(getView().getActivity2().getIntent().getStringExtra("scanData"))) {
                scanData = getView().getActivity2().getIntent().getStringExtra("scanData");
            }
            String jsToken = JSON.toJSONString(token + "|" + scanData);
            getView().getWebView().loadUrl("javascript:getAndroid(" + jsToken + ")");
            // The title switches to the customer list only for URLs containing "customer"; goBack
            // relies on that title to return to the main page.
            if (TextUtils.isEmpty(url) || !url.contains("customer")) {
                return;
            } else {
                getView().getTitleView().setText(getView().getContext().getResources().getString(R.string.customerList));
            }
        } else if (type == 7) {//2级路由
            // Type 7 and the default branch send nothing when the stored user has no user id.
            String userId = userInfo.getData().getUserId();
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            Map<String, String> map = (Map<String, String>) getView().getActivity2().getIntent().getSerializableExtra("map");
            // Values come from the serializable "map" extra under fixed keys. "selectedData" and
            // "address" are different keys and fill different payload fields.
            String address = map.get("selectedData");
            String latitude = map.get("latitude");
            String longitude = map.get("longitude");
            String addressDetail = map.get("address");
            String visitTime = map.get("visitTime");

            // Eight fields: token, userId, the literal "menu", then the selected address,
            // latitude, longitude, detailed address and visit time.
            String jsToken = JSON.toJSONString(token + "|" + userId + "|menu|" + address + "|" + latitude + "|" + longitude + "|" + addressDetail + "|" + visitTime);
            getView().getWebView().loadUrl("javascript:getAndroid(" + jsToken + ")");
        } else {
            String userId = userInfo.getData().getUserId();
            if (TextUtils.isEmpty(userId)) {
                return;
            } else {
                // Every type other than 5, 6 and 7 gets three fields: token, userId and "menu".
                String jsToken = JSON.toJSONString(token + "|" + userId + "|menu");
                getView().getWebView().loadUrl("javascript:getAndroid(" + jsToken + ")");
            }
        }

    }

    //图片进行压缩
    public static byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The whole bitmap is encoded into memory as JPEG at quality 100, and the returned bytes
        // are that encoding.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // With needRecycle true the bitmap is released right after encoding, so the caller must
        // not draw or reuse it afterwards.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // The bytes are copied out before close, and closing a ByteArrayOutputStream has no
            // effect, so the catch is not expected to run.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


}
