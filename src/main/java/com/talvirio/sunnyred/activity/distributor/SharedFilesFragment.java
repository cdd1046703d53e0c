/*
 * Shows the shared files attached to one agent, whose record is read as JSON from the hosting
 * activity's intent, and lets the user open, delete or add them. The list comes from the
 * getCommonFileByAgentId request, and each response refills the adapter rows and two lists that
 * match those rows by position: the display file names and the download ids. Tapping a row opens
 * the file from the public Download folder, or first fetches it with DownloadManager and opens it
 * when a polling thread sees the download finish. Long-pressing a row asks for confirmation, then
 * removes the file on the server and reloads. Adding goes through a single-file picker, a
 * multipart upload, and an add request carrying the returned file ids, then reloads.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.CommonDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.SuccessDialog;
import app.dialog2.UploadProgressDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;

import com.leon.lfilepickerlibrary.LFilePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SharedFileAdapter;
import com.talvirio.sunnyred.databinding.FragmentSharedfilesBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;
import com.talvirio.sunnyred.mvp.entity.SharedFileModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import app.share.event.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Fragment behind the shared-files list; it passes itself as the BusinessActionCallback to both
 * presenters and to the upload model, and its onConfirm and onCancel start and stop the
 * pull-to-refresh spinner.
 */
public class SharedFilesFragment extends BaseFragment<FragmentSharedfilesBinding> implements BusinessActionCallback {
    public static final String TAG = "ProtocolFragment";
    public final OkHttpClient okHttp = new OkHttpClient();
    public SharedFileAdapter fileAdapter;
    public List<String> attachmentNames = new ArrayList<>();
    public Map<String, String> extraParams = new HashMap<>();
    public ChannelModel.Data.Record agentRecord;
    public List<SharedFileModel.Data.CommonFileList> commonFiles = new ArrayList<>();
    public List<File> selectedFiles = new ArrayList<>();
    public List<String> downloadIds = new ArrayList<>();
    public List<String> fileNames = new ArrayList<>();
    /**
     * Scratch strings shared by several steps: loadCommonFiles overwrites fileName and fileType
     * for each listed file, while onActivityResult sets fileName, fileBaseName and fileType for
     * the picked file right before uploadSelectedFiles reads them into its request map.
     */
    public String fileName, fileType, currentFileName, fileBaseName, fileTitle;
    public CommonDialog deleteConfirmDialog;
    public AgentDataPresenter queryClient;
    public SuccessDialog promptDialog;
    public AgentDataPresenter commandClient;
    public List<String> pathList;
    public UploadProgressDialog uploadDialog;
    public AddBossJiaoBanModel bossModel;

    public LoadingDialog loadingDialog16;

