package app.mvp;

import android.app.Dialog;
import android.util.SparseBooleanArray;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.UploadProgressDialog;
import app.util.TreeNode;

import com.talvirio.sunnyred.adapter.DealtWithAdapter;
import com.talvirio.sunnyred.adapter.MessageAdapter;
import com.talvirio.sunnyred.mvp.entity.AddressModel;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.entity.BannerModel;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.BpmKeyNodeModel;
import com.talvirio.sunnyred.mvp.entity.ChannelCount;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.DimissionCustomerModel;
import com.talvirio.sunnyred.mvp.entity.DimissionHistoryModel;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.mvp.entity.DimissionTaskModel;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.mvp.entity.Feedback;
import com.talvirio.sunnyred.mvp.entity.InviteCodeAuditModel;
import com.talvirio.sunnyred.mvp.entity.MessageModel;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;
import com.talvirio.sunnyred.mvp.entity.RoleModel;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;
import com.talvirio.sunnyred.mvp.entity.SignInModel;
import com.talvirio.sunnyred.mvp.entity.StaffInfoModel;
import com.talvirio.sunnyred.mvp.entity.TaskList;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * 类功能:  视图处理接口
 */
public interface ViewContracts {
    /**
     * Contract for the screen that lists apps and exposes an upload progress dialog.
     */
    interface ProjectView extends BaseView {
        void showAppList(AppList appList);
        //获取上传文件进度条弹窗
        UploadProgressDialog getProgressDialog();
    }
    /**
     * Shows a page of task records.
     */
    interface TaskListView extends BaseView {
        void showTaskList(List<TaskList.Result.Records>records);
    }
    /**
     * Shows a tree of nodes along with the number of nodes checked.
     */
    interface TreeView extends BaseView {
        void showTree(List<TreeNode> nodeList);
        void showCount(int checkedCount);
    }
    /**
     * Shows a notice count already formatted as text.
     */
    interface NoticeView extends BaseView {
        void showNotice(String countStr);

    }

    /**
     * Gives the presenter the list, its container and a way to end a pull refresh.
     */
    interface RecyclerContainerView extends BaseView {
       //获取RecyclerView
        RecyclerView getRecyclerView();
        //获取LinearLayout
        LinearLayout getContainer();
        //停止刷新
        void stopRefresh();
    }
    /**
     * Shows sign-in results and a completion result.
     */
    interface CustomerView extends BaseView {
        void showSignIns(List<SignInModel.Result> data);
        void showComplete(CompleteModel o);
    }

    /**
     * Exposes the widgets of the order detail screen so the presenter can fill them directly.
     */
    interface OrderDetailView extends BaseView {
       //在上一界面点进详情的RecyclerView的item
        RecyclerView getItemRecycler();
        //标题
        TextView getTitleView();
        //显示一个字符串
        void showStatus(String amount);
        //显示售后RecyclerContactView（租期关怀）的item
        void showItems(List<MyOrderModel.Result.Record.ItemList> list);
        //在上界面点进详情的【查看租约】
        Button getActionButton();
        //预售关怀进入详情页面，这时会显示此单的订单编号等
        TextView getCountView();
        //此单押金
        TextView getPriceView();
        //清除售后的RecyclerContactView（租期关怀）的item
        void clearItems();

        //footerLayout
        LinearLayout getFooterLayout();
    }

    /**
     * Shows key and value parameters for a market order.
     */
    interface MarketOrderView extends BaseView {
        //显示参数
        void showParams(Map<String, String> map);
    }

    /**
     * Shows a single audit record with its reason, or a list of records.
     */
    interface RecordCallback extends BaseView {
        //显示审核记录
        void showRecord(InviteCodeAuditModel.Result temp, String reason);

        void showRecords(List<InviteCodeAuditModel.Result>list);
    }

    /**
     * Shows or clears one status message.
     */
    interface StatusView extends BaseView {
        //显示一个TextView的信息
        void showStatus(String msg);

