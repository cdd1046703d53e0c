/*
 * Shows one agreement's details and its attached files, and lets the user open or download those
 * files. bindListeners builds the toolbar and file list, creates the AgreementPresenter and
 * registers with EventBus, then calls initViews. initViews requests the agent's agreements and
 * fills the views from the entry whose id matches the intent's agreementId. When that entry has a
 * file id, exitOnDoubleBack fetches the file names into fileNames, which is the list the adapter
 * displays. Tapping a file opens its copy in the public Download folder, or enqueues a
 * DownloadManager download and opens the file once a background poll reports success.
 */
package com.talvirio.sunnyred.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgreementPresenter;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.distributor.EditProtocolActivity;
import com.talvirio.sunnyred.adapter.ProtocolFileOperationAdapter;
import com.talvirio.sunnyred.databinding.ActivityAgreementDetailBinding;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.mvp.entity.ProtocolModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BusinessActionCallback with empty onConfirm and onCancel, so the onCancel calls in
 * the response handler have no effect in this class.
 */
@Route
public class AgreementDetailActivity extends BaseActivity<ActivityAgreementDetailBinding> implements BusinessActionCallback {
    /**
     * fullFileName, fileName and fileType are scratch values rewritten for each entry of the
     * getByIds response; only fileNames keeps the results.
     */
    public String fullFileName;
    public String fileName;
    public String fileType;
    public String term;
    public List<String> fileIds = new ArrayList<>();
    /**
     * requestParams carries only agentId and is reused on every reload, so the key is overwritten
     * rather than added again.
     */
    public Map<String, String> requestParams = new HashMap<>();
    /**
     * The same list object is handed to the adapter, so clearing or filling it changes the
     * adapter's data; its order must match the ids in fileId.
     */
    public List<String> fileNames = new ArrayList<>();
    public AgreementPresenter requestHelper;
    /**
     * Holds the matched agreement entries and is what the edit button serializes; initViews clears
     * it before each request.
     */
    public List<ProtocolModel.Data.Mylist.Agreement> agreements = new ArrayList<>();
    public ProtocolFileOperationAdapter operationAdapter;
    public EventBus eventBus;
    /**
     * The agreement's file field, read as a comma-separated list of file ids, both for the name
     * lookup and for downloads.
     */
    public String fileId;
    public String deadlineText;
    /**
     * depositMethod and depositStatus keep their previous value when a response carries an
     * unmapped code, so the label repeats the last mapped text, or is null on the first load.
     */
    public String depositMethod;
    public String depositStatus;
    public Context context;
    public List<String> fileIdArray;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_detail;
    }

    @Override
    public void bindListeners() {
        // The toolbar and the adapter are built first, because the response handlers of the
        // request started in initViews use operationAdapter and requestHelper.
        setupToolbar();
        setupRecyclerView();
        requestHelper = new AgreementPresenter(AgreementDetailActivity.this);
        eventBus = EventBus.getDefault();
        // Registration makes eBSAEventBus receive messages and is paired with the unregister call
        // in onDestroy.
        eventBus.register(this);
        initViews();
    }

    @Override
    public void onPostInit() {

    }

    private void setupToolbar() {
        // The text button is hidden and the image button shows an edit icon in its place.
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setImageResource(R.drawable.edit);
        binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
        binding.titleBinding.title.setText(getResources().getString(R.string.protocoldetail));
        binding.titleBinding.left.setOnClickListener(v -> {
            AppUtils.finishActivity(this);
        });
        binding.titleBinding.rightImage.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // agreements stays empty until a detail response has matched an entry, so a tap before
            // that passes the empty list to the edit screen.
            map.put("agreementinfo", AppUtils.toJson(agreements));
            AppUtils.startActivityWithParams(AgreementDetailActivity.this, EditProtocolActivity.class, map);
        });
    }

    private void setupRecyclerView() {
        operationAdapter = new ProtocolFileOperationAdapter(R.layout.recyclerview_protocolfileoperation, fileNames);
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(context);
        mLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setAdapter(operationAdapter);
        operationAdapter.notifyDataSetChanged();
        operationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the download child view is handled; any other child click falls through the
                // switch with no action.
                switch (view.getId()) {
                    case R.id.download:
                        // The check uses the displayed name in the public Download folder, the
                        // same place enqueueDownload saves to, so a file downloaded once is opened
                        // directly on later taps.
                        String existfilepath = "/storage/emulated/0/Download/" + fileNames.get(position);
                        File fileexist = new File(existfilepath);

                        if (fileexist.exists()) {
                            openFile(existfilepath);
                        } else {
                            AppUtils.showToast("本地未检测到文件，下载中");
                            // The row position indexes the comma-separated ids, so fileId must
                            // list the ids in the same order as fileNames. For example, fileId
                            // "a,b" with position 1 downloads id b.
                            fileIdArray = Arrays.asList(fileId.split(","));
                            fileIds = new ArrayList<>(fileIdArray);
                            final String Url = HttpClient.resolveUrl("/file/fileoperation/download?fileId=" + fileIds.get(position) + "&isDownload=1");
                            final String contentDisposition = "downloadlalala";
                            // This MIME type goes on the download request whatever the file really
                            // is; openFile later takes the type from AppUtils.getMimeType instead.
                            final String mimetype = "application/vnd.android.package-archive";
                            String filename = fileNames.get(position);
                            enqueueDownload(Url, contentDisposition, mimetype, filename);
                        }
                }
            }

        });
    }

    public void openFile(String filepath) {
        //我们需要一个文件保存位置所对应的合适的Intent作用
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        File file = new File(filepath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), AppUtils.getMimeType(file));

        // resolveActivity returns null when no installed app handles the type; startActivity would
        // throw ActivityNotFoundException in that case.
        if (intent.resolveActivity(getPackageManager()) != null) {
            //成功找到可以打开该文件的应用
            startActivity(intent);
        } else {
            //未找到可以打开该文件的应用
            AppUtils.showToast("找不到可以打开该文件的应用");
        }
    }

    private void initViews() {
        agreements.clear();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras are read without null checks, so the intent must carry a Bundle, and
        // agreementId must be non-null because equals is called on it below.
        String agreementId = bundle.getString("agreementId");
        String agentId = bundle.getString("agentId");
        // Only agentId is sent, so the server returns all of that agent's agreements and the loop
        // picks out the one with agreementId.
        requestParams.put("agentId", agentId);

        requestHelper.getDetailData(requestParams, this, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                ProtocolModel protocolModel = AppUtils.fromJson(json, ProtocolModel.class);
                if (protocolModel != null && protocolModel.getCode() == HttpClient.SUCCESS_CODE) {
                    for (int i = 0; i < protocolModel.getData().getMylists().size(); i++) {
                        // Every matching entry is handled, so if several match, each is added to
                        // agreements and the last one's values stay on screen.
                        if (agreementId.equals(protocolModel.getData().getMylists().get(i).getAgreement().getAgreementId())) {
                            agreements.add(protocolModel.getData().getMylists().get(i).getAgreement());
                            binding.agreementName.setText(protocolModel.getData().getMylists().get(i).getAgreement().getAgreementName());
                            // Status "1" shows as running and "0" or "2" as stopped; any other
                            // value leaves the label's previous text.
                            if ("1".equals(protocolModel.getData().getMylists().get(i).getAgreement().getStatus())) {
                                binding.agreementStatus.setText("执行中");
                            } else if ("0".equals(protocolModel.getData().getMylists().get(i).getAgreement().getStatus())
                                    || "2".equals(protocolModel.getData().getMylists().get(i).getAgreement().getStatus())) {
                                binding.agreementStatus.setText("已停止");
                            }
                            binding.targets.setText(protocolModel.getData().getMylists().get(i).getAgreement().getAgreementNo());
                            binding.name.setText(protocolModel.getData().getMylists().get(i).getAgreement().getOperationName());
                            // Start and end are joined with a tilde, so a start S and an end E
                            // give "S~E".
                            term = protocolModel.getData().getMylists().get(i).getAgreement().getStartTime() + "~" + protocolModel.getData().getMylists().get(i).getAgreement().getEndTime();
                            binding.startDate.setText(term);
                            // The deadline is wrapped as "(N年)", so a deadline of 3 shows "(3年)".
                            deadlineText = "(" + protocolModel.getData().getMylists().get(i).getAgreement().getDeadline() + "年)";
                            binding.deadline.setText(deadlineText);
                            binding.signDate.setText(protocolModel.getData().getMylists().get(i).getAgreement().getSignDate());
                            binding.date.setText(protocolModel.getData().getMylists().get(i).getAgreement().getCreateTime());
                            //支付方式（1现金 2支票  3信用 4无需押金）
                            if ("1".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageMethod())) {
                                depositMethod = "现金";
                            } else if ("2".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageMethod())) {
                                depositMethod = "支票";
                            } else if ("3".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageMethod())) {
                                depositMethod = "信用";
                            } else if ("4".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageMethod())) {
                                depositMethod = "无需押金";
                            }
                            binding.method.setText(depositMethod);
                            //（1未收  2已收未入账  3已收已入账）
                            if ("1".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageSituation())) {
                                depositStatus = "未收";
                            } else if ("2".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageSituation())) {
                                depositStatus = "已收未入账";
                            } else if ("3".equals(protocolModel.getData().getMylists().get(i).getAgreement().getDepositMortgageSituation())) {
                                depositStatus = "已收已入账";
                            }
                            binding.situation.setText(depositStatus);
                            // A null or empty charge amount shows nothing; a non-numeric value
                            // makes parseDouble throw.
                            String charge = protocolModel.getData().getMylists().get(i).getAgreement().getChargeAmount();
                            binding.chargeAmount.setText(TextUtils.isEmpty(charge) ? "" : AppUtils.formatAmount(Double.parseDouble(charge)));
                            fileId = protocolModel.getData().getMylists().get(i).getAgreement().getAgreementFile();
                            binding.remark.setText(protocolModel.getData().getMylists().get(i).getAgreement().getComment());
                            // A non-empty file id triggers a name lookup. An empty or missing one
                            // empties the file list, so the adapter shows nothing.
                            if (!TextUtils.isEmpty(fileId)) {
                                exitOnDoubleBack();
                            } else {
                                fileNames.clear();
                                operationAdapter.setNewData(fileNames);
                            }
                        }


                    }

                } else if (protocolModel != null && protocolModel.getCode() == HttpClient.RELOGIN_CODE) {
                    // onCancel is empty here, so on a relogin code only onRefresh2 does anything.
                    onCancel();
                    onRefresh2();
                } else {
                    onCancel();
                    AppUtils.showToast(protocolModel == null || protocolModel.getMessage() == null ? "" : protocolModel.getMessage());


                }
            }

            // Network failures are ignored: no toast is shown and the views keep what they held.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //根据文件ID查询文件名并刷新文件列表
    private void exitOnDoubleBack() {
        // fileNames is cleared when the request is sent, not when the response arrives, so the
        // list stays empty while waiting and also after a failed request.
        fileNames.clear();
        Map<String, String> map = new HashMap<String, String>();
        // The whole comma-separated id string goes out in one request, and the response lists the
        // files in a single array.
        map.put("fileId", fileId);
        //发送网络请求
        String method = "/file/fileoperation/getByIds";
        requestHelper.sendAgreementRequest(method, map, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                FilesInfo filesInfo = AppUtils.fromJson(json, FilesInfo.class);
                if (filesInfo != null && filesInfo.getCode() == HttpClient.SUCCESS_CODE) {
                    for (int i = 0; i < filesInfo.getData().size(); i++) {
                        fileName = filesInfo.getData().get(i).getFileName();
                        fileType = filesInfo.getData().get(i).getFileType();
                        // The type becomes the extension: fileName "contract" and fileType "pdf"
                        // give "contract.pdf".
                        fullFileName = fileName + "." + fileType;
                        fileNames.add(fullFileName);

                    }
                    // The adapter is given the same list object and refreshes its rows from it.
                    operationAdapter.setNewData(fileNames);
                } else if (filesInfo != null && filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                    // A relogin code calls onRefresh2 and leaves fileNames empty.
                    onRefresh2();

                } else {
                    AppUtils.showToast(filesInfo == null || filesInfo.getMessage() == null ? "" : filesInfo.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindListeners; without it, EventBus would keep a
        // reference to the destroyed activity and keep delivering messages to it.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eBSAEventBus(EventMessage message) {
        // Only code 106 reloads; initViews then clears agreements and repeats both the detail
        // request and the file-name request.
        if (message.getCode() == 106) {
            initViews();
        }
    }

    /**
     * 利用系统的DownloadManager下载，下载后的文件在系统的下载目录
     *
     * @param Url                下载地址
     * @param contentDisposition 未使用
     * @param mimetype           MIME, 如"application/vnd.android.package-archive"
     * @param filename           下载后在系统中存的文件名
     */
    private void enqueueDownload(String Url, String contentDisposition, String mimetype, String filename) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(Url));
        request.allowScanningByMediaScanner();
        // The later setNotificationVisibility call replaces this value, so the notification shows
        // only while the download runs.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);//移动网络可用
        request.setVisibleInDownloadsUi(true);//下载显示
        request.setAllowedOverRoaming(true);//漫游可用
        // Wi-Fi and mobile networks are both allowed, consistent with the metered and roaming
        // flags set above.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("下载");
        request.setDescription("文件正在下载");
        request.setMimeType(mimetype);
        // The file is saved in the public Downloads directory under the displayed name, which is
        // the path the polling thread builds by hand.
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                filename
        );
        //设置可以被媒体扫描到
        request.allowScanningByMediaScanner();
//下载过程中通知栏有通知消息
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE);

//获取DownloadManager
        DownloadManager manager =
                (DownloadManager) this.getSystemService(
                        Context.DOWNLOAD_SERVICE);

        // 加入下载队列，开始下载
        long id = manager.enqueue(request);
        // The loop polls DownloadManager on its own thread, off the UI thread, until the download
        // reports success or failure, and only then opens the file on the UI thread. The query is
        // filtered by the enqueued id, so it sees only this download.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        // The thread captures manager, query and filename. It ends when the status is successful
        // or failed, or when an exception is caught and its trace printed.
        new Thread(() -> {
            boolean isGoging = true;
            try {
                while (isGoging) {
                    // Each pass opens a new cursor and closes it further down, so cursors do not
                    // pile up while the loop waits.
                    Cursor cursor = manager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            //now it's successful
                            isGoging = false;
                            final String downloadFilePath = "/storage/emulated/0/Download/" + filename;
                            // openFile starts an activity, so the call is posted to the UI thread.
                            runOnUiThread(() -> openFile(downloadFilePath));


                        } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            //下载失败，停止等待
                            isGoging = false;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


}
