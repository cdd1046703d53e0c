/*
 * Shows the current renter's company info through three chained requests that fill in one
 * RenterInfo object. The first gets the renter record, the second resolves its address ids to area
 * names, and the third looks up the industry name for its industry code. Only the last step calls
 * showCompanyInfo, so a network failure in either later step shows a toast and the info is never
 * displayed. previewImages opens a picture dialog for a list of URLs.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.ui.gallery.BigPictureDialog;
import app.util.AppUtils;
import app.util.TreeNode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class RenterInfoPresenter2 extends BasePresenter<ViewContracts.CheckCompanyView> {

    public void loadRenterInfo(){
        getView().showLoading();
        HttpClient.getInstance().post("/base/renter/get/self", new HashMap<>(), new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                RenterInfo renterInfo = AppUtils.fromJson(result,RenterInfo.class);
                // A reply that is missing, cannot be parsed or has no data ends the chain here
                // with a failure toast.
                if(renterInfo == null || renterInfo.getData() ==null){
                    AppUtils.showToast("查询失败");
                    return;
                }
                loadAddressNames(renterInfo);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    public void loadAddressNames(RenterInfo renterInfo) {
        Map<String,String> param = new HashMap<>();
        // The renter's address field is sent as the ids to be resolved into area names.
        param.put("ids",renterInfo.getData().getAddress());
        HttpClient.getInstance().post("/dict/dictArea/getNamesByIds",param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                CompleteModel completeModel = AppUtils.fromJson(result,CompleteModel.class);
                // A reply that cannot be parsed still continues the chain, with an empty address
                // name.
                if(completeModel!=null)
                renterInfo.getData().setAddressName(completeModel.getData());
                else {
                    renterInfo.getData().setAddressName("");
                }
                loadIndustryName(renterInfo);
            }

            @Override
            public void onFail(Call call, IOException e) {
                AppUtils.showToast(e.getMessage());
            }
        });

    }

    public void loadIndustryName(RenterInfo renterInfo){
        Map<String, String> map = new HashMap<>();
        map.put("dictCode", renterInfo.getData().getIndustry());
        HttpClient.getInstance().get("/dict/dictData/list", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply without data leaves the industry name as it was; otherwise parsing
                // assumes data.records is present.
                JSONObject data = JSON.parseObject(result).getJSONObject("data");
                if (data != null) {
                    JSONArray jsonArray = data.getJSONArray("records");
                    // The records are parsed as WORK_TYPE objects and cast to TreeNode, and only
                    // the first result's name is used.
                    List<TreeNode> objects = (List<TreeNode>) (List) CommObjUtils.parseCommonObjects(
                            CommObjUtils.FieldInfo.WORK_TYPE, jsonArray);
                    if (objects.size() > 0) {
                        renterInfo.getData().setIndustryName(objects.get(0).getName());
                    }
                }
                if(isViewAttached()){
                    getView().hideLoading();
                }
                // showCompanyInfo runs whether or not an industry name was found.
                getView().showCompanyInfo(renterInfo);
            }

            @Override
            public void onFail(Call call, IOException e) {
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Does nothing for an empty list; otherwise the dialog opens at the first URL, index 0.
     */
    public void previewImages(List<String> list){
        if(list.size()<=0){
            return;
        }
        BigPictureDialog dialog = new BigPictureDialog(getView().getActivity2());
        dialog.showUrls(list, 0);
        dialog.show();
    }

}
