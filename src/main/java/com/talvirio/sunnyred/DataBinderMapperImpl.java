/*
 * Maps Android layout resource ids to generated ViewDataBinding objects, and tag strings back to
 * resource ids. getDataBinder turns a resource id into a dense local id from 1 to 206 through
 * layoutIdByResource and requires a non-null tag on the root view. It then hands off to one of
 * five switch methods, picked by (id - 1) / 50, and the case for that id compares the tag with its
 * exact string before constructing the binding. getLayoutId goes the other way through
 * TagLayoutIds, and convertBrIdToString and collectDependencies answer from BrIdNames and one
 * library mapper. All tables are static, filled in static initializers, and only read by the
 * methods shown.
 */
package com.talvirio.sunnyred;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.databinding.ActivityAboutUsBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAccountsafetyBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddBossjiaobanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddCollectionPlanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddDepartmentBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddDistributorBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddGatheringBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddPlanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddSignInBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddStaffBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddTargetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAdddistributorlinkmanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddprotocolBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAgreeStaffBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAgreementDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAgreementDetailInformationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAgreementExamineBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAgreementStateBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAppBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAppMarketNewBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAppSettingsBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityApplicationRecordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityApplyContractBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAuditAddressBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAuditDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBasicInfo2BindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBasicInfoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanMainBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBossjiaobanMainItemBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBusinessBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBusinessCardScanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBusinessDetailInformationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBusinessMemberBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBusinessOpportunityAddBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityBusinessOpportunityBasicInfoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityChangePasswordViaMobileBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityChangemobileBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCheckEnterpriseBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCheckWidgetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCheckdistributorlinkmanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityClipImageBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCollectionPlanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCommissionModeBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCompleteInfoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityContactDetaillBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityContactUsBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCreateEnterpriseBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDimissionAddressBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDimissionCenterBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDimissionDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDimissionTransferBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDistributorBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDistributorInfoActivityBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEditprotocolBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityFeedbackDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityFindpasswordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityGuidaPageBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityInviteColleagueBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityInvoiceConfirmBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityJoinEnterpriseBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityLaunchBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityLinkCustomerBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityLoginBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMainPageBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMarketOrderBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMyApplicationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMyOrderDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityNewsnotificationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityNoDataBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityNodeSettingsBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOfferBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOfferDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOpportunityStateBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOrgBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOtherEditBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPasswordSetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPaySubscribeBaseInfoSolutionBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPaymentResultBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPersonItemBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPersonalinfoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPersonalsettingBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPlanDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPresuppositionBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityProjectSetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityQuitBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityReceivableConfirmBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityReceivablesBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityReceivablesDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityReceivePlanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityRecyclerviewBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityResignationCenterBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityScanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySearchColleagueBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySearchPendingBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelectBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelectItemsBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelectLanguageBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelectWeigetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelfAgreementBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelfAgreementItemBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySetPasswordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySetupChargePersonBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySignUpBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySubscribeBaseInfoSolutionBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySystemAvatarBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityTargetDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityTenantBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityTextAvatarBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityTitleBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityUnpaidOrderBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityUpdateEnterpriseBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityWebviewBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityWechatBindingBindingImpl;
import com.talvirio.sunnyred.databinding.AddBtnLayoutBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentAddressBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentCostcountBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentDimissionBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentDistributorbasicinfoBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentMessageBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentMineBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentMyOrderBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentNoOrganizationBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentOfferBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentOrgnizationManagementBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentPlanimplementationBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentProcessSettingsBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentProtocolBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentSalestargetBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentSharedfilesBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentTodoBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentTodoChildBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentWorkBenchBindingImpl;
import com.talvirio.sunnyred.databinding.ItemMessageDetailBindingImpl;
import com.talvirio.sunnyred.databinding.LayoutRemoveStaffBindingImpl;
import com.talvirio.sunnyred.databinding.ViewEmptyBindingImpl;
import com.talvirio.sunnyred.databinding.ViewNetworkStateBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddClientBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddIntegralPlanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddOfferBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddOrderBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddOrganizationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddcareBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddcustomerBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddlinkmanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddproject2BindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddservicerecordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAddtripBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAlltodoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAuditBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityAuditCompleteBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCalculatorafterBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCalculatorendBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCalculatorstartBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityChangepasswordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityChecklinkmanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCreditRecordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCreditTripBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCreditcalculatorselect2BindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCreditplaninfopageBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCredittotalBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCustomerInfoActivity2BindingImpl;
import com.talvirio.sunnyred.databinding.ActivityCustomerlistBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDepartmentmemberBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDistributecustomerBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityDiyservicerecordBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEditCollectionPlanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEditTargetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEditcustomerBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEditlinkmanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEditplanBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityEdittripBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityFragmentLayoutBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityIdentifyInformationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityInvoiceAddBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityInvoiceDetailInformationBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMemberServiceActivityBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMovetoseaBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMyClientBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMyInvoiceBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityMyInvoiceItemBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOfferEditWeigetBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityOffercalculatorBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPlanDetailItemBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityPlaninfoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityProjectinfo2BindingImpl;
import com.talvirio.sunnyred.databinding.ActivityReceiveDetailBindingImpl;
import com.talvirio.sunnyred.databinding.ActivitySelectEnterpriseBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityServicedeliveryBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityServiceinfoBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityTripinfopageBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityUseractBindingImpl;
import com.talvirio.sunnyred.databinding.ActivityVerifyLoginBindingImpl;
import com.talvirio.sunnyred.databinding.BottomTabBindingImpl;
import com.talvirio.sunnyred.databinding.CreditplantopTabBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentAppBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentBasicinfoBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentMeBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentRecentBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentStatus1BindingImpl;
import com.talvirio.sunnyred.databinding.FragmentStatus2BindingImpl;
import com.talvirio.sunnyred.databinding.FragmentStatus3BindingImpl;
import com.talvirio.sunnyred.databinding.FragmentStatusallBindingImpl;
import com.talvirio.sunnyred.databinding.FragmentTriprecordBindingImpl;
import com.talvirio.sunnyred.databinding.MemberserviceTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. The overrides read static tables only and
 * write no instance fields, so any number of instances give identical answers. Four places must
 * stay in step for each layout: a LAYOUT_ constant, a put pairing the resource id with that
 * constant, a case in the switch method the constant's value selects, and a tag entry in
 * TagLayoutIds. Leave one out and either getDataBinder returns null or getLayoutId returns 0 for
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, so 0, the value SparseIntArray.get returns for a key it does not hold,
   * never collides with a real layout. Id 1 goes to internalGetViewDataBinding0 because (1 - 1) /
   * 50 = 0.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Every LAYOUT_ constant is a static final int set from a literal, which makes it a compile-time
   * constant. The case labels in the switch methods require that, so replacing any literal with a
   * computed value would stop the class compiling.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 2;

  /**
   * The ids run without gaps from 1 to 206. getDataBinder assumes each block of 50 consecutive ids
   * lives in one switch method, so renumbering a constant can move its layout into a method with
   * no case for it, and getDataBinder then returns null for that layout.
   */
  public static final int LAYOUT_ACTIVITYADDBOSSJIAOBAN = 3;

  /**
   * Two constants with the same value inside one switch method are duplicate case labels, a
   * compile error. The static block would accept such a pair without complaint, because its keys
   * are resource ids, so both layouts would reach the same case and one of them would always fail
   * the tag check there.
   */
  public static final int LAYOUT_ACTIVITYADDCOLLECTIONPLAN = 4;

  /**
   * Constant names are the layout name upper-cased with underscores removed and LAYOUT_ in front:
   * activity_add_department becomes LAYOUT_ACTIVITYADDDEPARTMENT. Only the numeric value matters
   * at run time; the name links the constant, its put and its case when reading the code.
   */
  public static final int LAYOUT_ACTIVITYADDDEPARTMENT = 5;

  public static final int LAYOUT_ACTIVITYADDDISTRIBUTOR = 6;

  public static final int LAYOUT_ACTIVITYADDGATHERING = 7;

  public static final int LAYOUT_ACTIVITYADDPLAN = 8;

  public static final int LAYOUT_ACTIVITYADDSIGNIN = 9;

  public static final int LAYOUT_ACTIVITYADDSTAFF = 10;

  public static final int LAYOUT_ACTIVITYADDTARGET = 11;

  /**
   * Id 12 belongs to activity_adddistributorlinkman, and id 41 to
   * activity_checkdistributorlinkman. Both names are used exactly as they stand in the put calls,
   * the tag strings and the binding class names.
   */
  public static final int LAYOUT_ACTIVITYADDDISTRIBUTORLINKMAN = 12;

  public static final int LAYOUT_ACTIVITYADDPROTOCOL = 13;

  public static final int LAYOUT_ACTIVITYAGREESTAFF = 14;

  public static final int LAYOUT_ACTIVITYAGREEMENTDETAIL = 15;

  public static final int LAYOUT_ACTIVITYAGREEMENTDETAILINFORMATION = 16;

  public static final int LAYOUT_ACTIVITYAGREEMENTEXAMINE = 17;

  public static final int LAYOUT_ACTIVITYAGREEMENTSTATE = 18;

  /**
   * Id 19 is the bare activity_app layout. Its tag "layout/activity_app_0" differs from
   * activity_app_market_new and activity_app_settings, and the cases compare whole strings, so the
   * three never accept each other's views.
   */
  public static final int LAYOUT_ACTIVITYAPP = 19;

  public static final int LAYOUT_ACTIVITYAPPMARKETNEW = 20;

  public static final int LAYOUT_ACTIVITYAPPSETTINGS = 21;

  public static final int LAYOUT_ACTIVITYAPPLICATIONRECORD = 22;

  public static final int LAYOUT_ACTIVITYAPPLYCONTRACT = 23;

  public static final int LAYOUT_ACTIVITYAUDITADDRESS = 24;

  public static final int LAYOUT_ACTIVITYAUDITDETAIL = 25;

  /**
   * Id 26 is ACTIVITYBASICINFO and 27 is the 2 variant, even though the import list names the 2
   * variant first. Numbering follows the put calls and the case order, and imports have no effect
   * on it. Both ids land in method 0, since 25 / 50 and 26 / 50 are 0.
   */
  public static final int LAYOUT_ACTIVITYBASICINFO = 26;

  public static final int LAYOUT_ACTIVITYBASICINFO2 = 27;

  public static final int LAYOUT_ACTIVITYBOSSJIAOBANDETAIL = 28;

  public static final int LAYOUT_ACTIVITYBOSSJIAOBANMAIN = 29;

  /**
   * Ids 28 to 30 belong to three bossjiaoban layouts whose names share a prefix. The main and
   * main_item tags differ only in the _item part, and the switch compares full strings, so a
   * main_item view sent with the main resource id fails the check.
   */
  public static final int LAYOUT_ACTIVITYBOSSJIAOBANMAINITEM = 30;

  public static final int LAYOUT_ACTIVITYBUSINESS = 31;

  public static final int LAYOUT_ACTIVITYBUSINESSCARDSCAN = 32;

  public static final int LAYOUT_ACTIVITYBUSINESSDETAILINFORMATION = 33;

  public static final int LAYOUT_ACTIVITYBUSINESSMEMBER = 34;

  public static final int LAYOUT_ACTIVITYBUSINESSOPPORTUNITYADD = 35;

  public static final int LAYOUT_ACTIVITYBUSINESSOPPORTUNITYBASICINFO = 36;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORDVIAMOBILE = 37;

  public static final int LAYOUT_ACTIVITYCHANGEMOBILE = 38;

  public static final int LAYOUT_ACTIVITYCHECKENTERPRISE = 39;

  public static final int LAYOUT_ACTIVITYCHECKWIDGET = 40;

  public static final int LAYOUT_ACTIVITYCHECKDISTRIBUTORLINKMAN = 41;

  public static final int LAYOUT_ACTIVITYCLIPIMAGE = 42;

  public static final int LAYOUT_ACTIVITYCOLLECTIONPLAN = 43;

  public static final int LAYOUT_ACTIVITYCOMMISSIONMODE = 44;

  public static final int LAYOUT_ACTIVITYCOMPLETEINFO = 45;

  /**
   * The constant keeps the layout's double-l spelling. Its tag string in the switch and its key in
   * TagLayoutIds use the same spelling, and those must match character for character, or
   * getLayoutId and getDataBinder stop agreeing about this layout.
   */
  public static final int LAYOUT_ACTIVITYCONTACTDETAILL = 46;

  public static final int LAYOUT_ACTIVITYCONTACTUS = 47;

  public static final int LAYOUT_ACTIVITYCREATEENTERPRISE = 48;

  public static final int LAYOUT_ACTIVITYDIMISSIONADDRESS = 49;

  /**
   * Id 50 is the last one method 0 serves: (50 - 1) / 50 = 0. Its case closes
   * internalGetViewDataBinding0, so adding a layout numbered 50 would push a current one out of
   * that method.
   */
  public static final int LAYOUT_ACTIVITYDIMISSIONCENTER = 50;

  /**
   * Id 51 opens method 1: (51 - 1) / 50 = 1. The boundary is arithmetic only, and nothing in the
   * layout names decides which method a layout lands in.
   */
  public static final int LAYOUT_ACTIVITYDIMISSIONDETAIL = 51;

  public static final int LAYOUT_ACTIVITYDIMISSIONTRANSFER = 52;

  public static final int LAYOUT_ACTIVITYDISTRIBUTOR = 53;

  public static final int LAYOUT_ACTIVITYDISTRIBUTORINFOACTIVITY = 54;

  public static final int LAYOUT_ACTIVITYEDITPROTOCOL = 55;

  public static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 56;

  public static final int LAYOUT_ACTIVITYFINDPASSWORD = 57;

  public static final int LAYOUT_ACTIVITYGUIDAPAGE = 58;

  public static final int LAYOUT_ACTIVITYINVITECOLLEAGUE = 59;

  public static final int LAYOUT_ACTIVITYINVOICECONFIRM = 60;

  public static final int LAYOUT_ACTIVITYJOINENTERPRISE = 61;

  public static final int LAYOUT_ACTIVITYLAUNCH = 62;

  public static final int LAYOUT_ACTIVITYLINKCUSTOMER = 63;

  /**
   * Worked trace: the resource id R.layout.activity_login maps to 64 in the static block. (64 - 1)
   * / 50 = 1, so internalGetViewDataBinding1 runs, and its case for 64 accepts only the tag
   * "layout/activity_login_0".
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 64;

  public static final int LAYOUT_ACTIVITYMAINPAGE = 65;

  public static final int LAYOUT_ACTIVITYMARKETORDER = 66;

  public static final int LAYOUT_ACTIVITYMYAPPLICATION = 67;

  public static final int LAYOUT_ACTIVITYMYORDERDETAIL = 68;

  public static final int LAYOUT_ACTIVITYNEWSNOTIFICATION = 69;

  /**
   * Id 70 belongs to activity_no_data, and 137 to view_empty. They are separate layouts with
   * separate tags and binding classes, so neither stands in for the other.
   */
  public static final int LAYOUT_ACTIVITYNODATA = 70;

  public static final int LAYOUT_ACTIVITYNODESETTINGS = 71;

  public static final int LAYOUT_ACTIVITYOFFER = 72;

  public static final int LAYOUT_ACTIVITYOFFERDETAIL = 73;

  public static final int LAYOUT_ACTIVITYOPPORTUNITYSTATE = 74;

  public static final int LAYOUT_ACTIVITYORG = 75;

  public static final int LAYOUT_ACTIVITYOTHEREDIT = 76;

  public static final int LAYOUT_ACTIVITYPASSWORDSET = 77;

  public static final int LAYOUT_ACTIVITYPAYSUBSCRIBEBASEINFOSOLUTION = 78;

  public static final int LAYOUT_ACTIVITYPAYMENTRESULT = 79;

  public static final int LAYOUT_ACTIVITYPERSONITEM = 80;

  public static final int LAYOUT_ACTIVITYPERSONALINFO = 81;

  public static final int LAYOUT_ACTIVITYPERSONALSETTING = 82;

  public static final int LAYOUT_ACTIVITYPLANDETAIL = 83;

  public static final int LAYOUT_ACTIVITYPRESUPPOSITION = 84;

  public static final int LAYOUT_ACTIVITYPROJECTSET = 85;

  public static final int LAYOUT_ACTIVITYQUIT = 86;

  public static final int LAYOUT_ACTIVITYRECEIVABLECONFIRM = 87;

  public static final int LAYOUT_ACTIVITYRECEIVABLES = 88;

  public static final int LAYOUT_ACTIVITYRECEIVABLESDETAIL = 89;

  public static final int LAYOUT_ACTIVITYRECEIVEPLAN = 90;

  public static final int LAYOUT_ACTIVITYRECYCLERVIEW = 91;

  public static final int LAYOUT_ACTIVITYRESIGNATIONCENTER = 92;

  public static final int LAYOUT_ACTIVITYSCAN = 93;

  public static final int LAYOUT_ACTIVITYSEARCHCOLLEAGUE = 94;

  public static final int LAYOUT_ACTIVITYSEARCHPENDING = 95;

  public static final int LAYOUT_ACTIVITYSELECT = 96;

  public static final int LAYOUT_ACTIVITYSELECTITEMS = 97;

  public static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 98;

  public static final int LAYOUT_ACTIVITYSELECTWEIGET = 99;

  /**
   * Id 100 is the last of method 1: (100 - 1) / 50 = 1. The case for activity_self_agreement ends
   * that switch.
   */
  public static final int LAYOUT_ACTIVITYSELFAGREEMENT = 100;

  /**
   * Id 101 opens method 2: (101 - 1) / 50 = 2. Its layout name extends the one for id 100 by
   * _item, and the exact tag comparison keeps them apart.
   */
  public static final int LAYOUT_ACTIVITYSELFAGREEMENTITEM = 101;

  public static final int LAYOUT_ACTIVITYSETPASSWORD = 102;

  public static final int LAYOUT_ACTIVITYSETUPCHARGEPERSON = 103;

  public static final int LAYOUT_ACTIVITYSIGNUP = 104;

  public static final int LAYOUT_ACTIVITYSUBSCRIBEBASEINFOSOLUTION = 105;

  public static final int LAYOUT_ACTIVITYSYSTEMAVATAR = 106;

  public static final int LAYOUT_ACTIVITYTARGETDETAIL = 107;

  public static final int LAYOUT_ACTIVITYTENANT = 108;

  public static final int LAYOUT_ACTIVITYTEXTAVATAR = 109;

  public static final int LAYOUT_ACTIVITYTITLE = 110;

  public static final int LAYOUT_ACTIVITYUNPAIDORDER = 111;

  public static final int LAYOUT_ACTIVITYUPDATEENTERPRISE = 112;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 113;

  /**
   * The binding class for this layout is ActivityWechatBindingBindingImpl. It follows the same
   * rule as every other class here, the layout name in camel case plus BindingImpl, and this
   * layout's name already ends in binding.
   */
  public static final int LAYOUT_ACTIVITYWECHATBINDING = 114;

  /**
   * The first constant whose name does not start with ACTIVITY. The prefix comes from the layout
   * name add_btn_layout, not from any kind of screen, so the same naming rule applies to it as to
   * every other constant.
   */
  public static final int LAYOUT_ADDBTNLAYOUT = 115;

  public static final int LAYOUT_FRAGMENTADDRESS = 116;

  public static final int LAYOUT_FRAGMENTCOSTCOUNT = 117;

  public static final int LAYOUT_FRAGMENTDIMISSION = 118;

  public static final int LAYOUT_FRAGMENTDISTRIBUTORBASICINFO = 119;

  public static final int LAYOUT_FRAGMENTMESSAGE = 120;

  public static final int LAYOUT_FRAGMENTMINE = 121;

  public static final int LAYOUT_FRAGMENTMYORDER = 122;

  public static final int LAYOUT_FRAGMENTNOORGANIZATION = 123;

  public static final int LAYOUT_FRAGMENTOFFER = 124;

  public static final int LAYOUT_FRAGMENTORGNIZATION = 125;

  public static final int LAYOUT_FRAGMENTORGNIZATIONMANAGEMENT = 126;

  public static final int LAYOUT_FRAGMENTPLANIMPLEMENTATION = 127;

  public static final int LAYOUT_FRAGMENTPROCESSSETTINGS = 128;

  public static final int LAYOUT_FRAGMENTPROTOCOL = 129;

  public static final int LAYOUT_FRAGMENTSALESTARGET = 130;

  public static final int LAYOUT_FRAGMENTSHAREDFILES = 131;

  public static final int LAYOUT_FRAGMENTTODO = 132;

  public static final int LAYOUT_FRAGMENTTODOCHILD = 133;

  public static final int LAYOUT_FRAGMENTWORKBENCH = 134;

  public static final int LAYOUT_ITEMMESSAGEDETAIL = 135;

  /**
   * LAYOUTREMOVESTAFF comes from the layout name layout_remove_staff, so LAYOUT_ appears once as
   * the shared constant prefix and once from the name itself.
   */
  public static final int LAYOUT_LAYOUTREMOVESTAFF = 136;

  public static final int LAYOUT_VIEWEMPTY = 137;

  /**
   * Id 138 ends the first run of names, which goes roughly alphabetically from activity_about_us
   * to view_network_state. The next constant starts again at activity_add_client.
   */
  public static final int LAYOUT_VIEWNETWORKSTATE = 138;

  /**
   * Id 139 starts a second run that again begins with activity_ names. The table is therefore not
   * sorted by name overall. Lookups go by number only, so a new layout can take id 207 without
   * renumbering anything.
   */
  public static final int LAYOUT_ACTIVITYADDCLIENT = 139;

  public static final int LAYOUT_ACTIVITYADDINTEGRALPLAN = 140;

  public static final int LAYOUT_ACTIVITYADDOFFER = 141;

  public static final int LAYOUT_ACTIVITYADDORDER = 142;

  public static final int LAYOUT_ACTIVITYADDORGANIZATION = 143;

  public static final int LAYOUT_ACTIVITYADDCARE = 144;

  public static final int LAYOUT_ACTIVITYADDCUSTOMER = 145;

  public static final int LAYOUT_ACTIVITYADDLINKMAN = 146;

  public static final int LAYOUT_ACTIVITYADDPROJECT2 = 147;

  public static final int LAYOUT_ACTIVITYADDSERVICERECORD = 148;

  public static final int LAYOUT_ACTIVITYADDTRIP = 149;

  /**
   * Id 150 is the last of method 2: (150 - 1) / 50 = 2. Its case for activity_alltodo ends
   * internalGetViewDataBinding2.
   */
  public static final int LAYOUT_ACTIVITYALLTODO = 150;

  /**
   * Id 151 opens method 3: (151 - 1) / 50 = 3. The layout here is activity_audit, distinct from
   * activity_audit_address (24) and activity_audit_detail (25) in method 0.
   */
  public static final int LAYOUT_ACTIVITYAUDIT = 151;

  public static final int LAYOUT_ACTIVITYAUDITCOMPLETE = 152;

  public static final int LAYOUT_ACTIVITYCALCULATORAFTER = 153;

  public static final int LAYOUT_ACTIVITYCALCULATOREND = 154;

  public static final int LAYOUT_ACTIVITYCALCULATORSTART = 155;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 156;

  public static final int LAYOUT_ACTIVITYCHECKLINKMAN = 157;

  public static final int LAYOUT_ACTIVITYCREDITRECORD = 158;

  public static final int LAYOUT_ACTIVITYCREDITTRIP = 159;

  /**
   * Id 160 keeps the digit at the end of the layout name, activity_creditcalculatorselect2. Its
   * tag becomes "layout/activity_creditcalculatorselect2_0", with the _0 after the digit.
   */
  public static final int LAYOUT_ACTIVITYCREDITCALCULATORSELECT2 = 160;

  public static final int LAYOUT_ACTIVITYCREDITPLANINFOPAGE = 161;

  public static final int LAYOUT_ACTIVITYCREDITTOTAL = 162;

  public static final int LAYOUT_ACTIVITYCUSTOMERINFOACTIVITY2 = 163;

  public static final int LAYOUT_ACTIVITYCUSTOMERLIST = 164;

  public static final int LAYOUT_ACTIVITYDEPARTMENTMEMBER = 165;

  public static final int LAYOUT_ACTIVITYDISTRIBUTECUSTOMER = 166;

  public static final int LAYOUT_ACTIVITYDIYSERVICERECORD = 167;

  public static final int LAYOUT_ACTIVITYEDITCOLLECTIONPLAN = 168;

  public static final int LAYOUT_ACTIVITYEDITTARGET = 169;

  public static final int LAYOUT_ACTIVITYEDITCUSTOMER = 170;

  public static final int LAYOUT_ACTIVITYEDITLINKMAN = 171;

  public static final int LAYOUT_ACTIVITYEDITPLAN = 172;

  public static final int LAYOUT_ACTIVITYEDITTRIP = 173;

  public static final int LAYOUT_ACTIVITYFRAGMENTLAYOUT = 174;

  public static final int LAYOUT_ACTIVITYIDENTIFYINFORMATION = 175;

  public static final int LAYOUT_ACTIVITYINVOICEADD = 176;

  public static final int LAYOUT_ACTIVITYINVOICEDETAILINFORMATION = 177;

  public static final int LAYOUT_ACTIVITYMEMBERSERVICEACTIVITY = 178;

  public static final int LAYOUT_ACTIVITYMOVETOSEA = 179;

  public static final int LAYOUT_ACTIVITYMYCLIENT = 180;

  public static final int LAYOUT_ACTIVITYMYINVOICE = 181;

  public static final int LAYOUT_ACTIVITYMYINVOICEITEM = 182;

  public static final int LAYOUT_ACTIVITYOFFEREDITWEIGET = 183;

  public static final int LAYOUT_ACTIVITYOFFERCALCULATOR = 184;

  public static final int LAYOUT_ACTIVITYPLANDETAILITEM = 185;

  public static final int LAYOUT_ACTIVITYPLANINFO = 186;

  public static final int LAYOUT_ACTIVITYPROJECTINFO2 = 187;

  /**
   * The resource for id 188 is named activity_receive_detail_, with a trailing underscore. The
   * constant drops it, while the put, the tag string and the error message all keep it.
   */
  public static final int LAYOUT_ACTIVITYRECEIVEDETAIL = 188;

  public static final int LAYOUT_ACTIVITYSELECTENTERPRISE = 189;

  public static final int LAYOUT_ACTIVITYSERVICEDELIVERY = 190;

  public static final int LAYOUT_ACTIVITYSERVICEINFO = 191;

  public static final int LAYOUT_ACTIVITYTRIPINFOPAGE = 192;

  public static final int LAYOUT_ACTIVITYUSERACT = 193;

  public static final int LAYOUT_ACTIVITYVERIFYLOGIN = 194;

  public static final int LAYOUT_BOTTOMTAB = 195;

  public static final int LAYOUT_CREDITPLANTOPTAB = 196;

  public static final int LAYOUT_FRAGMENTAPP = 197;

  public static final int LAYOUT_FRAGMENTBASICINFO = 198;

  public static final int LAYOUT_FRAGMENTME = 199;

  /**
   * Id 200 is the last of method 3: (200 - 1) / 50 = 3.
   */
  public static final int LAYOUT_FRAGMENTRECENT = 200;

  /**
   * Id 201 opens method 4: (201 - 1) / 50 = 4. Method 4 holds only the six ids 201 to 206.
   */
  public static final int LAYOUT_FRAGMENTSTATUS1 = 201;

  public static final int LAYOUT_FRAGMENTSTATUS2 = 202;

  public static final int LAYOUT_FRAGMENTSTATUS3 = 203;

  /**
   * Id 204, fragment_statusall, sits beside fragment_status1 to fragment_status3. All four tags
   * end in _0 after the name, so "fragment_status1_0" and "fragment_statusall_0" differ before the
   * suffix and cannot be confused.
   */
  public static final int LAYOUT_FRAGMENTSTATUSALL = 204;

  public static final int LAYOUT_FRAGMENTTRIPRECORD = 205;

  /**
   * Id 206 is the highest. A new layout numbered 207 gives (207 - 1) / 50 = 4 and belongs in
   * method 4, which has room up to 250. Id 251 would give index 5, which getDataBinder has no
   * branch for, so it would return null.
   */
  public static final int LAYOUT_MEMBERSERVICETAB = 206;

  /**
   * Maps generated R.layout resource ids to the dense local ids 1 to 206 declared above. The
   * capacity of 206 equals the number of entries put in the static block. Local id 0 is never
   * stored, so 0 can safely mean "absent".
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(206);

  static {
    // Each put pairs a resource id with its local id. The block runs once, during class
    // initialization, and Java finishes that before any method of this class can read
    // layoutIdByResource, so getDataBinder never sees a partly filled table.
    layoutIdByResource.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not matter. Keys are resource ids chosen by the resource compiler, so their
    // sorted order need not follow the local ids.
    layoutIdByResource.put(R.layout.activity_accountsafety, LAYOUT_ACTIVITYACCOUNTSAFETY);
    // A second put with a key already present replaces the earlier local id. If a resource id
    // appeared twice here, only the last pairing would take effect.
    layoutIdByResource.put(R.layout.activity_add_bossjiaoban, LAYOUT_ACTIVITYADDBOSSJIAOBAN);
    layoutIdByResource.put(R.layout.activity_add_collection_plan, LAYOUT_ACTIVITYADDCOLLECTIONPLAN);
    layoutIdByResource.put(R.layout.activity_add_department, LAYOUT_ACTIVITYADDDEPARTMENT);
    layoutIdByResource.put(R.layout.activity_add_distributor, LAYOUT_ACTIVITYADDDISTRIBUTOR);
    layoutIdByResource.put(R.layout.activity_add_gathering, LAYOUT_ACTIVITYADDGATHERING);
    layoutIdByResource.put(R.layout.activity_add_plan, LAYOUT_ACTIVITYADDPLAN);
    layoutIdByResource.put(R.layout.activity_add_sign_in, LAYOUT_ACTIVITYADDSIGNIN);
    layoutIdByResource.put(R.layout.activity_add_staff, LAYOUT_ACTIVITYADDSTAFF);
    layoutIdByResource.put(R.layout.activity_add_target, LAYOUT_ACTIVITYADDTARGET);
    layoutIdByResource.put(R.layout.activity_adddistributorlinkman, LAYOUT_ACTIVITYADDDISTRIBUTORLINKMAN);
    layoutIdByResource.put(R.layout.activity_addprotocol, LAYOUT_ACTIVITYADDPROTOCOL);
    layoutIdByResource.put(R.layout.activity_agree_staff, LAYOUT_ACTIVITYAGREESTAFF);
    layoutIdByResource.put(R.layout.activity_agreement_detail, LAYOUT_ACTIVITYAGREEMENTDETAIL);
    layoutIdByResource.put(R.layout.activity_agreement_detail_information, LAYOUT_ACTIVITYAGREEMENTDETAILINFORMATION);
    layoutIdByResource.put(R.layout.activity_agreement_examine, LAYOUT_ACTIVITYAGREEMENTEXAMINE);
    layoutIdByResource.put(R.layout.activity_agreement_state, LAYOUT_ACTIVITYAGREEMENTSTATE);
    layoutIdByResource.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    layoutIdByResource.put(R.layout.activity_app_market_new, LAYOUT_ACTIVITYAPPMARKETNEW);
    layoutIdByResource.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    layoutIdByResource.put(R.layout.activity_application_record, LAYOUT_ACTIVITYAPPLICATIONRECORD);
    layoutIdByResource.put(R.layout.activity_apply_contract, LAYOUT_ACTIVITYAPPLYCONTRACT);
    layoutIdByResource.put(R.layout.activity_audit_address, LAYOUT_ACTIVITYAUDITADDRESS);
    layoutIdByResource.put(R.layout.activity_audit_detail, LAYOUT_ACTIVITYAUDITDETAIL);
    layoutIdByResource.put(R.layout.activity_basic_info, LAYOUT_ACTIVITYBASICINFO);
    // Pairs the 2 variant resource with 27. Had it been given 26, the case for 26 would expect
    // "layout/activity_basic_info_0", and a view from the 2 layout would fail the tag check.
    layoutIdByResource.put(R.layout.activity_basic_info2, LAYOUT_ACTIVITYBASICINFO2);
    layoutIdByResource.put(R.layout.activity_bossjiaoban_detail, LAYOUT_ACTIVITYBOSSJIAOBANDETAIL);
    layoutIdByResource.put(R.layout.activity_bossjiaoban_main, LAYOUT_ACTIVITYBOSSJIAOBANMAIN);
    layoutIdByResource.put(R.layout.activity_bossjiaoban_main_item, LAYOUT_ACTIVITYBOSSJIAOBANMAINITEM);
    layoutIdByResource.put(R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    layoutIdByResource.put(R.layout.activity_business_card_scan, LAYOUT_ACTIVITYBUSINESSCARDSCAN);
    layoutIdByResource.put(R.layout.activity_business_detail_information, LAYOUT_ACTIVITYBUSINESSDETAILINFORMATION);
    layoutIdByResource.put(R.layout.activity_business_member, LAYOUT_ACTIVITYBUSINESSMEMBER);
    layoutIdByResource.put(R.layout.activity_business_opportunity_add, LAYOUT_ACTIVITYBUSINESSOPPORTUNITYADD);
    layoutIdByResource.put(R.layout.activity_business_opportunity_basic_info, LAYOUT_ACTIVITYBUSINESSOPPORTUNITYBASICINFO);
    layoutIdByResource.put(R.layout.activity_change_password_via_mobile, LAYOUT_ACTIVITYCHANGEPASSWORDVIAMOBILE);
    layoutIdByResource.put(R.layout.activity_changemobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    layoutIdByResource.put(R.layout.activity_check_enterprise, LAYOUT_ACTIVITYCHECKENTERPRISE);
    layoutIdByResource.put(R.layout.activity_check_widget, LAYOUT_ACTIVITYCHECKWIDGET);
    layoutIdByResource.put(R.layout.activity_checkdistributorlinkman, LAYOUT_ACTIVITYCHECKDISTRIBUTORLINKMAN);
    layoutIdByResource.put(R.layout.activity_clip_image, LAYOUT_ACTIVITYCLIPIMAGE);
    layoutIdByResource.put(R.layout.activity_collection_plan, LAYOUT_ACTIVITYCOLLECTIONPLAN);
    layoutIdByResource.put(R.layout.activity_commission_mode, LAYOUT_ACTIVITYCOMMISSIONMODE);
    layoutIdByResource.put(R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
    layoutIdByResource.put(R.layout.activity_contact_detaill, LAYOUT_ACTIVITYCONTACTDETAILL);
    layoutIdByResource.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    layoutIdByResource.put(R.layout.activity_create_enterprise, LAYOUT_ACTIVITYCREATEENTERPRISE);
    layoutIdByResource.put(R.layout.activity_dimission_address, LAYOUT_ACTIVITYDIMISSIONADDRESS);
    layoutIdByResource.put(R.layout.activity_dimission_center, LAYOUT_ACTIVITYDIMISSIONCENTER);
    layoutIdByResource.put(R.layout.activity_dimission_detail, LAYOUT_ACTIVITYDIMISSIONDETAIL);
    layoutIdByResource.put(R.layout.activity_dimission_transfer, LAYOUT_ACTIVITYDIMISSIONTRANSFER);
    layoutIdByResource.put(R.layout.activity_distributor, LAYOUT_ACTIVITYDISTRIBUTOR);
    layoutIdByResource.put(R.layout.activity_distributor_info_activity, LAYOUT_ACTIVITYDISTRIBUTORINFOACTIVITY);
    layoutIdByResource.put(R.layout.activity_editprotocol, LAYOUT_ACTIVITYEDITPROTOCOL);
    layoutIdByResource.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    layoutIdByResource.put(R.layout.activity_findpassword, LAYOUT_ACTIVITYFINDPASSWORD);
    layoutIdByResource.put(R.layout.activity_guida_page, LAYOUT_ACTIVITYGUIDAPAGE);
    layoutIdByResource.put(R.layout.activity_invite_colleague, LAYOUT_ACTIVITYINVITECOLLEAGUE);
    layoutIdByResource.put(R.layout.activity_invoice_confirm, LAYOUT_ACTIVITYINVOICECONFIRM);
    layoutIdByResource.put(R.layout.activity_join_enterprise, LAYOUT_ACTIVITYJOINENTERPRISE);
    layoutIdByResource.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    layoutIdByResource.put(R.layout.activity_link_customer, LAYOUT_ACTIVITYLINKCUSTOMER);
    // Worked trace, step one: R.layout.activity_login becomes 64 here. Without this put,
    // getDataBinder would read 0 for that resource and return null before looking at the view's
    // tag.
    layoutIdByResource.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdByResource.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    layoutIdByResource.put(R.layout.activity_market_order, LAYOUT_ACTIVITYMARKETORDER);
    layoutIdByResource.put(R.layout.activity_my_application, LAYOUT_ACTIVITYMYAPPLICATION);
    layoutIdByResource.put(R.layout.activity_my_order_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    layoutIdByResource.put(R.layout.activity_newsnotification, LAYOUT_ACTIVITYNEWSNOTIFICATION);
    layoutIdByResource.put(R.layout.activity_no_data, LAYOUT_ACTIVITYNODATA);
    layoutIdByResource.put(R.layout.activity_node_settings, LAYOUT_ACTIVITYNODESETTINGS);
    layoutIdByResource.put(R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    layoutIdByResource.put(R.layout.activity_offer_detail, LAYOUT_ACTIVITYOFFERDETAIL);
    layoutIdByResource.put(R.layout.activity_opportunity_state, LAYOUT_ACTIVITYOPPORTUNITYSTATE);
    layoutIdByResource.put(R.layout.activity_org, LAYOUT_ACTIVITYORG);
    layoutIdByResource.put(R.layout.activity_other_edit, LAYOUT_ACTIVITYOTHEREDIT);
    layoutIdByResource.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    // Long layout names need no special handling. The key is the int resource id, and the name
    // appears only as a field reference.
    layoutIdByResource.put(R.layout.activity_pay_subscribe_base_info_solution, LAYOUT_ACTIVITYPAYSUBSCRIBEBASEINFOSOLUTION);
    layoutIdByResource.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    layoutIdByResource.put(R.layout.activity_person_item, LAYOUT_ACTIVITYPERSONITEM);
    layoutIdByResource.put(R.layout.activity_personalinfo, LAYOUT_ACTIVITYPERSONALINFO);
    layoutIdByResource.put(R.layout.activity_personalsetting, LAYOUT_ACTIVITYPERSONALSETTING);
    layoutIdByResource.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    layoutIdByResource.put(R.layout.activity_presupposition, LAYOUT_ACTIVITYPRESUPPOSITION);
    layoutIdByResource.put(R.layout.activity_project_set, LAYOUT_ACTIVITYPROJECTSET);
    layoutIdByResource.put(R.layout.activity_quit, LAYOUT_ACTIVITYQUIT);
    layoutIdByResource.put(R.layout.activity_receivable_confirm, LAYOUT_ACTIVITYRECEIVABLECONFIRM);
    layoutIdByResource.put(R.layout.activity_receivables, LAYOUT_ACTIVITYRECEIVABLES);
    layoutIdByResource.put(R.layout.activity_receivables_detail, LAYOUT_ACTIVITYRECEIVABLESDETAIL);
    layoutIdByResource.put(R.layout.activity_receive_plan, LAYOUT_ACTIVITYRECEIVEPLAN);
    layoutIdByResource.put(R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
    layoutIdByResource.put(R.layout.activity_resignation_center, LAYOUT_ACTIVITYRESIGNATIONCENTER);
    layoutIdByResource.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIdByResource.put(R.layout.activity_search_colleague, LAYOUT_ACTIVITYSEARCHCOLLEAGUE);
    layoutIdByResource.put(R.layout.activity_search_pending, LAYOUT_ACTIVITYSEARCHPENDING);
    layoutIdByResource.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    layoutIdByResource.put(R.layout.activity_select_items, LAYOUT_ACTIVITYSELECTITEMS);
    layoutIdByResource.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    layoutIdByResource.put(R.layout.activity_select_weiget, LAYOUT_ACTIVITYSELECTWEIGET);
    layoutIdByResource.put(R.layout.activity_self_agreement, LAYOUT_ACTIVITYSELFAGREEMENT);
    layoutIdByResource.put(R.layout.activity_self_agreement_item, LAYOUT_ACTIVITYSELFAGREEMENTITEM);
    layoutIdByResource.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    layoutIdByResource.put(R.layout.activity_setup_charge_person, LAYOUT_ACTIVITYSETUPCHARGEPERSON);
    layoutIdByResource.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIdByResource.put(R.layout.activity_subscribe_base_info_solution, LAYOUT_ACTIVITYSUBSCRIBEBASEINFOSOLUTION);
    layoutIdByResource.put(R.layout.activity_system_avatar, LAYOUT_ACTIVITYSYSTEMAVATAR);
    layoutIdByResource.put(R.layout.activity_target_detail, LAYOUT_ACTIVITYTARGETDETAIL);
    layoutIdByResource.put(R.layout.activity_tenant, LAYOUT_ACTIVITYTENANT);
    layoutIdByResource.put(R.layout.activity_text_avatar, LAYOUT_ACTIVITYTEXTAVATAR);
    layoutIdByResource.put(R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
    layoutIdByResource.put(R.layout.activity_unpaid_order, LAYOUT_ACTIVITYUNPAIDORDER);
    layoutIdByResource.put(R.layout.activity_update_enterprise, LAYOUT_ACTIVITYUPDATEENTERPRISE);
    layoutIdByResource.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdByResource.put(R.layout.activity_wechat_binding, LAYOUT_ACTIVITYWECHATBINDING);
    // From here some resource names stop beginning with activity_. The put works the same way,
    // because only the resource-id-to-local-id pairing matters.
    layoutIdByResource.put(R.layout.add_btn_layout, LAYOUT_ADDBTNLAYOUT);
    layoutIdByResource.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    layoutIdByResource.put(R.layout.fragment_costcount, LAYOUT_FRAGMENTCOSTCOUNT);
    layoutIdByResource.put(R.layout.fragment_dimission, LAYOUT_FRAGMENTDIMISSION);
    layoutIdByResource.put(R.layout.fragment_distributorbasicinfo, LAYOUT_FRAGMENTDISTRIBUTORBASICINFO);
    layoutIdByResource.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIdByResource.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdByResource.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    layoutIdByResource.put(R.layout.fragment_no_organization, LAYOUT_FRAGMENTNOORGANIZATION);
    layoutIdByResource.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    layoutIdByResource.put(R.layout.fragment_orgnization, LAYOUT_FRAGMENTORGNIZATION);
    layoutIdByResource.put(R.layout.fragment_orgnization_management, LAYOUT_FRAGMENTORGNIZATIONMANAGEMENT);
    layoutIdByResource.put(R.layout.fragment_planimplementation, LAYOUT_FRAGMENTPLANIMPLEMENTATION);
    layoutIdByResource.put(R.layout.fragment_process_settings, LAYOUT_FRAGMENTPROCESSSETTINGS);
    layoutIdByResource.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    layoutIdByResource.put(R.layout.fragment_salestarget, LAYOUT_FRAGMENTSALESTARGET);
    layoutIdByResource.put(R.layout.fragment_sharedfiles, LAYOUT_FRAGMENTSHAREDFILES);
    layoutIdByResource.put(R.layout.fragment_todo, LAYOUT_FRAGMENTTODO);
    layoutIdByResource.put(R.layout.fragment_todo_child, LAYOUT_FRAGMENTTODOCHILD);
    layoutIdByResource.put(R.layout.fragment_work_bench, LAYOUT_FRAGMENTWORKBENCH);
    layoutIdByResource.put(R.layout.item_message_detail, LAYOUT_ITEMMESSAGEDETAIL);
    layoutIdByResource.put(R.layout.layout_remove_staff, LAYOUT_LAYOUTREMOVESTAFF);
    layoutIdByResource.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    // Last put of the first run, id 138. The next put starts the second run at 139, in the same
    // order as the constants.
    layoutIdByResource.put(R.layout.view_network_state, LAYOUT_VIEWNETWORKSTATE);
    // The first of the second run: activity_add_client gets 139, which getDataBinder sends to
    // method 2 since 138 / 50 = 2.
    layoutIdByResource.put(R.layout.activity_add_client, LAYOUT_ACTIVITYADDCLIENT);
    layoutIdByResource.put(R.layout.activity_add_integral_plan, LAYOUT_ACTIVITYADDINTEGRALPLAN);
    layoutIdByResource.put(R.layout.activity_add_offer, LAYOUT_ACTIVITYADDOFFER);
    layoutIdByResource.put(R.layout.activity_add_order, LAYOUT_ACTIVITYADDORDER);
    layoutIdByResource.put(R.layout.activity_add_organization, LAYOUT_ACTIVITYADDORGANIZATION);
    layoutIdByResource.put(R.layout.activity_addcare, LAYOUT_ACTIVITYADDCARE);
    layoutIdByResource.put(R.layout.activity_addcustomer, LAYOUT_ACTIVITYADDCUSTOMER);
    layoutIdByResource.put(R.layout.activity_addlinkman, LAYOUT_ACTIVITYADDLINKMAN);
    layoutIdByResource.put(R.layout.activity_addproject2, LAYOUT_ACTIVITYADDPROJECT2);
    layoutIdByResource.put(R.layout.activity_addservicerecord, LAYOUT_ACTIVITYADDSERVICERECORD);
    layoutIdByResource.put(R.layout.activity_addtrip, LAYOUT_ACTIVITYADDTRIP);
    layoutIdByResource.put(R.layout.activity_alltodo, LAYOUT_ACTIVITYALLTODO);
    layoutIdByResource.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    layoutIdByResource.put(R.layout.activity_audit_complete, LAYOUT_ACTIVITYAUDITCOMPLETE);
    layoutIdByResource.put(R.layout.activity_calculatorafter, LAYOUT_ACTIVITYCALCULATORAFTER);
    layoutIdByResource.put(R.layout.activity_calculatorend, LAYOUT_ACTIVITYCALCULATOREND);
    layoutIdByResource.put(R.layout.activity_calculatorstart, LAYOUT_ACTIVITYCALCULATORSTART);
    layoutIdByResource.put(R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIdByResource.put(R.layout.activity_checklinkman, LAYOUT_ACTIVITYCHECKLINKMAN);
    layoutIdByResource.put(R.layout.activity_credit_record, LAYOUT_ACTIVITYCREDITRECORD);
    layoutIdByResource.put(R.layout.activity_credit_trip, LAYOUT_ACTIVITYCREDITTRIP);
    layoutIdByResource.put(R.layout.activity_creditcalculatorselect2, LAYOUT_ACTIVITYCREDITCALCULATORSELECT2);
    layoutIdByResource.put(R.layout.activity_creditplaninfopage, LAYOUT_ACTIVITYCREDITPLANINFOPAGE);
    layoutIdByResource.put(R.layout.activity_credittotal, LAYOUT_ACTIVITYCREDITTOTAL);
    layoutIdByResource.put(R.layout.activity_customer_info_activity2, LAYOUT_ACTIVITYCUSTOMERINFOACTIVITY2);
    layoutIdByResource.put(R.layout.activity_customerlist, LAYOUT_ACTIVITYCUSTOMERLIST);
    layoutIdByResource.put(R.layout.activity_departmentmember, LAYOUT_ACTIVITYDEPARTMENTMEMBER);
    layoutIdByResource.put(R.layout.activity_distributecustomer, LAYOUT_ACTIVITYDISTRIBUTECUSTOMER);
    layoutIdByResource.put(R.layout.activity_diyservicerecord, LAYOUT_ACTIVITYDIYSERVICERECORD);
    layoutIdByResource.put(R.layout.activity_edit_collection_plan, LAYOUT_ACTIVITYEDITCOLLECTIONPLAN);
    layoutIdByResource.put(R.layout.activity_edit_target, LAYOUT_ACTIVITYEDITTARGET);
    layoutIdByResource.put(R.layout.activity_editcustomer, LAYOUT_ACTIVITYEDITCUSTOMER);
    layoutIdByResource.put(R.layout.activity_editlinkman, LAYOUT_ACTIVITYEDITLINKMAN);
    layoutIdByResource.put(R.layout.activity_editplan, LAYOUT_ACTIVITYEDITPLAN);
    layoutIdByResource.put(R.layout.activity_edittrip, LAYOUT_ACTIVITYEDITTRIP);
    layoutIdByResource.put(R.layout.activity_fragment_layout, LAYOUT_ACTIVITYFRAGMENTLAYOUT);
    layoutIdByResource.put(R.layout.activity_identify_information, LAYOUT_ACTIVITYIDENTIFYINFORMATION);
    layoutIdByResource.put(R.layout.activity_invoice_add, LAYOUT_ACTIVITYINVOICEADD);
    layoutIdByResource.put(R.layout.activity_invoice_detail_information, LAYOUT_ACTIVITYINVOICEDETAILINFORMATION);
    layoutIdByResource.put(R.layout.activity_member_service_activity, LAYOUT_ACTIVITYMEMBERSERVICEACTIVITY);
    layoutIdByResource.put(R.layout.activity_movetosea, LAYOUT_ACTIVITYMOVETOSEA);
    layoutIdByResource.put(R.layout.activity_my_client, LAYOUT_ACTIVITYMYCLIENT);
    layoutIdByResource.put(R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    layoutIdByResource.put(R.layout.activity_my_invoice_item, LAYOUT_ACTIVITYMYINVOICEITEM);
    layoutIdByResource.put(R.layout.activity_offer_edit_weiget, LAYOUT_ACTIVITYOFFEREDITWEIGET);
    layoutIdByResource.put(R.layout.activity_offercalculator, LAYOUT_ACTIVITYOFFERCALCULATOR);
    layoutIdByResource.put(R.layout.activity_plan_detail_item, LAYOUT_ACTIVITYPLANDETAILITEM);
    layoutIdByResource.put(R.layout.activity_planinfo, LAYOUT_ACTIVITYPLANINFO);
    layoutIdByResource.put(R.layout.activity_projectinfo2, LAYOUT_ACTIVITYPROJECTINFO2);
    // The resource name keeps its trailing underscore, while the constant it maps to does not.
    // Editing either side alone would break the pairing this put records.
    layoutIdByResource.put(R.layout.activity_receive_detail_, LAYOUT_ACTIVITYRECEIVEDETAIL);
    layoutIdByResource.put(R.layout.activity_select_enterprise, LAYOUT_ACTIVITYSELECTENTERPRISE);
    layoutIdByResource.put(R.layout.activity_servicedelivery, LAYOUT_ACTIVITYSERVICEDELIVERY);
    layoutIdByResource.put(R.layout.activity_serviceinfo, LAYOUT_ACTIVITYSERVICEINFO);
    layoutIdByResource.put(R.layout.activity_tripinfopage, LAYOUT_ACTIVITYTRIPINFOPAGE);
    layoutIdByResource.put(R.layout.activity_useract, LAYOUT_ACTIVITYUSERACT);
    // Id 194 pairs activity_verify_login, a different resource from activity_login (64). Both need
    // their own puts, because the keys are distinct resource ids.
    layoutIdByResource.put(R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    layoutIdByResource.put(R.layout.bottom_tab, LAYOUT_BOTTOMTAB);
    layoutIdByResource.put(R.layout.creditplantop_tab, LAYOUT_CREDITPLANTOPTAB);
    layoutIdByResource.put(R.layout.fragment_app, LAYOUT_FRAGMENTAPP);
    layoutIdByResource.put(R.layout.fragment_basicinfo, LAYOUT_FRAGMENTBASICINFO);
    layoutIdByResource.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    layoutIdByResource.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    layoutIdByResource.put(R.layout.fragment_status1, LAYOUT_FRAGMENTSTATUS1);
    layoutIdByResource.put(R.layout.fragment_status2, LAYOUT_FRAGMENTSTATUS2);
    layoutIdByResource.put(R.layout.fragment_status3, LAYOUT_FRAGMENTSTATUS3);
    layoutIdByResource.put(R.layout.fragment_statusall, LAYOUT_FRAGMENTSTATUSALL);
    layoutIdByResource.put(R.layout.fragment_triprecord, LAYOUT_FRAGMENTTRIPRECORD);
    // The 206th put, which brings the count up to the initial capacity. Adding a 207th layout
    // would make SparseIntArray grow its arrays; that is ordinary behaviour, not an error.
    layoutIdByResource.put(R.layout.memberservice_tab, LAYOUT_MEMBERSERVICETAB);
  }

  /**
   * Serves local ids 1 to 50. getDataBinder passes a non-null tag, because it checks first. Each
   * case accepts only its own layout's exact tag, so a view inflated from another layout but sent
   * with this layout's resource id ends in an IllegalArgumentException rather than a binding built
   * over the wrong view tree.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the local id, not the resource id, so every case label comes from this class's
    // own compile-time constants.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal sits on the left of equals, so a tag that is not a String compares
        // false and reaches the throw instead of failing in a cast.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is built on every call. Two calls with the same view give two
          // distinct objects, because nothing in this class caches them.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The throw ends the case, so no break is needed and control never falls through into the
        // next case's tag check.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFETY: {
        // The expected string is the same key TagLayoutIds maps to
        // R.layout.activity_accountsafety. So getLayoutId on this tag, followed by getDataBinder
        // with the result, comes back to this very case.
        if ("layout/activity_accountsafety_0".equals(tag)) {
          return new ActivityAccountsafetyBindingImpl(component, view);
        }
        // The message names the layout without the layout/ prefix and the _0 suffix, then appends
        // the tag actually found, so a mismatch shows both sides.
        throw new IllegalArgumentException("The tag for activity_accountsafety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBOSSJIAOBAN: {
        if ("layout/activity_add_bossjiaoban_0".equals(tag)) {
          // Binding class names follow the layout name in camel case plus BindingImpl:
          // activity_add_bossjiaoban becomes ActivityAddBossjiaobanBindingImpl.
          return new ActivityAddBossjiaobanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bossjiaoban is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOLLECTIONPLAN: {
        if ("layout/activity_add_collection_plan_0".equals(tag)) {
          // The component argument is forwarded untouched. This method neither reads nor checks
          // it, so whatever getDataBinder received reaches the constructor.
          return new ActivityAddCollectionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_collection_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEPARTMENT: {
        // Only the root view's tag is compared. Tags on child views play no part in this check.
        if ("layout/activity_add_department_0".equals(tag)) {
          return new ActivityAddDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDISTRIBUTOR: {
        if ("layout/activity_add_distributor_0".equals(tag)) {
          return new ActivityAddDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGATHERING: {
        if ("layout/activity_add_gathering_0".equals(tag)) {
          return new ActivityAddGatheringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gathering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPLAN: {
        if ("layout/activity_add_plan_0".equals(tag)) {
          return new ActivityAddPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSIGNIN: {
        if ("layout/activity_add_sign_in_0".equals(tag)) {
          // The layout name activity_add_sign_in becomes the class name
          // ActivityAddSignInBindingImpl, with each underscore-separated word capitalized.
          return new ActivityAddSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTAFF: {
        if ("layout/activity_add_staff_0".equals(tag)) {
          return new ActivityAddStaffBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it propagates out of getDataBinder to whoever
        // asked for the binding, with nothing in this class catching it.
        throw new IllegalArgumentException("The tag for activity_add_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTARGET: {
        if ("layout/activity_add_target_0".equals(tag)) {
          return new ActivityAddTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDISTRIBUTORLINKMAN: {
        if ("layout/activity_adddistributorlinkman_0".equals(tag)) {
          return new ActivityAdddistributorlinkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adddistributorlinkman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROTOCOL: {
        if ("layout/activity_addprotocol_0".equals(tag)) {
          return new ActivityAddprotocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addprotocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREESTAFF: {
        // The case order inside a switch has no effect on the result. The cases simply follow the
        // ids, 14 here.
        if ("layout/activity_agree_staff_0".equals(tag)) {
          return new ActivityAgreeStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agree_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTDETAIL: {
        if ("layout/activity_agreement_detail_0".equals(tag)) {
          return new ActivityAgreementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTDETAILINFORMATION: {
        // equals requires the whole string, so "layout/activity_agreement_detail_0" is rejected
        // here even though it is a prefix of this tag without the _0.
        if ("layout/activity_agreement_detail_information_0".equals(tag)) {
          return new ActivityAgreementDetailInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTEXAMINE: {
        if ("layout/activity_agreement_examine_0".equals(tag)) {
          return new ActivityAgreementExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTSTATE: {
        if ("layout/activity_agreement_state_0".equals(tag)) {
          return new ActivityAgreementStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPP: {
        // Id 19 resolves here: (19 - 1) / 50 = 0. The tag must be exactly "layout/activity_app_0",
        // so a tag from activity_app_settings throws.
        if ("layout/activity_app_0".equals(tag)) {
          return new ActivityAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMARKETNEW: {
        if ("layout/activity_app_market_new_0".equals(tag)) {
          return new ActivityAppMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_market_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSETTINGS: {
        if ("layout/activity_app_settings_0".equals(tag)) {
          return new ActivityAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONRECORD: {
        if ("layout/activity_application_record_0".equals(tag)) {
          return new ActivityApplicationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYCONTRACT: {
        if ("layout/activity_apply_contract_0".equals(tag)) {
          return new ActivityApplyContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITADDRESS: {
        if ("layout/activity_audit_address_0".equals(tag)) {
          return new ActivityAuditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITDETAIL: {
        if ("layout/activity_audit_detail_0".equals(tag)) {
          return new ActivityAuditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICINFO: {
        // Id 26 expects the tag without the 2. A view carrying the 2 layout's tag, sent with this
        // resource id, throws below.
        if ("layout/activity_basic_info_0".equals(tag)) {
          return new ActivityBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICINFO2: {
        // The 2 comes before _0 in this tag, matching the key that TagLayoutIds stores for
        // R.layout.activity_basic_info2.
        if ("layout/activity_basic_info2_0".equals(tag)) {
          return new ActivityBasicInfo2BindingImpl(component, view);
        }
        // The message reads "activity_basic_info2 is invalid", which makes it clear which of the
        // two basic-info layouts was asked for.
        throw new IllegalArgumentException("The tag for activity_basic_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOSSJIAOBANDETAIL: {
        if ("layout/activity_bossjiaoban_detail_0".equals(tag)) {
          return new ActivityBossjiaobanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bossjiaoban_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOSSJIAOBANMAIN: {
        if ("layout/activity_bossjiaoban_main_0".equals(tag)) {
          return new ActivityBossjiaobanMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bossjiaoban_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOSSJIAOBANMAINITEM: {
        if ("layout/activity_bossjiaoban_main_item_0".equals(tag)) {
          // The main_item tag is longer than the main tag, and equals rejects either one in place
          // of the other.
          return new ActivityBossjiaobanMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bossjiaoban_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESS: {
        if ("layout/activity_business_0".equals(tag)) {
          return new ActivityBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCARDSCAN: {
        if ("layout/activity_business_card_scan_0".equals(tag)) {
          // Each case returns before leaving the switch whenever the tag matches, so the trailing
          // return null never applies to an id that has a case.
          return new ActivityBusinessCardScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_card_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSDETAILINFORMATION: {
        if ("layout/activity_business_detail_information_0".equals(tag)) {
          return new ActivityBusinessDetailInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSMEMBER: {
        if ("layout/activity_business_member_0".equals(tag)) {
          return new ActivityBusinessMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSOPPORTUNITYADD: {
        if ("layout/activity_business_opportunity_add_0".equals(tag)) {
          return new ActivityBusinessOpportunityAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_opportunity_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSOPPORTUNITYBASICINFO: {
        if ("layout/activity_business_opportunity_basic_info_0".equals(tag)) {
          return new ActivityBusinessOpportunityBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_opportunity_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORDVIAMOBILE: {
        if ("layout/activity_change_password_via_mobile_0".equals(tag)) {
          return new ActivityChangePasswordViaMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password_via_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMOBILE: {
        if ("layout/activity_changemobile_0".equals(tag)) {
          // Names with no internal underscore, such as activity_changemobile, keep their
          // lower-case middle in the class name: ActivityChangemobileBindingImpl.
          return new ActivityChangemobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changemobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKENTERPRISE: {
        if ("layout/activity_check_enterprise_0".equals(tag)) {
          return new ActivityCheckEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKWIDGET: {
        if ("layout/activity_check_widget_0".equals(tag)) {
          return new ActivityCheckWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKDISTRIBUTORLINKMAN: {
        if ("layout/activity_checkdistributorlinkman_0".equals(tag)) {
          return new ActivityCheckdistributorlinkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkdistributorlinkman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIPIMAGE: {
        if ("layout/activity_clip_image_0".equals(tag)) {
          return new ActivityClipImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONPLAN: {
        if ("layout/activity_collection_plan_0".equals(tag)) {
          return new ActivityCollectionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMISSIONMODE: {
        if ("layout/activity_commission_mode_0".equals(tag)) {
          return new ActivityCommissionModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEINFO: {
        if ("layout/activity_complete_info_0".equals(tag)) {
          return new ActivityCompleteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTDETAILL: {
        // The double-l spelling appears in the tag string exactly as in the resource name.
        // Correcting it in one place only would make this comparison fail for every real view of
        // the layout.
        if ("layout/activity_contact_detaill_0".equals(tag)) {
          return new ActivityContactDetaillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detaill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEENTERPRISE: {
        if ("layout/activity_create_enterprise_0".equals(tag)) {
          return new ActivityCreateEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIMISSIONADDRESS: {
        if ("layout/activity_dimission_address_0".equals(tag)) {
          return new ActivityDimissionAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dimission_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIMISSIONCENTER: {
        // Id 50, the last case of method 0. Adding a case here for a new layout would be reached
        // only if its id also fell in 1 to 50.
        if ("layout/activity_dimission_center_0".equals(tag)) {
          return new ActivityDimissionCenterBindingImpl(component, view);
        }
        // After this throw the switch ends. Every id from 1 to 50 has a case that returns or
        // throws.
        throw new IllegalArgumentException("The tag for activity_dimission_center is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above, so
    // getDataBinder never gets null from this line.
    return null;
  }

  /**
   * Serves local ids 51 to 100. Like the other switch methods, it takes the tag already read by
   * getDataBinder rather than reading the view's tag again.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same shape as method 0: one case per id, each returning a binding or throwing, with the
    // range chosen by (id - 1) / 50 = 1.
    switch(internalId) {
      case  LAYOUT_ACTIVITYDIMISSIONDETAIL: {
        // Id 51 is the first case here. It is reached because (51 - 1) / 50 = 1 in getDataBinder.
        if ("layout/activity_dimission_detail_0".equals(tag)) {
          return new ActivityDimissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dimission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIMISSIONTRANSFER: {
        if ("layout/activity_dimission_transfer_0".equals(tag)) {
          return new ActivityDimissionTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dimission_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTOR: {
        if ("layout/activity_distributor_0".equals(tag)) {
          return new ActivityDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTORINFOACTIVITY: {
        if ("layout/activity_distributor_info_activity_0".equals(tag)) {
          return new ActivityDistributorInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributor_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROTOCOL: {
        if ("layout/activity_editprotocol_0".equals(tag)) {
          return new ActivityEditprotocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editprotocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_findpassword_0".equals(tag)) {
          return new ActivityFindpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_findpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDAPAGE: {
        if ("layout/activity_guida_page_0".equals(tag)) {
          // The tag uses the layout name exactly as given, activity_guida_page, and so does the
          // class name ActivityGuidaPageBindingImpl.
          return new ActivityGuidaPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guida_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECOLLEAGUE: {
        if ("layout/activity_invite_colleague_0".equals(tag)) {
          return new ActivityInviteColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_colleague is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICECONFIRM: {
        if ("layout/activity_invoice_confirm_0".equals(tag)) {
          return new ActivityInvoiceConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINENTERPRISE: {
        if ("layout/activity_join_enterprise_0".equals(tag)) {
          return new ActivityJoinEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKCUSTOMER: {
        if ("layout/activity_link_customer_0".equals(tag)) {
          return new ActivityLinkCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // Worked trace, step three: for id 64 the view's tag must equal "layout/activity_login_0".
        // Any other value, including "layout/activity_verify_login_0", throws below.
        if ("layout/activity_login_0".equals(tag)) {
          // Worked trace, final step: a matching tag gives a new ActivityLoginBindingImpl built
          // from the component and the tagged root view.
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPAGE: {
        if ("layout/activity_main_page_0".equals(tag)) {
          return new ActivityMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETORDER: {
        if ("layout/activity_market_order_0".equals(tag)) {
          return new ActivityMarketOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAPPLICATION: {
        if ("layout/activity_my_application_0".equals(tag)) {
          return new ActivityMyApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERDETAIL: {
        if ("layout/activity_my_order_detail_0".equals(tag)) {
          return new ActivityMyOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSNOTIFICATION: {
        if ("layout/activity_newsnotification_0".equals(tag)) {
          return new ActivityNewsnotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsnotification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNODATA: {
        // activity_no_data has its own tag and binding class, separate from view_empty in method
        // 2. The two are not interchangeable here.
        if ("layout/activity_no_data_0".equals(tag)) {
          return new ActivityNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNODESETTINGS: {
        if ("layout/activity_node_settings_0".equals(tag)) {
          return new ActivityNodeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFER: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new ActivityOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERDETAIL: {
        if ("layout/activity_offer_detail_0".equals(tag)) {
          return new ActivityOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPPORTUNITYSTATE: {
        if ("layout/activity_opportunity_state_0".equals(tag)) {
          return new ActivityOpportunityStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opportunity_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORG: {
        if ("layout/activity_org_0".equals(tag)) {
          return new ActivityOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHEREDIT: {
        if ("layout/activity_other_edit_0".equals(tag)) {
          return new ActivityOtherEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSET: {
        if ("layout/activity_password_set_0".equals(tag)) {
          // activity_password_set (77) and activity_set_password (102) use the same words in
          // different orders. They are separate layouts with separate tags and land in different
          // methods.
          return new ActivityPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUBSCRIBEBASEINFOSOLUTION: {
        if ("layout/activity_pay_subscribe_base_info_solution_0".equals(tag)) {
          return new ActivityPaySubscribeBaseInfoSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_subscribe_base_info_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONITEM: {
        if ("layout/activity_person_item_0".equals(tag)) {
          return new ActivityPersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personalinfo_0".equals(tag)) {
          return new ActivityPersonalinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSETTING: {
        if ("layout/activity_personalsetting_0".equals(tag)) {
          return new ActivityPersonalsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAIL: {
        if ("layout/activity_plan_detail_0".equals(tag)) {
          return new ActivityPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESUPPOSITION: {
        if ("layout/activity_presupposition_0".equals(tag)) {
          return new ActivityPresuppositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_presupposition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTSET: {
        if ("layout/activity_project_set_0".equals(tag)) {
          return new ActivityProjectSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIT: {
        if ("layout/activity_quit_0".equals(tag)) {
          return new ActivityQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVABLECONFIRM: {
        if ("layout/activity_receivable_confirm_0".equals(tag)) {
          return new ActivityReceivableConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receivable_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVABLES: {
        if ("layout/activity_receivables_0".equals(tag)) {
          return new ActivityReceivablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receivables is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVABLESDETAIL: {
        if ("layout/activity_receivables_detail_0".equals(tag)) {
          return new ActivityReceivablesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receivables_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEPLAN: {
        if ("layout/activity_receive_plan_0".equals(tag)) {
          return new ActivityReceivePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recyclerview_0".equals(tag)) {
          // The check looks only at the tag string. Whatever widgets the layout contains are the
          // concern of the binding class.
          return new ActivityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESIGNATIONCENTER: {
        if ("layout/activity_resignation_center_0".equals(tag)) {
          return new ActivityResignationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resignation_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCOLLEAGUE: {
        if ("layout/activity_search_colleague_0".equals(tag)) {
          return new ActivitySearchColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_colleague is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPENDING: {
        if ("layout/activity_search_pending_0".equals(tag)) {
          return new ActivitySearchPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECT: {
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTITEMS: {
        if ("layout/activity_select_items_0".equals(tag)) {
          return new ActivitySelectItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTWEIGET: {
        if ("layout/activity_select_weiget_0".equals(tag)) {
          return new ActivitySelectWeigetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_weiget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFAGREEMENT: {
        if ("layout/activity_self_agreement_0".equals(tag)) {
          // Id 100, the last case of method 1: (100 - 1) / 50 = 1.
          return new ActivitySelfAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_agreement is invalid. Received: " + tag);
      }
    }
    // As in method 0, each id from 51 to 100 has a case, so this return is not reached from
    // getDataBinder.
    return null;
  }

  /**
   * Handles local ids 101 to 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids here are 101 to 150, reached because (id - 1) / 50 = 2.
    switch(internalId) {
      case  LAYOUT_ACTIVITYSELFAGREEMENTITEM: {
        // Id 101. Its tag extends the id 100 tag with _item, and equals still tells them apart.
        if ("layout/activity_self_agreement_item_0".equals(tag)) {
          return new ActivitySelfAgreementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_agreement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          // activity_set_password (102) here and activity_password_set (77) in method 1 each
          // accept only their own tag.
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUPCHARGEPERSON: {
        if ("layout/activity_setup_charge_person_0".equals(tag)) {
          return new ActivitySetupChargePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_charge_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBEBASEINFOSOLUTION: {
        if ("layout/activity_subscribe_base_info_solution_0".equals(tag)) {
          return new ActivitySubscribeBaseInfoSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_base_info_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMAVATAR: {
        if ("layout/activity_system_avatar_0".equals(tag)) {
          return new ActivitySystemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETDETAIL: {
        if ("layout/activity_target_detail_0".equals(tag)) {
          return new ActivityTargetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANT: {
        if ("layout/activity_tenant_0".equals(tag)) {
          return new ActivityTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTAVATAR: {
        if ("layout/activity_text_avatar_0".equals(tag)) {
          return new ActivityTextAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTITLE: {
        if ("layout/activity_title_0".equals(tag)) {
          return new ActivityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNPAIDORDER: {
        if ("layout/activity_unpaid_order_0".equals(tag)) {
          return new ActivityUnpaidOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unpaid_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEENTERPRISE: {
        if ("layout/activity_update_enterprise_0".equals(tag)) {
          return new ActivityUpdateEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATBINDING: {
        if ("layout/activity_wechat_binding_0".equals(tag)) {
          // The class name ends in BindingBindingImpl: the camel-cased layout name
          // ActivityWechatBinding followed by the usual BindingImpl.
          return new ActivityWechatBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBTNLAYOUT: {
        // The first case whose tag does not start with "layout/activity_". The check works the
        // same, because it compares the whole string.
        if ("layout/add_btn_layout_0".equals(tag)) {
          return new AddBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_btn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOSTCOUNT: {
        if ("layout/fragment_costcount_0".equals(tag)) {
          return new FragmentCostcountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_costcount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIMISSION: {
        if ("layout/fragment_dimission_0".equals(tag)) {
          return new FragmentDimissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dimission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORBASICINFO: {
        if ("layout/fragment_distributorbasicinfo_0".equals(tag)) {
          return new FragmentDistributorbasicinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distributorbasicinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOORGANIZATION: {
        if ("layout/fragment_no_organization_0".equals(tag)) {
          return new FragmentNoOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new FragmentOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGNIZATION: {
        if ("layout/fragment_orgnization_0".equals(tag)) {
          return new FragmentOrgnizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orgnization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGNIZATIONMANAGEMENT: {
        if ("layout/fragment_orgnization_management_0".equals(tag)) {
          return new FragmentOrgnizationManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orgnization_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANIMPLEMENTATION: {
        if ("layout/fragment_planimplementation_0".equals(tag)) {
          return new FragmentPlanimplementationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planimplementation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCESSSETTINGS: {
        if ("layout/fragment_process_settings_0".equals(tag)) {
          return new FragmentProcessSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_process_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTOCOL: {
        if ("layout/fragment_protocol_0".equals(tag)) {
          return new FragmentProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALESTARGET: {
        if ("layout/fragment_salestarget_0".equals(tag)) {
          return new FragmentSalestargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salestarget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDFILES: {
        if ("layout/fragment_sharedfiles_0".equals(tag)) {
          return new FragmentSharedfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sharedfiles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODO: {
        if ("layout/fragment_todo_0".equals(tag)) {
          return new FragmentTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODOCHILD: {
        if ("layout/fragment_todo_child_0".equals(tag)) {
          return new FragmentTodoChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCH: {
        if ("layout/fragment_work_bench_0".equals(tag)) {
          return new FragmentWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_bench is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDETAIL: {
        if ("layout/item_message_detail_0".equals(tag)) {
          return new ItemMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMOVESTAFF: {
        // This tag, "layout/layout_remove_staff_0", contains the word layout twice, because the
        // resource name itself begins with layout_.
        if ("layout/layout_remove_staff_0".equals(tag)) {
          return new LayoutRemoveStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remove_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        // Id 137. The class ViewEmptyBindingImpl follows the naming rule like every other class
        // here.
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNETWORKSTATE: {
        // Id 138, the last layout of the first run. The next case continues at 139 within the same
        // method.
        if ("layout/view_network_state_0".equals(tag)) {
          return new ViewNetworkStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_network_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCLIENT: {
        // Id 139, the first of the second run, still in method 2 because (139 - 1) / 50 = 2.
        if ("layout/activity_add_client_0".equals(tag)) {
          return new ActivityAddClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINTEGRALPLAN: {
        if ("layout/activity_add_integral_plan_0".equals(tag)) {
          return new ActivityAddIntegralPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_integral_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOFFER: {
        if ("layout/activity_add_offer_0".equals(tag)) {
          return new ActivityAddOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDORDER: {
        if ("layout/activity_add_order_0".equals(tag)) {
          return new ActivityAddOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDORGANIZATION: {
        if ("layout/activity_add_organization_0".equals(tag)) {
          return new ActivityAddOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARE: {
        if ("layout/activity_addcare_0".equals(tag)) {
          return new ActivityAddcareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCUSTOMER: {
        if ("layout/activity_addcustomer_0".equals(tag)) {
          return new ActivityAddcustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcustomer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLINKMAN: {
        if ("layout/activity_addlinkman_0".equals(tag)) {
          return new ActivityAddlinkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addlinkman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROJECT2: {
        if ("layout/activity_addproject2_0".equals(tag)) {
          // The digit stays next to the word in both the tag, "activity_addproject2_0", and the
          // class name, ActivityAddproject2BindingImpl.
          return new ActivityAddproject2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addproject2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSERVICERECORD: {
        if ("layout/activity_addservicerecord_0".equals(tag)) {
          return new ActivityAddservicerecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addservicerecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRIP: {
        if ("layout/activity_addtrip_0".equals(tag)) {
          return new ActivityAddtripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addtrip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLTODO: {
        // Id 150, the last case of method 2: (150 - 1) / 50 = 2.
        if ("layout/activity_alltodo_0".equals(tag)) {
          return new ActivityAlltodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alltodo is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150.
    return null;
  }

  /**
   * Handles local ids 151 to 200.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids here are 151 to 200, reached because (id - 1) / 50 = 3.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUDIT: {
        // equals compares whole strings, so "layout/activity_audit_0" rejects
        // "layout/activity_audit_complete_0" and the address and detail tags, even though all of
        // them start with the same text.
        if ("layout/activity_audit_0".equals(tag)) {
          return new ActivityAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITCOMPLETE: {
        if ("layout/activity_audit_complete_0".equals(tag)) {
          // Id 152 pairs the audit_complete tag with its own class. A view with the plain audit
          // tag sent with this resource id throws below.
          return new ActivityAuditCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORAFTER: {
        if ("layout/activity_calculatorafter_0".equals(tag)) {
          return new ActivityCalculatorafterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculatorafter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATOREND: {
        if ("layout/activity_calculatorend_0".equals(tag)) {
          return new ActivityCalculatorendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculatorend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORSTART: {
        if ("layout/activity_calculatorstart_0".equals(tag)) {
          return new ActivityCalculatorstartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculatorstart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_changepassword_0".equals(tag)) {
          // activity_changepassword (156) is a different layout from
          // activity_change_password_via_mobile (37) in method 0. The underscores make the tags
          // differ.
          return new ActivityChangepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLINKMAN: {
        if ("layout/activity_checklinkman_0".equals(tag)) {
          return new ActivityChecklinkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklinkman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITRECORD: {
        if ("layout/activity_credit_record_0".equals(tag)) {
          return new ActivityCreditRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITTRIP: {
        if ("layout/activity_credit_trip_0".equals(tag)) {
          return new ActivityCreditTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCALCULATORSELECT2: {
        if ("layout/activity_creditcalculatorselect2_0".equals(tag)) {
          // The tag keeps the digit before _0, so "layout/activity_creditcalculatorselect2_0" is
          // the only value accepted.
          return new ActivityCreditcalculatorselect2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creditcalculatorselect2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITPLANINFOPAGE: {
        if ("layout/activity_creditplaninfopage_0".equals(tag)) {
          return new ActivityCreditplaninfopageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creditplaninfopage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITTOTAL: {
        if ("layout/activity_credittotal_0".equals(tag)) {
          return new ActivityCredittotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credittotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERINFOACTIVITY2: {
        if ("layout/activity_customer_info_activity2_0".equals(tag)) {
          // The tag "layout/activity_customer_info_activity2_0" contains activity twice, once as
          // the name's prefix and once inside it. The comparison treats it as one plain string.
          return new ActivityCustomerInfoActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_info_activity2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERLIST: {
        if ("layout/activity_customerlist_0".equals(tag)) {
          return new ActivityCustomerlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTMEMBER: {
        if ("layout/activity_departmentmember_0".equals(tag)) {
          return new ActivityDepartmentmemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_departmentmember is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTECUSTOMER: {
        if ("layout/activity_distributecustomer_0".equals(tag)) {
          return new ActivityDistributecustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distributecustomer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIYSERVICERECORD: {
        if ("layout/activity_diyservicerecord_0".equals(tag)) {
          return new ActivityDiyservicerecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diyservicerecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOLLECTIONPLAN: {
        if ("layout/activity_edit_collection_plan_0".equals(tag)) {
          return new ActivityEditCollectionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_collection_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTARGET: {
        if ("layout/activity_edit_target_0".equals(tag)) {
          return new ActivityEditTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCUSTOMER: {
        if ("layout/activity_editcustomer_0".equals(tag)) {
          return new ActivityEditcustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editcustomer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLINKMAN: {
        if ("layout/activity_editlinkman_0".equals(tag)) {
          return new ActivityEditlinkmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editlinkman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPLAN: {
        if ("layout/activity_editplan_0".equals(tag)) {
          return new ActivityEditplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editplan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTRIP: {
        if ("layout/activity_edittrip_0".equals(tag)) {
          return new ActivityEdittripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edittrip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTLAYOUT: {
        if ("layout/activity_fragment_layout_0".equals(tag)) {
          // activity_fragment_layout gets an ordinary case like every activity_ layout here, and
          // the words inside the name do not change how it is handled.
          return new ActivityFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFYINFORMATION: {
        if ("layout/activity_identify_information_0".equals(tag)) {
          return new ActivityIdentifyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEADD: {
        if ("layout/activity_invoice_add_0".equals(tag)) {
          return new ActivityInvoiceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEDETAILINFORMATION: {
        if ("layout/activity_invoice_detail_information_0".equals(tag)) {
          return new ActivityInvoiceDetailInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSERVICEACTIVITY: {
        if ("layout/activity_member_service_activity_0".equals(tag)) {
          return new ActivityMemberServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_service_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVETOSEA: {
        if ("layout/activity_movetosea_0".equals(tag)) {
          return new ActivityMovetoseaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movetosea is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLIENT: {
        if ("layout/activity_my_client_0".equals(tag)) {
          return new ActivityMyClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVOICE: {
        if ("layout/activity_my_invoice_0".equals(tag)) {
          return new ActivityMyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVOICEITEM: {
        if ("layout/activity_my_invoice_item_0".equals(tag)) {
          return new ActivityMyInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFEREDITWEIGET: {
        if ("layout/activity_offer_edit_weiget_0".equals(tag)) {
          // The spelling weiget in this tag and class name matches the put and the TagLayoutIds
          // entry. All four must agree for the layout to resolve.
          return new ActivityOfferEditWeigetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_edit_weiget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERCALCULATOR: {
        if ("layout/activity_offercalculator_0".equals(tag)) {
          return new ActivityOffercalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offercalculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAILITEM: {
        if ("layout/activity_plan_detail_item_0".equals(tag)) {
          return new ActivityPlanDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANINFO: {
        if ("layout/activity_planinfo_0".equals(tag)) {
          return new ActivityPlaninfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_planinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTINFO2: {
        if ("layout/activity_projectinfo2_0".equals(tag)) {
          return new ActivityProjectinfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projectinfo2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEDETAIL: {
        // The tag has two underscores before 0: the resource name activity_receive_detail_ already
        // ends in one, and the _0 suffix adds another. Writing a single underscore here would make
        // every real view of this layout throw.
        if ("layout/activity_receive_detail__0".equals(tag)) {
          return new ActivityReceiveDetailBindingImpl(component, view);
        }
        // The name in the message ends in an underscore, because it is the resource name as given.
        throw new IllegalArgumentException("The tag for activity_receive_detail_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTENTERPRISE: {
        if ("layout/activity_select_enterprise_0".equals(tag)) {
          return new ActivitySelectEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDELIVERY: {
        if ("layout/activity_servicedelivery_0".equals(tag)) {
          return new ActivityServicedeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_servicedelivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINFO: {
        if ("layout/activity_serviceinfo_0".equals(tag)) {
          return new ActivityServiceinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serviceinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPINFOPAGE: {
        if ("layout/activity_tripinfopage_0".equals(tag)) {
          return new ActivityTripinfopageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tripinfopage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERACT: {
        if ("layout/activity_useract_0".equals(tag)) {
          return new ActivityUseractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYLOGIN: {
        if ("layout/activity_verify_login_0".equals(tag)) {
          // Id 194 accepts "layout/activity_verify_login_0" only. The id 64 case in method 1
          // accepts the other login tag.
          return new ActivityVerifyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMTAB: {
        if ("layout/bottom_tab_0".equals(tag)) {
          // bottom_tab gives BottomTabBindingImpl. The naming rule is the same for layouts that
          // are not activity_ or fragment_ screens.
          return new BottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITPLANTOPTAB: {
        if ("layout/creditplantop_tab_0".equals(tag)) {
          return new CreditplantopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for creditplantop_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPP: {
        if ("layout/fragment_app_0".equals(tag)) {
          return new FragmentAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICINFO: {
        if ("layout/fragment_basicinfo_0".equals(tag)) {
          return new FragmentBasicinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basicinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENT: {
        // Id 200, the last case of method 3: (200 - 1) / 50 = 3.
        if ("layout/fragment_recent_0".equals(tag)) {
          return new FragmentRecentBindingImpl(component, view);
        }
        // After this throw the switch ends. Ids 151 to 200 all have cases.
        throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

  /**
   * Handles local ids 201 to 206.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only six cases are here, ids 201 to 206, but the method index still comes from (id - 1) / 50
    // = 4.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSTATUS1: {
        // The tags "fragment_status1_0" and "fragment_statusall_0" already differ right after
        // status, so each case matches only its own layout.
        if ("layout/fragment_status1_0".equals(tag)) {
          return new FragmentStatus1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUS2: {
        if ("layout/fragment_status2_0".equals(tag)) {
          return new FragmentStatus2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUS3: {
        if ("layout/fragment_status3_0".equals(tag)) {
          return new FragmentStatus3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUSALL: {
        if ("layout/fragment_statusall_0".equals(tag)) {
          // Id 204. Its class FragmentStatusallBindingImpl keeps all lower case after Status, as
          // the resource name does.
          return new FragmentStatusallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statusall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPRECORD: {
        if ("layout/fragment_triprecord_0".equals(tag)) {
          return new FragmentTriprecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_triprecord is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSERVICETAB: {
        // Id 206, the last case. A layout numbered 207 to 250 would need its case added in this
        // method.
        if ("layout/memberservice_tab_0".equals(tag)) {
          return new MemberserviceTabBindingImpl(component, view);
        }
        // The final throw for the highest id. Every id from 201 to 206 returns or throws before
        // the null return below.
        throw new IllegalArgumentException("The tag for memberservice_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 206.
    return null;
  }

  /**
   * Builds the binding for a single root view. It returns null when the resource id is not in
   * layoutIdByResource, throws RuntimeException when the root view has no tag, and otherwise
   * returns whatever the selected switch method gives, which may itself be an
   * IllegalArgumentException for a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block yields 0 here, so such a layout returns null at
    // the end without its view's tag ever being read.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Testing > 0 rather than != 0 gives the same result, because every stored value is between 1
    // and 206.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare against exactly the
      // value checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException, not an IllegalArgumentException, so a caller catching only
        // the latter will not catch an untagged root view.
        throw new RuntimeException("view must have a tag");
      }
      // each lookup method covers a block of 50 layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The ranges are disjoint. At most one of these branches runs for a positive id.
      if (methodIndex == 0) {
        // Worked: id 50 gives 49 / 50 = 0 and comes here, while id 51 gives 50 / 50 = 1 and skips
        // to the next test.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        // Worked: id 64 gives 63 / 50 = 1 and reaches internalGetViewDataBinding1, which holds the
        // case for activity_login.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        // Worked: id 101 gives 100 / 50 = 2, and id 150 gives 149 / 50 = 2, the two ends of method
        // 2's range.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        // Worked: id 151 gives 150 / 50 = 3, and id 200 gives 199 / 50 = 3.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        // Worked: id 206 gives 205 / 50 = 4, the highest index the present ids produce.
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup gave 0, or when the index exceeds 4, which none of the 206 current
    // ids produce.
    return null;
  }

  /**
   * For a layout built from several root views. With the tables here, every path returns null
   * except the one where the layout is known and views[0] has no tag, which throws. No switch
   * method is called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local-id table as the single-view overload, so an unknown layout
    // skips the tag check entirely.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on later elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, and for a known one whose first view is tagged.
    return null;
  }

  /**
   * Turns a tag string into a resource id, not a local id. Feeding the result to getDataBinder
   * goes through layoutIdByResource to reach the right switch method.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag. 0 is not a valid Android resource id, so no lookup table
    // here holds it as a key.
    if (tag == null) {
      return 0;
    }
    // This first use of TagLayoutIds triggers its class initialization, so its 206 puts run at
    // that point rather than when this outer class loads.
    final Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    // An unknown tag gives null from the map, which becomes 0 here. A found Integer is unboxed to
    // the resource id; for example "layout/activity_login_0" gives R.layout.activity_login.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name in BrIdNames. Only id 0 is stored, so convertBrIdToString(0) gives "_all" and
   * every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and the method passes that null
    // straight to the caller.
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one newly built mapper from the library's baseAdapters
   * package. Callers may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required: the simple name DataBinderMapperImpl would refer to
    // this class itself, not the library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested class, so its table is built only when something first reads idToName, as
   * convertBrIdToString does.
   */
  public static class BrIdNames {
    /**
     * The initial capacity is 2, but only one entry is put.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all", the only name convertBrIdToString can return.
      idToName.put(0, "_all");
    }
  }

  /**
   * A static nested class holding the tag-to-resource table. Keeping it separate means its 206
   * string puts run on the first getLayoutId call, not when the outer class initializes.
   */
  public static class TagLayoutIds {
    /**
     * The initial capacity of 206 matches the number of entries. With the default load factor,
     * HashMap rounds this to a table large enough that filling it does not trigger a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(206);

    static {
      // Keys are the same tag strings the switch cases compare against, and values are resource
      // ids, not local ids. A key's string differing from its case's string by one character makes
      // that layout's round trip fail.
      tagToLayoutId.put("layout/activity_about_us_0", R.layout.activity_about_us);
      tagToLayoutId.put("layout/activity_accountsafety_0", R.layout.activity_accountsafety);
      tagToLayoutId.put("layout/activity_add_bossjiaoban_0", R.layout.activity_add_bossjiaoban);
      tagToLayoutId.put("layout/activity_add_collection_plan_0", R.layout.activity_add_collection_plan);
      tagToLayoutId.put("layout/activity_add_department_0", R.layout.activity_add_department);
      tagToLayoutId.put("layout/activity_add_distributor_0", R.layout.activity_add_distributor);
      tagToLayoutId.put("layout/activity_add_gathering_0", R.layout.activity_add_gathering);
      tagToLayoutId.put("layout/activity_add_plan_0", R.layout.activity_add_plan);
      tagToLayoutId.put("layout/activity_add_sign_in_0", R.layout.activity_add_sign_in);
      tagToLayoutId.put("layout/activity_add_staff_0", R.layout.activity_add_staff);
      tagToLayoutId.put("layout/activity_add_target_0", R.layout.activity_add_target);
      tagToLayoutId.put("layout/activity_adddistributorlinkman_0", R.layout.activity_adddistributorlinkman);
      tagToLayoutId.put("layout/activity_addprotocol_0", R.layout.activity_addprotocol);
      tagToLayoutId.put("layout/activity_agree_staff_0", R.layout.activity_agree_staff);
      tagToLayoutId.put("layout/activity_agreement_detail_0", R.layout.activity_agreement_detail);
      tagToLayoutId.put("layout/activity_agreement_detail_information_0", R.layout.activity_agreement_detail_information);
      tagToLayoutId.put("layout/activity_agreement_examine_0", R.layout.activity_agreement_examine);
      tagToLayoutId.put("layout/activity_agreement_state_0", R.layout.activity_agreement_state);
      tagToLayoutId.put("layout/activity_app_0", R.layout.activity_app);
      tagToLayoutId.put("layout/activity_app_market_new_0", R.layout.activity_app_market_new);
      tagToLayoutId.put("layout/activity_app_settings_0", R.layout.activity_app_settings);
      tagToLayoutId.put("layout/activity_application_record_0", R.layout.activity_application_record);
      tagToLayoutId.put("layout/activity_apply_contract_0", R.layout.activity_apply_contract);
      tagToLayoutId.put("layout/activity_audit_address_0", R.layout.activity_audit_address);
      tagToLayoutId.put("layout/activity_audit_detail_0", R.layout.activity_audit_detail);
      // The two basic-info entries differ only by the 2 before _0, and each maps to its own
      // resource.
      tagToLayoutId.put("layout/activity_basic_info_0", R.layout.activity_basic_info);
      // Maps to the resource that the static block pairs with local id 27, closing the loop for
      // the 2 variant.
      tagToLayoutId.put("layout/activity_basic_info2_0", R.layout.activity_basic_info2);
      tagToLayoutId.put("layout/activity_bossjiaoban_detail_0", R.layout.activity_bossjiaoban_detail);
      tagToLayoutId.put("layout/activity_bossjiaoban_main_0", R.layout.activity_bossjiaoban_main);
      tagToLayoutId.put("layout/activity_bossjiaoban_main_item_0", R.layout.activity_bossjiaoban_main_item);
      tagToLayoutId.put("layout/activity_business_0", R.layout.activity_business);
      tagToLayoutId.put("layout/activity_business_card_scan_0", R.layout.activity_business_card_scan);
      tagToLayoutId.put("layout/activity_business_detail_information_0", R.layout.activity_business_detail_information);
      tagToLayoutId.put("layout/activity_business_member_0", R.layout.activity_business_member);
      tagToLayoutId.put("layout/activity_business_opportunity_add_0", R.layout.activity_business_opportunity_add);
      tagToLayoutId.put("layout/activity_business_opportunity_basic_info_0", R.layout.activity_business_opportunity_basic_info);
      tagToLayoutId.put("layout/activity_change_password_via_mobile_0", R.layout.activity_change_password_via_mobile);
      tagToLayoutId.put("layout/activity_changemobile_0", R.layout.activity_changemobile);
      tagToLayoutId.put("layout/activity_check_enterprise_0", R.layout.activity_check_enterprise);
      tagToLayoutId.put("layout/activity_check_widget_0", R.layout.activity_check_widget);
      tagToLayoutId.put("layout/activity_checkdistributorlinkman_0", R.layout.activity_checkdistributorlinkman);
      tagToLayoutId.put("layout/activity_clip_image_0", R.layout.activity_clip_image);
      tagToLayoutId.put("layout/activity_collection_plan_0", R.layout.activity_collection_plan);
      tagToLayoutId.put("layout/activity_commission_mode_0", R.layout.activity_commission_mode);
      tagToLayoutId.put("layout/activity_complete_info_0", R.layout.activity_complete_info);
      tagToLayoutId.put("layout/activity_contact_detaill_0", R.layout.activity_contact_detaill);
      tagToLayoutId.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      tagToLayoutId.put("layout/activity_create_enterprise_0", R.layout.activity_create_enterprise);
      tagToLayoutId.put("layout/activity_dimission_address_0", R.layout.activity_dimission_address);
      tagToLayoutId.put("layout/activity_dimission_center_0", R.layout.activity_dimission_center);
      tagToLayoutId.put("layout/activity_dimission_detail_0", R.layout.activity_dimission_detail);
      tagToLayoutId.put("layout/activity_dimission_transfer_0", R.layout.activity_dimission_transfer);
      tagToLayoutId.put("layout/activity_distributor_0", R.layout.activity_distributor);
      tagToLayoutId.put("layout/activity_distributor_info_activity_0", R.layout.activity_distributor_info_activity);
      tagToLayoutId.put("layout/activity_editprotocol_0", R.layout.activity_editprotocol);
      tagToLayoutId.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      tagToLayoutId.put("layout/activity_findpassword_0", R.layout.activity_findpassword);
      tagToLayoutId.put("layout/activity_guida_page_0", R.layout.activity_guida_page);
      tagToLayoutId.put("layout/activity_invite_colleague_0", R.layout.activity_invite_colleague);
      tagToLayoutId.put("layout/activity_invoice_confirm_0", R.layout.activity_invoice_confirm);
      tagToLayoutId.put("layout/activity_join_enterprise_0", R.layout.activity_join_enterprise);
      tagToLayoutId.put("layout/activity_launch_0", R.layout.activity_launch);
      tagToLayoutId.put("layout/activity_link_customer_0", R.layout.activity_link_customer);
      // Reverse trace: "layout/activity_login_0" gives R.layout.activity_login. getDataBinder maps
      // that to 64, then (64 - 1) / 50 = 1, and method 1 compares the tag against this same
      // string.
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_page_0", R.layout.activity_main_page);
      tagToLayoutId.put("layout/activity_market_order_0", R.layout.activity_market_order);
      tagToLayoutId.put("layout/activity_my_application_0", R.layout.activity_my_application);
      tagToLayoutId.put("layout/activity_my_order_detail_0", R.layout.activity_my_order_detail);
      tagToLayoutId.put("layout/activity_newsnotification_0", R.layout.activity_newsnotification);
      tagToLayoutId.put("layout/activity_no_data_0", R.layout.activity_no_data);
      tagToLayoutId.put("layout/activity_node_settings_0", R.layout.activity_node_settings);
      tagToLayoutId.put("layout/activity_offer_0", R.layout.activity_offer);
      tagToLayoutId.put("layout/activity_offer_detail_0", R.layout.activity_offer_detail);
      tagToLayoutId.put("layout/activity_opportunity_state_0", R.layout.activity_opportunity_state);
      tagToLayoutId.put("layout/activity_org_0", R.layout.activity_org);
      tagToLayoutId.put("layout/activity_other_edit_0", R.layout.activity_other_edit);
      tagToLayoutId.put("layout/activity_password_set_0", R.layout.activity_password_set);
      tagToLayoutId.put("layout/activity_pay_subscribe_base_info_solution_0", R.layout.activity_pay_subscribe_base_info_solution);
      tagToLayoutId.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      tagToLayoutId.put("layout/activity_person_item_0", R.layout.activity_person_item);
      tagToLayoutId.put("layout/activity_personalinfo_0", R.layout.activity_personalinfo);
      tagToLayoutId.put("layout/activity_personalsetting_0", R.layout.activity_personalsetting);
      tagToLayoutId.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      tagToLayoutId.put("layout/activity_presupposition_0", R.layout.activity_presupposition);
      tagToLayoutId.put("layout/activity_project_set_0", R.layout.activity_project_set);
      tagToLayoutId.put("layout/activity_quit_0", R.layout.activity_quit);
      tagToLayoutId.put("layout/activity_receivable_confirm_0", R.layout.activity_receivable_confirm);
      tagToLayoutId.put("layout/activity_receivables_0", R.layout.activity_receivables);
      tagToLayoutId.put("layout/activity_receivables_detail_0", R.layout.activity_receivables_detail);
      tagToLayoutId.put("layout/activity_receive_plan_0", R.layout.activity_receive_plan);
      tagToLayoutId.put("layout/activity_recyclerview_0", R.layout.activity_recyclerview);
      tagToLayoutId.put("layout/activity_resignation_center_0", R.layout.activity_resignation_center);
      tagToLayoutId.put("layout/activity_scan_0", R.layout.activity_scan);
      tagToLayoutId.put("layout/activity_search_colleague_0", R.layout.activity_search_colleague);
      tagToLayoutId.put("layout/activity_search_pending_0", R.layout.activity_search_pending);
      tagToLayoutId.put("layout/activity_select_0", R.layout.activity_select);
      tagToLayoutId.put("layout/activity_select_items_0", R.layout.activity_select_items);
      tagToLayoutId.put("layout/activity_select_language_0", R.layout.activity_select_language);
      tagToLayoutId.put("layout/activity_select_weiget_0", R.layout.activity_select_weiget);
      tagToLayoutId.put("layout/activity_self_agreement_0", R.layout.activity_self_agreement);
      tagToLayoutId.put("layout/activity_self_agreement_item_0", R.layout.activity_self_agreement_item);
      tagToLayoutId.put("layout/activity_set_password_0", R.layout.activity_set_password);
      tagToLayoutId.put("layout/activity_setup_charge_person_0", R.layout.activity_setup_charge_person);
      tagToLayoutId.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      tagToLayoutId.put("layout/activity_subscribe_base_info_solution_0", R.layout.activity_subscribe_base_info_solution);
      tagToLayoutId.put("layout/activity_system_avatar_0", R.layout.activity_system_avatar);
      tagToLayoutId.put("layout/activity_target_detail_0", R.layout.activity_target_detail);
      tagToLayoutId.put("layout/activity_tenant_0", R.layout.activity_tenant);
      tagToLayoutId.put("layout/activity_text_avatar_0", R.layout.activity_text_avatar);
      tagToLayoutId.put("layout/activity_title_0", R.layout.activity_title);
      tagToLayoutId.put("layout/activity_unpaid_order_0", R.layout.activity_unpaid_order);
      tagToLayoutId.put("layout/activity_update_enterprise_0", R.layout.activity_update_enterprise);
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/activity_wechat_binding_0", R.layout.activity_wechat_binding);
      // Keys that do not start with "layout/activity_" go into the same HashMap, and nothing
      // depends on that prefix.
      tagToLayoutId.put("layout/add_btn_layout_0", R.layout.add_btn_layout);
      tagToLayoutId.put("layout/fragment_address_0", R.layout.fragment_address);
      tagToLayoutId.put("layout/fragment_costcount_0", R.layout.fragment_costcount);
      tagToLayoutId.put("layout/fragment_dimission_0", R.layout.fragment_dimission);
      tagToLayoutId.put("layout/fragment_distributorbasicinfo_0", R.layout.fragment_distributorbasicinfo);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      tagToLayoutId.put("layout/fragment_no_organization_0", R.layout.fragment_no_organization);
      tagToLayoutId.put("layout/fragment_offer_0", R.layout.fragment_offer);
      tagToLayoutId.put("layout/fragment_orgnization_0", R.layout.fragment_orgnization);
      tagToLayoutId.put("layout/fragment_orgnization_management_0", R.layout.fragment_orgnization_management);
      tagToLayoutId.put("layout/fragment_planimplementation_0", R.layout.fragment_planimplementation);
      tagToLayoutId.put("layout/fragment_process_settings_0", R.layout.fragment_process_settings);
      tagToLayoutId.put("layout/fragment_protocol_0", R.layout.fragment_protocol);
      tagToLayoutId.put("layout/fragment_salestarget_0", R.layout.fragment_salestarget);
      tagToLayoutId.put("layout/fragment_sharedfiles_0", R.layout.fragment_sharedfiles);
      tagToLayoutId.put("layout/fragment_todo_0", R.layout.fragment_todo);
      tagToLayoutId.put("layout/fragment_todo_child_0", R.layout.fragment_todo_child);
      tagToLayoutId.put("layout/fragment_work_bench_0", R.layout.fragment_work_bench);
      tagToLayoutId.put("layout/item_message_detail_0", R.layout.item_message_detail);
      // The key contains layout twice because the resource name begins with layout_; it matches
      // the string in the id 136 case.
      tagToLayoutId.put("layout/layout_remove_staff_0", R.layout.layout_remove_staff);
      tagToLayoutId.put("layout/view_empty_0", R.layout.view_empty);
      // Last key of the first run. The order of puts does not affect HashMap lookups.
      tagToLayoutId.put("layout/view_network_state_0", R.layout.view_network_state);
      tagToLayoutId.put("layout/activity_add_client_0", R.layout.activity_add_client);
      tagToLayoutId.put("layout/activity_add_integral_plan_0", R.layout.activity_add_integral_plan);
      tagToLayoutId.put("layout/activity_add_offer_0", R.layout.activity_add_offer);
      tagToLayoutId.put("layout/activity_add_order_0", R.layout.activity_add_order);
      tagToLayoutId.put("layout/activity_add_organization_0", R.layout.activity_add_organization);
      tagToLayoutId.put("layout/activity_addcare_0", R.layout.activity_addcare);
      tagToLayoutId.put("layout/activity_addcustomer_0", R.layout.activity_addcustomer);
      tagToLayoutId.put("layout/activity_addlinkman_0", R.layout.activity_addlinkman);
      tagToLayoutId.put("layout/activity_addproject2_0", R.layout.activity_addproject2);
      tagToLayoutId.put("layout/activity_addservicerecord_0", R.layout.activity_addservicerecord);
      tagToLayoutId.put("layout/activity_addtrip_0", R.layout.activity_addtrip);
      tagToLayoutId.put("layout/activity_alltodo_0", R.layout.activity_alltodo);
      // Exact string keys keep "layout/activity_audit_0" separate from the audit address, detail
      // and complete keys.
      tagToLayoutId.put("layout/activity_audit_0", R.layout.activity_audit);
      tagToLayoutId.put("layout/activity_audit_complete_0", R.layout.activity_audit_complete);
      tagToLayoutId.put("layout/activity_calculatorafter_0", R.layout.activity_calculatorafter);
      tagToLayoutId.put("layout/activity_calculatorend_0", R.layout.activity_calculatorend);
      tagToLayoutId.put("layout/activity_calculatorstart_0", R.layout.activity_calculatorstart);
      tagToLayoutId.put("layout/activity_changepassword_0", R.layout.activity_changepassword);
      tagToLayoutId.put("layout/activity_checklinkman_0", R.layout.activity_checklinkman);
      tagToLayoutId.put("layout/activity_credit_record_0", R.layout.activity_credit_record);
      tagToLayoutId.put("layout/activity_credit_trip_0", R.layout.activity_credit_trip);
      tagToLayoutId.put("layout/activity_creditcalculatorselect2_0", R.layout.activity_creditcalculatorselect2);
      tagToLayoutId.put("layout/activity_creditplaninfopage_0", R.layout.activity_creditplaninfopage);
      tagToLayoutId.put("layout/activity_credittotal_0", R.layout.activity_credittotal);
      tagToLayoutId.put("layout/activity_customer_info_activity2_0", R.layout.activity_customer_info_activity2);
      tagToLayoutId.put("layout/activity_customerlist_0", R.layout.activity_customerlist);
      tagToLayoutId.put("layout/activity_departmentmember_0", R.layout.activity_departmentmember);
      tagToLayoutId.put("layout/activity_distributecustomer_0", R.layout.activity_distributecustomer);
      tagToLayoutId.put("layout/activity_diyservicerecord_0", R.layout.activity_diyservicerecord);
      tagToLayoutId.put("layout/activity_edit_collection_plan_0", R.layout.activity_edit_collection_plan);
      tagToLayoutId.put("layout/activity_edit_target_0", R.layout.activity_edit_target);
      tagToLayoutId.put("layout/activity_editcustomer_0", R.layout.activity_editcustomer);
      tagToLayoutId.put("layout/activity_editlinkman_0", R.layout.activity_editlinkman);
      tagToLayoutId.put("layout/activity_editplan_0", R.layout.activity_editplan);
      tagToLayoutId.put("layout/activity_edittrip_0", R.layout.activity_edittrip);
      tagToLayoutId.put("layout/activity_fragment_layout_0", R.layout.activity_fragment_layout);
      tagToLayoutId.put("layout/activity_identify_information_0", R.layout.activity_identify_information);
      tagToLayoutId.put("layout/activity_invoice_add_0", R.layout.activity_invoice_add);
      tagToLayoutId.put("layout/activity_invoice_detail_information_0", R.layout.activity_invoice_detail_information);
      tagToLayoutId.put("layout/activity_member_service_activity_0", R.layout.activity_member_service_activity);
      tagToLayoutId.put("layout/activity_movetosea_0", R.layout.activity_movetosea);
      tagToLayoutId.put("layout/activity_my_client_0", R.layout.activity_my_client);
      tagToLayoutId.put("layout/activity_my_invoice_0", R.layout.activity_my_invoice);
      tagToLayoutId.put("layout/activity_my_invoice_item_0", R.layout.activity_my_invoice_item);
      tagToLayoutId.put("layout/activity_offer_edit_weiget_0", R.layout.activity_offer_edit_weiget);
      tagToLayoutId.put("layout/activity_offercalculator_0", R.layout.activity_offercalculator);
      tagToLayoutId.put("layout/activity_plan_detail_item_0", R.layout.activity_plan_detail_item);
      tagToLayoutId.put("layout/activity_planinfo_0", R.layout.activity_planinfo);
      tagToLayoutId.put("layout/activity_projectinfo2_0", R.layout.activity_projectinfo2);
      // The key has two underscores before 0, and the value keeps the trailing underscore of the
      // resource name. Both must match the id 188 case and its put.
      tagToLayoutId.put("layout/activity_receive_detail__0", R.layout.activity_receive_detail_);
      tagToLayoutId.put("layout/activity_select_enterprise_0", R.layout.activity_select_enterprise);
      tagToLayoutId.put("layout/activity_servicedelivery_0", R.layout.activity_servicedelivery);
      tagToLayoutId.put("layout/activity_serviceinfo_0", R.layout.activity_serviceinfo);
      tagToLayoutId.put("layout/activity_tripinfopage_0", R.layout.activity_tripinfopage);
      tagToLayoutId.put("layout/activity_useract_0", R.layout.activity_useract);
      tagToLayoutId.put("layout/activity_verify_login_0", R.layout.activity_verify_login);
      tagToLayoutId.put("layout/bottom_tab_0", R.layout.bottom_tab);
      tagToLayoutId.put("layout/creditplantop_tab_0", R.layout.creditplantop_tab);
      tagToLayoutId.put("layout/fragment_app_0", R.layout.fragment_app);
      tagToLayoutId.put("layout/fragment_basicinfo_0", R.layout.fragment_basicinfo);
      tagToLayoutId.put("layout/fragment_me_0", R.layout.fragment_me);
      tagToLayoutId.put("layout/fragment_recent_0", R.layout.fragment_recent);
      // fragment_status1 to fragment_status3 each map to their own resource, and statusall follows
      // as a separate key.
      tagToLayoutId.put("layout/fragment_status1_0", R.layout.fragment_status1);
      tagToLayoutId.put("layout/fragment_status2_0", R.layout.fragment_status2);
      tagToLayoutId.put("layout/fragment_status3_0", R.layout.fragment_status3);
      tagToLayoutId.put("layout/fragment_statusall_0", R.layout.fragment_statusall);
      tagToLayoutId.put("layout/fragment_triprecord_0", R.layout.fragment_triprecord);
      // Last entry, the 206th. A second put with an existing key would replace its value, so each
      // tag here must stay unique.
      tagToLayoutId.put("layout/memberservice_tab_0", R.layout.memberservice_tab);
    }
  }
}