        void clearStatus();
    }
    /**
     * Shows departments and their users, and supplies the screen form parameters.
     */
    interface DeptUserView extends BaseView {
       //显示通讯录部门
        void showDepts(List<ContactDept.Result> temList);
        //显示部门的人
        void showUsers(List<ContactMan.Result> temList);

        //该界面的参数
        Map<String, String> getFormParams();
    }

    /**
     * Shows plans and services; onLoadEnd signals that loading has finished.
     */
    interface PlanView extends BaseView {
        //显示订单
        void showPlans(List<AppPlanModel.Result> plans);
        //显示服务
        void showServices(List<ServiceInfoModel.Result>services);
        //停止刷新
        void onLoadEnd();
    }

    /**
     * Exposes the staff edit form fields and fills them from staff and role data.
     */
    interface StaffEditView extends BaseView {
        //显示员工信息
        void showStaff(StaffInfoModel staffInfoModel);

        /**
         * mCheckedRole is the role to show as selected in the list.
         */
        void showRoles(List<RoleModel.Result>list, String mCheckedRole);
        EditText getAddressField();
        LinearLayout getFormContainer();
        //获取手机号TextView
        EditText getPhoneField();

        EditText getIdField();

        EditText getEmailField();
        //勾选复选框的状态
        CheckBox getAgreeCheck();
        //清空信息
        void clearForm();
       //标题
        void setTitle(String title);
        //男radion
        RadioButton getMaleRadio();

        TextView getTitleView();
        //员工姓名
        EditText name();
       //女radion
        RadioButton getFemaleRadio();
        //提交
        TextView getSubmitView();
        //提示用户须知
        TextView getHintView();
    }

    /**
     * Shows rule members next to employee members.
     */
    interface BpmRuleView extends BaseView {
        //显示规则
        void showRules(List<ContactMan.Result> ruleList, List<ContactMan.Result> empList);
    }

    /**
     * Shows departments or an error message.
     */
    interface DeptView extends BaseView {
        void showDepts(List<ContactDept.Result> temList);

        void showError(String errorMsg);
    }

    /**
     * Shows dimission records.
     */
    interface DimissionListView extends BaseView {
        void showDimissions(List<DimissionModel.Result.Record>records);
    }
    /**
     * 类功能: 离职申请已有的人
     */
    interface DimissionAddressView extends BaseView {
        void showMembers(List<ContactMan.Result>list);
    }
    /**
     * The states array holds the checked flag for each list position.
     */
    interface CheckedUsersView extends BaseView {
        void showChecked(List<ContactMan.Result>list, SparseBooleanArray states);
    }
    /**
     * Shows the item list of one order.
     */
    interface OrderItemView extends BaseView {
        void showItems(List<MyOrderModel.Result.Record.ItemList> itemList);
    }
      /**
     * 类功能: 显示团队人员的View
     */
    interface MemberView extends BaseView {
        void showMembers(List<ContactMan.Result> mTeamResult);
    }
     /**
     * 类功能: 上传数据前的View
     */
    interface EditFormView extends BaseView {
        /**
         * Three generic input fields that are read before upload.
         */
        EditText getFieldOne();
        EditText getFieldTwo();
        EditText getFieldThree();
        //信息展示Label
        TextView getLabel();
    }

    /**
     * Six fixed checkboxes addressed by position.
     */
    interface CheckBoxGroupView extends BaseView {
        CheckBox getCheckBox1();
        CheckBox getCheckBox2();
        CheckBox getCheckBox3();
        CheckBox getCheckBox4();
        CheckBox getCheckBox5();
        CheckBox getCheckBox6();
    }
      /**
     * 类功能:  修改信息的View
     */
    interface ChangeInfoView extends BaseView {
        EditText getContactInput();
        TextView getTitleView();
        EditText getNameInput();
    }
    /**
     * The type argument tells which kind of pending list is being shown.
     */
    interface PendingView extends BaseView {
        void showPending(List<TaskList.Result.Records> records, int type);
        void showCount(int count);

    }