    @Override
    public void initData() {
        // Every list, remove and add request sends this record's agentId.
        agentRecord = AppUtils.fromJson(getActivity().getIntent().getStringExtra("agentInfo"), ChannelModel.Data.Record.class);
        initRecyclerView();
        bossModel = new AddBossJiaoBanModel();
        binding.addFile.setOnClickListener(view -> openFilePicker());
        queryClient = new AgentDataPresenter(this);
        loadCommonFiles();
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCommonFiles();
            }
        });
    }

    private void initRecyclerView() {
        fileAdapter = new SharedFileAdapter(R.layout.recyclerview_sharedfile, commonFiles);
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(activityContext);
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(lm);
        binding.recycler.setAdapter(fileAdapter);
        fileAdapter.notifyDataSetChanged();

        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Names whose canonical path leaves the Download folder are ignored, so a name
                // such as "../x.txt", which resolves to /storage/emulated/0/x.txt, neither opens
                // nor downloads anything.
                if (!isInsideDownloadDir(fileNames.get(position))) {
                    return;
                }
                // Same fixed path that the download polling thread opens, and the download is
                // saved under the same name in the public Downloads directory.
                String existfilepath = "/storage/emulated/0/Download/" + fileNames.get(position);
                File fileexist = new File(existfilepath);
                if (fileexist.exists()) {
                    openFile(existfilepath);
                } else {

                    AppUtils.showToast("本地未检测到文件，下载中");
                    // The download id at the same position as the tapped name is sent as the
                    // fileId query parameter.
                    String url = HttpClient.resolveUrl("/file/fileoperation/download?fileId=" + downloadIds.get(position) + "&isDownload=1");
                    String contentDisposition = "downloadlalala";
                    String mimeType = "application/vnd.android.package-archive";
                    String filename = fileNames.get(position);

                    downloadWithManager(url, contentDisposition, mimeType, filename);
                }
            }
        });

        fileAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is created once in initViews, and its listener is replaced on each
                // long press so the confirm callback sees the position of the latest press;
                // returning true marks the long press as handled.
                deleteConfirmDialog.show();
                deleteConfirmDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {


                    @Override
                    public void onConfirm(int pos) {
                        // Deletion runs from the dialog's onConfirm callback. It uses the
                        // long-clicked row position captured here, not the pos argument.
                        SharedFileModel.Data.CommonFileList item = commonFiles.get(position);
                        removeCommonFile(item);
                    }

                    @Override
                    public void onCancel(int pos) {

                    }
                });

                return true;
            }
        });
    }

    /**
     * Canonicalizes both the base folder and the joined path, then requires the target to start
     * with the base path plus a separator, so a sibling folder such as Download2 does not pass; an
     * IOException from canonicalizing counts as outside.
     */
    private static boolean isInsideDownloadDir(String name) {
        try {
            File base = new File("/storage/emulated/0/Download/").getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sends the row's fileId as "id" through commandClient; a success code reloads the whole list,
     * the relogin code goes to login, any other code shows the server message, and a network
     * failure does nothing.
     */
    private void removeCommonFile(SharedFileModel.Data.CommonFileList item) {
        Map<String, String> map = new HashMap<>();
        map.put("id", item.getFileId());
        commandClient.submitData("/channel/commonFile/remove", map, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                    loadCommonFiles();
                } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else {
                    AppUtils.showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Posts the agentId with orderByTime set to "1" through queryClient; it is called from
     * initData, from pull-to-refresh, and after each successful remove or add.
     */
    private void loadCommonFiles() {
        // fileNames and downloadIds are parallel to the adapter rows by position. They are emptied
        // when a successful response arrives so the reload does not append to stale entries.
        Map<String, String> map = new HashMap<>();
        map.put("agentId", agentRecord.getAgentId());
        map.put("orderByTime", "1");
        queryClient.submitData("/channel/commonFile/getCommonFileByAgentId", map, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                SharedFileModel model = AppUtils.fromJson(response, SharedFileModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    fileNames.clear();
                    downloadIds.clear();
                    for (int i = 0; i < model.getData().getCommonFileList().size(); i++) {
                        fileName = model.getData().getCommonFileList().get(i).getFileName();
                        fileType = model.getData().getCommonFileList().get(i).getFileType();
                        // Display name is name plus type, for example "report" and "pdf" give
                        // "report.pdf"; the click handler checks, opens and downloads this
                        // combined name.
                        currentFileName = fileName + "." + fileType;
                        fileNames.add(currentFileName);
                        downloadIds.add(model.getData().getCommonFileList().get(i).getUploadFile());
                    }

                    // The field is replaced with the new list rather than filled in place, so the
                    // long-press handler's commonFiles.get(position) reads the same list the
                    // adapter now shows.
                    commonFiles = model.getData().getCommonFileList();
                    fileAdapter.setNewData(commonFiles);
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else {
                    AppUtils.showToast(model.getMessage() == null ? "" : model.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void initViews() {
        promptDialog = new SuccessDialog(getActivity(), false);
        // Confirmation dialog shown for every long press; commandClient created here is the
        // presenter used for removal.
        deleteConfirmDialog = new CommonDialog(activityContext, false, "提示", "是否删除该条数据?");
        commandClient = new AgentDataPresenter(this);
        uploadDialog = new UploadProgressDialog(activityContext, false);

        loadingDialog16 = new LoadingDialog(getContext(),
                "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sharedfiles;
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onConfirm() {
        // Called when the upload listener reports completion, so the spinner keeps running while
        // the add request is in flight.
        binding.refresh.setRefreshing(true);
    }

    @Override
    public void onCancel() {
        // Called from both callbacks of the add request to stop the spinner started when the
        // upload finished.
        binding.refresh.setRefreshing(false);
    }

    /**
     * Paths of the picked files; onActivityResult fills it with one entry, and it is cleared after
     * a successful add or a failed upload.
     */
    public List<String> localPaths = new ArrayList<>();

    //上传文件进度
    public HttpClient.UploadListener uploadListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long currentLength, long totalLength, boolean done) {
            FileUploadEntity entity = new FileUploadEntity(currentLength, totalLength, done);
            EventDispatcher.getInstance().post(entity);

            if (done)
            {
                uploadDialog.dismiss();
                onConfirm();
            }
        }
    };

    /**
     * Builds the add request's metadata from the picked file's base name and type and the
     * logged-in user's username and tid, keeps only paths that are existing regular files, and
     * starts the upload only when at least one remains.
     */
    public void uploadSelectedFiles() {
        selectedFiles.clear();
        Map<String, String> map = new HashMap<>();
        map.put("agentId", agentRecord.getAgentId());
        map.put("fileName", fileBaseName);
        map.put("fileType", fileType);
        map.put("createBy",AppUtils.getUserInfo().getData().getUsername());
        map.put("tid",AppUtils.getUserInfo().getData().getTid());
        if (localPaths != null && localPaths.size() > 0) {
            for (int i = 0; i < localPaths.size(); i++) {
                File file = new File(localPaths.get(i));
                if (file.isFile() && file.exists()) {
                    selectedFiles.add(file);
                }
            }
        }

        if (selectedFiles != null && selectedFiles.size() > 0) {
            uploadDialog.show();
            bossModel.fileUpload(selectedFiles, this, new NetworkCallback() {
                @Override
                public void onResponse(String response) {
                    uploadDialog.dismiss();
                    FilesInfo info = AppUtils.fromJson(response, FilesInfo.class);
                    StringBuilder sb = new StringBuilder();

                    if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                        List<FilesInfo.Detail> result = info.getData();
                        if (result != null && result.size() > 0) {
                            // Joins the returned ids with a trailing comma, for example ids a and
                            // b give "a,b,", and submitCommonFiles drops that last character.
                            for (FilesInfo.Detail detail : result) {
                                sb.append(detail.getFileId() + ",");
                            }
                        }

                        // The same map built above is passed on, and submitCommonFiles adds the
                        // uploadFile entry to it before sending.
                        submitCommonFiles(sb.toString(), map);
                    } else if (info.getCode() == HttpClient.RELOGIN_CODE) {
                        uploadDialog.dismiss();
                        navigateToLogin();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    uploadDialog.dismiss();
                    AppUtils.showToast("上传失败！");
                    localPaths.clear();
                }
            },uploadListener);
        }
    }

    public void submitCommonFiles(String fileIds, Map<String, String> map) {
        // Removes the final trailing comma added by the join loop, so "a,b," is sent as "a,b".
        map.put("uploadFile", fileIds.substring(0, fileIds.length() - 1));
        bossModel.submit("/channel/commonFile/add", map, this, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                onCancel();
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    showSuccessDialog();
                    // Marks the hosting activity's result as OK after a file was added.
                    getActivity().setResult(Activity.RESULT_OK);
                    loadCommonFiles();
                    localPaths.clear();
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    navigateToLogin();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onCancel();
            }
        });
    }

    private void openFilePicker() {
        // Opens the picker in single-select mode, starting in the Download folder and showing only
        // the listed extensions; request code 20017 is the one onActivityResult matches.
        new LFilePicker().withFragment(this).withRequestCode(20017).withStartPath("/storage/emulated/0/Download").withMutilyMode(false).withIsGreater(false).withFileSize(10485760).withFileFilter(new String[]{".zip",".png", ".docx", ".doc", ".jpg", ".rar", ".xsl", ".xslx", ".ppt",".pptx",".pdf",".txt"}).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20017) {
                List<String> list = data.getStringArrayListExtra("paths");
                // For a one-element list, String.valueOf gives "[path]", and these two substrings
                // strip the brackets; for example "[/storage/emulated/0/Download/a.b.pdf]" becomes
                // the bare path.
                String pathText = String.valueOf(list).substring(1);
                String filePath = pathText.substring(0, pathText.length() - 1);
                // From "a.b.pdf", fileName is "a.b.pdf", fileBaseName runs to the first dot and
                // gives "a", and fileType follows the last dot and gives "pdf".
                fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                fileBaseName = fileName.substring(0, fileName.indexOf("."));
                fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
                localPaths.clear();
                localPaths.add(filePath);
                uploadSelectedFiles();
            }
        }
    }

    private void showSuccessDialog() {
        promptDialog.show();
        promptDialog.setSuccessClickListener(() -> {
            promptDialog.dismiss();
        });
    }

    private void downloadWithManager(String url, String contentDisposition, String mimeType, String filename) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // The second setNotificationVisibility call below replaces this setting, so the
        // notification shown is the VISIBILITY_VISIBLE one.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //设置下载文件的保存路径和文件名
        request.setTitle("下载");
        request.setDescription("文件正在下载");
        request.setMimeType(mimeType);
        // Saves under the public Downloads directory with the display name, which the click
        // handler and the polling thread later look for.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        //表示允许MediaScanner扫描到这个文件，默认不允许。
        request.allowScanningByMediaScanner();
        //设置下载时显示通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        // Polls the download by id on its own thread, off the UI thread, until it reports
        // STATUS_SUCCESSFUL, then opens the file on the UI thread through the page's view, which
        // runs it only while the page is shown. An exception while querying or STATUS_FAILED
        // also ends the loop.
        new Thread(() -> {
            boolean isGoging = true;
            // 使用query()方法查询下载状态
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            // 轮询下载状态，直到下载成功
            while (isGoging) {
                try {
                    Cursor cursor = downloadManager.query(query);
                    if (null != cursor && cursor.moveToFirst()) {
                        // Despite its name, reason holds the COLUMN_STATUS value of the download.
                        int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (reason) {
                            // Statuses not listed, such as pending or paused, match no case, so
                            // the loop simply queries again.
                            case DownloadManager.STATUS_RUNNING:
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                isGoging = false;
                                String filepath = "/storage/emulated/0/Download/"+filename;
                                binding.getRoot().post(() -> openFile(filepath));
                                break;
                            case DownloadManager.STATUS_FAILED:
                                isGoging = false;
                                break;
                        }
                    }
                    // The cursor is closed on each pass, because a new one is opened by every
                    // query.
                    if (null != cursor) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

            } // end while
        }).start();
    }

    /**
     * Opens the file at the given path with any installed app that handles ACTION_VIEW for its
     * MIME type, sliding in from the right.
     */
    public void openFile(String filepath) {
        Intent intent = new Intent();
        // 低版本不需要
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        File file = new File(filepath);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 这里给了权限
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), AppUtils.getMimeType(file));

        // Starting only when some activity resolves the intent avoids ActivityNotFoundException;
        // otherwise a toast is shown.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            //可以打开该文件的情况下再打开
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        } else {
            //找不到可以打开该文件的应用
            AppUtils.showToast("找不到可以打开该文件的应用");
        }
    }


}
