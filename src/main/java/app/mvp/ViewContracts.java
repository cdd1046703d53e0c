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
import com.talvirio.sunnyred.model.TaskList;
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
        UploadProgressDialog getUploadDialog();
        void showEmpty();
    }
    /**
     * Shows the searched task list and exposes the search input.
     */
    interface TaskListView extends BaseView {
        void onTaskListLoaded(TaskList taskList);
        EditText getSearchEditText();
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
     * Shows nearby customers and the sign-in (address) result.
     */
    interface CustomerView extends BaseView {
        void showSignInList(List<SignInModel.Result> data);
        void onSignInSuccess(CompleteModel o);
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
     * The market order's payment: the Alipay SDK's result map (resultStatus, result, memo).
     */
    interface MarketOrderView extends BaseView {
        void onAliPayResult(Map<String, String> result);
    }

    /**
     * Shows the invite-code applications, or the one still under audit with its tenant name.
     */
    interface RecordCallback extends BaseView {
        //显示审核记录
        void showApplied(InviteCodeAuditModel.Result temp, String rentName);

        void showInviteCodes(List<InviteCodeAuditModel.Result>list);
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
        void showDepartments(List<ContactDept.Result> temList);
        //显示部门的人
        void onContactsLoaded(List<ContactMan.Result> temList);

        //该界面的参数
        Map<String, String> getRequestParams();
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
        //员工姓名
        EditText name();
        //获取手机号
        EditText phone();
        CheckBox toggleCheck();
        //负责的部门
        EditText department();
        //员工类型
        TextView employType();
        EditText email();
        //男radio
        RadioButton firstRadio();
        //女radio
        RadioButton secondRadio();
        //工号
        EditText otherInfo();
        //已选角色数
        TextView selectedCount();
        LinearLayout infoLayout();
        TextView infoText();
        //提交成功
        void showSuccessDialog();
        /**
         * roleId is the role to show as selected in the list.
         */
        void showRoles(List<RoleModel.Result> list, String roleId);
        //员工信息
        void setStaffInfo(StaffInfoModel staffInfoModel);
        void setDeptId(String deptId);
    }

    /**
     * Shows audit members next to copy members.
     */
    interface BpmRuleView extends BaseView {
        //显示规则
        void onContactsLoaded(List<ContactMan.Result> auditData, List<ContactMan.Result> copierData);
    }

    /**
     * Department add/edit screen: save result and the child departments.
     */
    interface DeptView extends BaseView {
        void onSaveSuccess(String msg);

        void onDeptListLoaded(List<ContactDept.Result> list);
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
        void showContacts(List<ContactMan.Result>list);
        void showEmpty();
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
        EditText getInputEditText();
        TextView getBirthdayTextView();
        EditText getNickNameEditText();
    }
    /**
     * The second argument tells which tab the tasks were loaded for.
     */
    interface PendingView extends BaseView {
        void onTasksLoaded(List<TaskList.Result.Records> records, int position);
        void setTotal(int count);
        void showEmpty();

    }

    /**
     * Exposes only the title view, whose text holds a count.
     */
    interface CountTitleView extends BaseView {
        TextView getTitleView();
    }

    /**
     * Screen for editing process node settings; contactLists holds one member list for each audit
     * node at the same index.
     */
    interface ProcessSettingsView extends BaseView {
        void showBpmKeys(List<BpmKeyModel.Result> bpmKeys);
        //流程就绪状态
        void setProcessReady(boolean ready);
        //审批节点都已设人时可开启
        void setOpenable(boolean openable);
        void showProcessNames(List<String> names);
        CheckBox getStatusCheckBox();
        TextView getStatusTextView();
        void showAuditData(List<BpmKeyNodeModel.Result.Audit> audits, List<List<ContactMan.Result>> contactLists);
        void onSaveSuccess();
    }

    /**
     * Exposes a success dialog and an upload progress dialog.
     */
    interface AgreementView extends BaseView {
        Dialog getSuccessDialog();
        //获取上传文件进度条弹窗
        UploadProgressDialog getProgressDialog();
    }
    interface MarketCallback extends BaseView {
        void showPlans(List<AppPlanModel.Result>list);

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
        void showEmployees(List<EmployeeReviewModel.Result.Record>reviewList);
        void setTotal(int count);
        void showEmpty();
    }

    /**
     * Shows the channel counts and the channel list.
     */
    interface DistributorView extends BaseView {
        void showCount(ChannelCount count);
        void showList(List<ChannelModel.Data.Record>list);
        void showEmpty();
    }
    /**
     * Shows feedback and exposes the input field.
     */
    interface FeedbackView extends BaseView {
        void showDetails(List<Feedback.Detail>list);
        EditText getEditText();
    }


    /**
     * Shows tasks and customers; the callback fires after a transfer is submitted.
     */
    interface DimissionView extends BaseView {
        void onTaskListLoaded(List<DimissionTaskModel.Result.Record>list);
        void onCustomerListLoaded(List<DimissionCustomerModel.Result.Record>list);
        //提交离职
        void onTransferSuccess();

        void onRequestError(String url, okhttp3.Call call, Exception e);
    }

    interface DimissionDetailView extends BaseView {
        void showHistory(List<DimissionHistoryModel.Result.Record>list);
    }

    /**
     * Shows dimissions with the server's count and the total used for paging.
     */
    interface DimissionCenterView extends BaseView {
        void showRecords(List<DimissionModel.Result.Record>list);

        void setTotal(int total);

        void showDimissionCount(int count);

        void showEmpty();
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
        void onDeptLoaded(ContactDept dept);
        //展示部门名字的textView
        TextView getHeaderTextView();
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
        void onMessagesLoaded(List<MessageModel.Result>list);
        void showEmpty();
    }   /**
     * 类功能: 显示RenterInfo的基本信息
     */
    interface RenterView  extends BaseView {
        TextView name();
        TextView getScale();
        TextView getIndustry();
        TextView getArea();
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
        ImageButton getBackButton();
        //标题展示视图
        TextView getTitleView();

        WebView getWebView();

    }
    /**
     * Mine page: review records, counters and the upload progress dialog.
     */
    interface MineView extends BaseView {
        void onEmployeeReviewLoaded(List<EmployeeReviewModel.Result.Record>records);
        //服务商数
        void addServiceApp(int total);
        //获取进度条
        UploadProgressDialog getProgress();

        TextView getNicknameView();
        //客户数
        TextView getTitleView();
        //项目数
        TextView getCountView();
        //合同数
        TextView getMobileView();
        //回款额
        TextView getAmountView();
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
        TextView getNickNameView();
        TextView getBirthdayView();
        TextView getCreditTypeView();
        TextView getCreditNumberView();
        TextView getQqView();
        TextView getWeChatView();
        TextView getEmailView();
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

    /**
     * My applications: the app registrations of the current user.
     */
    interface AppRegisterCallback extends BaseView {
        void onAppRegisters(List<AppList.Result> appRegisters);
    }

    /**
     * Auditor search: the found users with their checked states.
     */
    interface AuditorView extends BaseView {
        void onAuditorsLoaded(List<ContactMan.Result> auditorList, SparseBooleanArray checkedStates);
    }

    /**
     * Change password by SMS code: the phone shown, the phone, code and new password inputs.
     */
    interface ChangePasswordView extends BaseView {
        TextView getPhoneText();
        EditText getCodeEditText();
        EditText getPasswordEditText();
        EditText getConfirmPasswordEditText();
    }

    /**
     * Department heads: the list, its empty view and the save result.
     */
    interface ChargeView extends BaseView {
        RecyclerView getRecyclerView();
        LinearLayout getEmptyView();
        void onSaveSuccess();
    }

    /**
     * Shows the tenant (company) information.
     */
    interface CheckCompanyView extends BaseView {
        void showCompanyInfo(RenterInfo info);
    }

    /**
     * Colleague page: the contact list (kept for item clicks and shown), its layouts and errors.
     */
    interface ColleagueView extends BaseView {
        void showContacts(List<ContactMan.Result> result);
        void setContactList(List<ContactMan.Result> result);
        void onRequestError(String url, okhttp3.Call call, Exception e);
        FrameLayout getEmptyLayout();
        //无数据布局
        LinearLayout getLoadingLayout();
        //同事列表布局
        LinearLayout getErrorLayout();
    }

    /**
     * Handover receivers search: the found users with their checked states.
     */
    interface ContactListCallback extends BaseView {
        void onContactsLoaded(List<ContactMan.Result> data, SparseBooleanArray selectedArray);
    }

    /**
     * Colleague search results.
     */
    interface ContactView extends BaseView {
        void showContacts(List<ContactMan.Result> result);
    }

    /**
     * Add distributor: upload progress and success dialogs.
     */
    interface CustomerAddView extends BaseView {
        void submit();
        UploadProgressDialog getLoadingDialog();
        Dialog getSuccessDialog();
    }

    /**
     * Shows the mini-program code image by its file id.
     */
    interface ImageShareView extends BaseView {
        void showServerCode(String fileId);
    }

    /**
     * Join an enterprise by invite code.
     */
    interface InviteCodeView extends BaseView {
        TextView getInputView();
        TextView getHintView();
        Button getConfirmButton();
    }

    /**
     * Generic selection list with its total.
     */
    interface ItemListView extends BaseView {
        void onDataLoaded(List<TreeNode> results);
        void setTotalCount(int totalCount);
    }

    /**
     * Unpaid order detail: order texts, items and Alipay payment.
     */
    interface OrderCallback extends BaseView {
        void onRequestSuccess(String requestUrl, String content);
        void onRequestFailed(String requestUrl, okhttp3.Call call, Exception e);
        //共计N个
        TextView getTotalPriceView();
        //年限
        TextView getPriceView();
        //价格
        TextView getCostView();
        void onOrderListLoaded(List<MyOrderModel.Result.Record.ItemList> orderItemList);
        RecyclerView getRecyclerView();
        LinearLayout getStatusLayout();
        Button getPayButton();
        //订单已无需支付
        void showPaySuccess();
        void onPayInfoReceived(String payInfo);
    }

    /**
     * Items of one order.
     */
    interface OrderItemCallback extends BaseView {
        void onOrderItems(List<MyOrderModel.Result.Record.ItemList> data);
    }

    /**
     * Order list with total and empty state.
     */
    interface OrderListCallback extends BaseView {
        void showOrders(List<MyOrderModel.Result.Record> orders);
        void setTotal(int total);
        void showEmptyView();
    }

    /**
     * Set password: the password input.
     */
    interface PasswordView extends BaseView {
        TextView getEditText();
    }

    /**
     * Pay a subscription with Alipay.
     */
    interface PayView extends BaseView {
        void startPay(String sign);
        //无待支付订单
        void showPaySuccess();
    }

    /**
     * Resignation records with an empty state.
     */
    interface RecordView extends BaseView {
        void showRecords(List<DimissionModel.Result.Record> records);
        void showEmpty();
    }

    /**
     * Sex and credit type choices.
     */
    interface SelectView extends BaseView {
        CheckBox getSexMaleBox();
        CheckBox getSexFemaleBox();
        //身份证
        CheckBox getCreditBoxOne();
        //护照
        CheckBox getCreditBoxTwo();
        //军官证
        CheckBox getCreditBoxThree();
        //其他
        CheckBox getCreditBoxFour();
    }

    /**
     * Subscription: app plans, service infos and the created order.
     */
    interface SubscribeView extends BaseView {
        void onAppPlansLoaded(List<AppPlanModel.Result> appPlans);
        void onServiceInfosLoaded(List<ServiceInfoModel.Result> serviceInfos);
        void onOrderCreated();
    }

    /**
     * Searched pending tasks.
     */
    interface TaskView extends BaseView {
        void showRecords(List<TaskList.Result.Records> records);
    }

    /**
     * Company certification form.
     */
    interface View2 extends BaseView {
        void showAddress(AddressModel addressModel);
        Map<String, String> buildSubmitParams(String logoId, String licenseId, int type);
        void validateAndSubmit();
        UploadProgressDialog getLoadingDialog();
        void onInfoLoaded(RenterInfo info);
    }

    /**
     * Business (todo) list.
     */
    interface ViewCallback extends BaseView {
        void showBusinessList(List<AppList.Result> data);
    }

    /**
     * WeChat bind and unbind; replies go through showToast/onError2.
     */
    interface WeChatBindView extends BaseView {
    }

    /**
     * Workbench: menus, tenant info, banners and pending tasks.
     */
    interface WorkbenchView extends BaseView {
        DealtWithAdapter getAdapter();
        void showMenus(List<AppList.Result.App> list);
        void showRenterInfo(RenterInfo renterInfo);
        void showDefauBanners(BannerModel banners);
        void showTaskBanners(BannerModel banners);
        void showAllBanners(BannerModel banners);
        void showDefaultBanner();
        void onErrorClick();
    }
}