    /**
     * Exposes only the title view, whose text holds a count.
     */
    interface CountTitleView extends BaseView {
        TextView getTitleView();
    }

    /**
     * Screen for editing process node settings; members holds one member list for each node at the
     * same index.
     */
    interface ProcessSettingsView extends BaseView {
        CheckBox getCheckBox();

        void setLoading(boolean isLoading);

        void showNodes(List<BpmKeyNodeModel.Result.Audit> nodes, List<List<ContactMan.Result>>members);
        void setSaveEnabled(boolean enable);
        void showKeys(List<String>keys);
        void showBpmKeys(List<BpmKeyModel.Result>bpmKeys);
        TextView getTextView();
        void resetView();
    }

    /**
     * Exposes a dialog and an upload progress dialog.
     */
    interface AgreementView extends BaseView {
        Dialog getDialog();
        //获取上传文件进度条弹窗
        UploadProgressDialog getProgressDialog();
    }
    interface MarketCallback extends BaseView {
        void showApps(List<AppPlanModel.Result>list);

    }
    /**
     * Like AgreementView, but also lets the presenter dismiss the dialog.
     */
    interface DialogView extends BaseView {
        Dialog getDialog();
        void dismissDialog();
        //获取上传文件进度条弹窗
        UploadProgressDialog getProgressDialog();
    }
    /**
     * Shows orders together with the total count.
     */
    interface MyOrderView extends BaseView {
        void showOrders(List<MyOrderModel.Result.Record>orders);
        void showCount(int count);

    }
    interface AppSelectView extends BaseView {
        void showAppList(List<AppList.Result>appList);
    }

    /**
     * Shows reviews together with the total count.
     */
    interface EmployeeReviewView extends BaseView {
        void showReviews(List<EmployeeReviewModel.Result.Record>reviewList);
        void showCount(int count);
    }

    /**
     * clearData is expected before a new channel list is shown.
     */
    interface DistributorView extends BaseView {
        void clearData();
        void showCount(ChannelCount count);
        void showChannels(List<ChannelModel.Data.Record>list);
    }
    /**
     * Shows feedback and exposes the input field so it can be cleared after sending.
     */
    interface FeedbackView extends BaseView {
        void showFeedbacks(List<Feedback.Detail>list);
        EditText getInputField();

        void clearInput();
    }


    /**
     * Shows tasks and customers; the callback fires after a dimission is submitted.
     */
    interface DimissionView extends BaseView {
        void showTasks(List<DimissionTaskModel.Result.Record>list);
        void showCustomers(List<DimissionCustomerModel.Result.Record>list);
        //提交离职
        void onDimissionSubmitted();
    }

    interface DimissionDetailView extends BaseView {
        void showHistory(List<DimissionHistoryModel.Result.Record>list);
    }

    /**
     * Shows dimissions with the total count and the current page number.
     */
    interface DimissionCenterView extends BaseView {
        void showDimissions(List<DimissionModel.Result.Record>list);

        void showCount(int total);

        void showPage(int page);
    }
    /**
     * Shows one task record and the full task list, and exposes the comment input.
     */
    interface TaskDetailView extends BaseView {
        void showRecord(TaskList.Result.Records records);
        void showTasks(TaskList taskList);
        EditText getInputField();
    }
     /**
     * 类功能: 用户详情界面
     */
    interface RenterInfoView extends BaseView {
        void showRenter(RenterInfo temp);
    }

    /**
     * getParams builds request parameters from the given ID, name and type.
     */
    interface AddressView extends BaseView {
        //获取
        Map<String, String> getParams(String temID, String name, int type);
       //显示用户地址信息
        void showAddress(AddressModel addressModel);
        //显示用户信息
        void showRenter(RenterInfo temp);
        //上传头像的进度条
        UploadProgressDialog getProgressDialog();
        //重制表单信息
        void resetForm();
    }
      /**
     * 类功能: 显示团队人员的View
     */
    interface MemberListView extends BaseView {
        /**
         * Exposes layout containers so the presenter can switch between the member list and the
         * selected members.
         */
        FrameLayout getFrame();

