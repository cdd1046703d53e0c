/*
 * Updates one profile field, sex or credential type, from the checked state of the view's boxes,
 * and sends it together with the stored nickname to the user-update endpoint.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.executor.HttpClient.HttpCallback;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts.CommonView;
import app.util.SharedPrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserProfilePresenter extends BasePresenter<ViewContracts.SelectView> implements CommonView{

    /**
     * type 性别：sex  证件类型：creditType
     * */
    public void updateProfileField(String type) {

        Map<String, String> params = new HashMap<>();

         // The first checked box wins: male gives sex "1" and female "2"; credential-type boxes
         // one to four give "1" to "4". If no box is checked, or type is neither value, only the
         // nickname is sent.
         if ("sex".equals(type)) {
            if (getView().getSexMaleBox().isChecked()){
                params.put("sex", "1");
            }else if (getView().getSexFemaleBox().isChecked()){
                params.put("sex", "2");
            }
        } else if ("creditType".equals(type)) {
            if (getView().getCreditBoxOne().isChecked()) {
                params.put("creditType", "1");
            }else if (getView().getCreditBoxTwo().isChecked()) {
                params.put("creditType", "2");
            }else if (getView().getCreditBoxThree().isChecked()) {
                params.put("creditType", "3");
            }else if (getView().getCreditBoxFour().isChecked()) {
                params.put("creditType", "4");
            }
         }

        // nickName is always included, read from SharedPrefs with an empty default, next to
        // whichever field was chosen.
        params.put("nickName", SharedPrefs.getString("userNickName",""));

        HttpClient.getInstance().post("/base/current/user/update", params, new HttpCallback(){
            @Override
            public void onSuccess(String responseText) {
                getView().hideLoading();
                getView().showToast("/base/current/user/update", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/current/user/update", call, e);
            }
        });
    }
}