        LinearLayout getFooter();

        LinearLayout getContainer();

        void showMembers(List<ContactMan.Result>list);
        void showSelected(List<ContactMan.Result>list);

    }
    /**
     * 类功能:  部门的详细界面
     */
    interface DeptDetailView extends BaseView {
        /**
         * Shows a department and exposes its name view.
         */
        void showDept(ContactDept dept);
        //展示部门名字的textView
        TextView getNameView();
    }
    /**
     * A generic screen with one button and two titles.
     */
    interface ActionView extends BaseView {
        //按钮
        Button getButton();
        //标题2
        TextView getSubtitleView();
        //标题
        TextView getTitleView();
    }
    interface MessageView extends BaseView {
        void showMessages(List<MessageModel.Result>list);
    }   /**
     * 类功能: 显示RenterInfo的基本信息
     */
    interface RenterView  extends BaseView {
        TextView getIdView();
        TextView name();
        TextView getAddressView();
        TextView getStatusView();
    }

    /**
     * Home screen fed with apps, banners, renter info and a finished loading signal.
     */
    interface HomeView extends BaseView {
        void showApps(List<AppList.Result.App> applications);
        void showBanner(BannerModel body);
        void showBannerInfo(BannerModel body);
        void showRenterInfo(RenterInfo renterInfo);
        void onHomeLoaded();

        void showBannerList(BannerModel body);



        DealtWithAdapter getAdapter();

    }

    /**
     * Web screen with a back button and a title.
     */
    interface WebView2 extends BaseView{
       //返回键
        ImageButton getButton();
        //标题展示视图
        TextView getTitleView();

        WebView getWebView();

    }
    /**
     * Shows reviews with a total count and exposes profile fields and an upload progress dialog.
     */
    interface MineView extends BaseView {
        void showReviews(List<EmployeeReviewModel.Result.Record>records);
        //考核次数
        void showCount(int total);
        //获取进度条
        UploadProgressDialog getProgress();

        TextView getDateView();
        TextView getTitleView();
        TextView getStatusView();
        TextView getDeptView();
        TextView getNameView();
    }
   /**
     * 类功能:  显示可申请的应用列表首页模块的View
     */
    interface AppListView extends BaseView {
        void showApps(List<AppList.Result> list);
    }

    /**
     * 类功能: 显示用户详细信息的基类
     */
    interface UserInfoView extends BaseView {
        //上传文件进度条
        UploadProgressDialog getProgress();
        //用户姓名
        TextView getField1();
        //用户部门
        TextView getField2();
        //用户登录名
        TextView getField3();
        //用户联系电话
        TextView getField4();
        //用户表情
        TextView getField5();
        //用户性别
        TextView getField6();
        //用户员工编号
        TextView getField7();
    }
    /**
     * 类功能: Http接口
     */
    interface HttpView extends HttpApi {
    }
    /**
     * 类功能: 基础接口
     */
    interface CommonView extends Presenter {
    }

    interface MessageListView extends BaseView {
        MessageAdapter getAdapter();

        PullRefreshLayout getRefreshLayout();
    }
    /**
     * 类功能: 主界面内嵌fragment中的webView，
     */
    interface MainView extends BaseView {
        WebView getWebView();
    }

    /**
     * Marker view with no methods of its own.
     */
    interface AppListCallback extends BaseView {

    }
    /**
     * 类功能: 登录界面
     */
    interface LoginFormView extends BaseView {
        //登录输入框
        EditText getUsernameField();
        //密码框
        EditText getPasswordField();
        //记住密码复选框
        CheckBox getRememberCheck();
    }






    /**
     * The login screen: LoginPresenter reads the agreement box and hands each reply back by URL.
     */
    interface LoginView extends BaseView {
        CheckBox getAgreementCheckBox();

        void onResponse(String url, String body);

        void onError(String url, okhttp3.Call call, Exception e);
    }
}
