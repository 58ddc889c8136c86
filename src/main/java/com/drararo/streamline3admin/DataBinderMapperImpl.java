/*
 * Maps layout resource ids and root-view tags to the data-binding classes that wrap inflated
 * views, and maps binding ids back to property names. A layout id is first turned into a dense
 * local number from 1 to 119 by a lookup table filled once at class load. getDataBinder then
 * checks the root view's tag against the one tag string expected for that layout and constructs
 * the matching binding, sending numbers above 50 to one of two helper switches. getLayoutId runs
 * the reverse path from tag string to resource id, convertBrIdToString reads a separate table of
 * 256 binding ids, and collectDependencies returns two further mappers from other modules.
 */
package com.drararo.streamline3admin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountLogoBinding;
import app.databinding.PasscodeChangeBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.FragmentUsersContextMenuBinding;
import app.databinding.ItemProfileInfoBinding;
import app.databinding.ItemProfileServerOptionsTwoLinesTextBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.AccountHeaderBinding;
import app.databinding.AccountActionsBinding;
import app.databinding.AccountSettingsBindingImpl;
import app.databinding.PasscodeBindingImpl;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.FragmentUsersListBinding;
import app.databinding.ItemProfileInfoDeactivatedBinding;
import app.databinding.ItemScreenCapturesPagingBinding;
import app.databinding.RowAccountSocialMediaEditBinding;
import app.databinding.RowProfileServerDevicesBinding;
import app.databinding.SearchViewLayoutBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.ActivateFingerprintLayoutBindingImpl;
import app.databinding.FragmentPasscodeEntryBinding;
import app.databinding.FragmentScreenCaptureFullViewBinding;
import app.databinding.GridEmptyBinding;
import app.databinding.ItemProfileInfoReactivateAccountBinding;
import app.databinding.PasscodeChangeFieldsBinding;
import app.databinding.RowAccountsListBinding;
import app.databinding.RowScreenCapturesHomeBinding;
import app.databinding.ActivityNotificationsBinding;
import app.databinding.FragmentCountryCodeListBinding2;
import app.databinding.FragmentPasscodeLaterBinding;
import app.databinding.FragmentScreenCaptureSendEmailDialogBinding;
import app.databinding.GridSectionBinding;
import app.databinding.ItemProfileInfoTwoLinesNoteTextBinding;
import app.databinding.PasscodeFieldsBinding;
import app.databinding.RowAccountsListFooterBinding;
import app.databinding.TextItemBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.FragmentCreateUserFormBinding;
import app.databinding.PasscodeBinding2;
import app.databinding.ScreenCapturesBinding;
import app.databinding.DashboardItemBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.PasscodeFieldsBinding2;
import app.databinding.LabelItemBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.MainScreenBinding3;
import app.databinding.FragmentDeactivateUserBinding;
import app.databinding.FragmentPasscodeSigninBinding;
import app.databinding.ScreenCapturesBinding2;
import app.databinding.ScreenCaptureImageBinding;
import app.databinding.ProfileInfoBinding2;
import app.databinding.PinKeypadBinding;
import app.databinding.OptionItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.AppBarBindingImpl;
import app.databinding.StudentsFragmentBindingImpl;
import app.databinding.FragmentPasswordChangeBinding;
import app.databinding.FragmentSettingsHomeBinding;
import app.databinding.ReminderRepeatBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.AccountFieldBinding;
import app.databinding.TextItemBinding3;
import app.databinding.RowStudentsListBinding;
import app.databinding.ActivityUsersBinding;
import app.databinding.FragmentFilterUsersBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ProfileOptionSwitchBinding;
import app.databinding.ProfileServerInfoBinding;
import app.databinding.RowAccountDetailsBinding;
import app.databinding.RowFilterStudentsBinding;
import app.databinding.RowStudentsListEmptyStateBinding;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.FragmentLinkNewAccountBinding;
import app.databinding.FragmentPasswordVerifyBinding;
import app.databinding.FragmentSettingsPasscodeSignInBinding;
import app.databinding.ItemProfileAccessBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.AccountItemBinding;
import app.databinding.ProfileNameBinding;
import app.databinding.DeviceRowBinding;
import app.databinding.LabelTextBinding;
import app.databinding.CaptureOptionsBinding;
import app.databinding.SettingsProfileBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.ProfileInfoBinding3;
import app.databinding.ProfileServerInfoBinding2;
import app.databinding.AccountTitleBinding;
import app.databinding.UsersItemBinding;
import app.databinding.TextItemBinding4;
import app.databinding.NoLinkProgressBinding;
import app.databinding.SlideOnboardingBinding;
import app.databinding.DeviceProfileBinding;
import app.databinding.SnackbarProgressBinding;
import app.databinding.ItemProfileDetailsTwoLinesTextBinding;
import app.databinding.ItemProfileServerInfoTwoLinesNoteTextBinding;
import app.databinding.RowAccountInfoEmptyStateBinding;
import app.databinding.RowHorizontalCalendarBinding;
import app.databinding.RowUsersFailedEmailDeliveryListBinding;
import app.databinding.ActionItemBinding;
import app.databinding.DashboardBinding;
import app.databinding.ServerProfileBinding;
import app.databinding.FragmentStudentsListBinding;
import app.databinding.ItemProfileInfoAwaitingActivationBinding;
import app.databinding.ItemProfileServerInfoTwoLinesTextBinding;
import app.databinding.RowAccountInfoTitleBinding;
import app.databinding.RowMessageEmptyStateBinding;
import app.databinding.RowUsersListBinding;
import app.databinding.FragmentAccountDetailsEditBinding;
import app.databinding.PasscodeChangeBinding3;
import app.databinding.FragmentReactivateUserBinding;
import app.databinding.FragmentTimeZonesListBinding;
import app.databinding.ServerOptionItemBinding;
import app.databinding.ProfileServerOptionsBinding;
import app.databinding.AccountItemBinding2;
import app.databinding.AccountCardBinding;
import app.databinding.RowUsersListEmptyStateBinding;
import app.databinding.FragmentAccountInfoAndDetailsBinding;
import app.databinding.ToolbarBinding;

/**
 * Holds no instance state; every table is static and filled in static initializers, so any number
 * of instances share the same lookups. The class keeps four parallel lists in step: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and an
 * InnerLayoutIdLookup entry with the same tag. A layout missing from any one of them fails: no
 * binding, an exception, or a tag that getLayoutId cannot resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 119 in alphabetical order of layout name. 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not a
   * layout of this mapper". Dispatch depends on the ranges 1–50, 51–100 and 101–119, so each case
   * must sit in the switch whose range contains its number. If an insertion pushes an id from 100
   * to 101 while its case stays in bindLayouts51To100, that id reaches the other helper, finds no
   * case and yields null.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEPASSCODESIGNIN = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 3;

  private static final int LAYOUT_ACTIVITYSCREENCAPTURE = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYSTUDENTS = 6;

  private static final int LAYOUT_ACTIVITYUSERS = 7;

  private static final int LAYOUT_CONFIRMATIONDIALOG = 8;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEUSERACCESSTYPE = 9;

  private static final int LAYOUT_DIALOGFRAGMENTSIGNOUTCONFIRMATION = 10;

  private static final int LAYOUT_FILTERSORTVIEWSLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSEDIT = 12;

  private static final int LAYOUT_FRAGMENTACCOUNTINFOANDDETAILS = 13;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGOEDIT = 14;

  private static final int LAYOUT_FRAGMENTACCOUNTSOCIALMEDIAEDIT = 15;

  private static final int LAYOUT_FRAGMENTCONFIGUREFINGERPRINT = 16;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODELIST = 17;

  private static final int LAYOUT_FRAGMENTCREATEUSERFORM = 18;

  private static final int LAYOUT_FRAGMENTDEACTIVATEUSER = 19;

  private static final int LAYOUT_FRAGMENTFILTERSTUDENTS = 20;

  private static final int LAYOUT_FRAGMENTFILTERUSERS = 21;

  private static final int LAYOUT_FRAGMENTLINKNEWACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONOPTIONDIALOG = 23;

  private static final int LAYOUT_FRAGMENTONBOARDING = 24;

  private static final int LAYOUT_FRAGMENTOSGDASHBOARDHOME = 25;

  private static final int LAYOUT_FRAGMENTPASSCODECHANGE = 26;

  private static final int LAYOUT_FRAGMENTPASSCODECHANGED = 27;

  private static final int LAYOUT_FRAGMENTPASSCODECHOICE = 28;

  private static final int LAYOUT_FRAGMENTPASSCODEENTRY = 29;

  private static final int LAYOUT_FRAGMENTPASSCODELATER = 30;

  private static final int LAYOUT_FRAGMENTPASSCODESAVED = 31;

  private static final int LAYOUT_FRAGMENTPASSCODESIGNIN = 32;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGE = 33;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGED = 34;

  private static final int LAYOUT_FRAGMENTPASSWORDVERIFY = 35;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILSEDIT = 36;

  private static final int LAYOUT_FRAGMENTPROFILEINFOANDDETAILS = 37;

  private static final int LAYOUT_FRAGMENTPROFILESERVERANDLOCALDETAILS = 38;

  private static final int LAYOUT_FRAGMENTREACTIVATEUSER = 39;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION = 41;

  private static final int LAYOUT_FRAGMENTSCREENCAPTUREFULLVIEW = 42;

  private static final int LAYOUT_FRAGMENTSCREENCAPTURESENDEMAILDIALOG = 43;

  private static final int LAYOUT_FRAGMENTSCREENCAPTURESHOME = 44;

  private static final int LAYOUT_FRAGMENTSCREENCAPTURESSEARCHLIST = 45;

  private static final int LAYOUT_FRAGMENTSETTINGSHOME = 46;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS = 47;

  private static final int LAYOUT_FRAGMENTSETTINGSPASSCODESIGNIN = 48;

  private static final int LAYOUT_FRAGMENTSIGNIN = 49;

  /**
   * 50 is the highest number handled directly by the switch in getDataBinder; (50 − 1) / 50 = 0,
   * so it never reaches the block arithmetic.
   */
  private static final int LAYOUT_FRAGMENTSTUDENTSCONTEXTMENU = 50;

  /**
   * 51 opens the range of bindLayouts51To100: (51 − 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSTUDENTSLIST = 51;

  private static final int LAYOUT_FRAGMENTTIMEZONESLIST = 52;

  private static final int LAYOUT_FRAGMENTUSERSCONTEXTMENU = 53;

  private static final int LAYOUT_FRAGMENTUSERSLIST = 54;

  private static final int LAYOUT_GRIDEMPTY = 55;

  private static final int LAYOUT_GRIDSECTION = 56;

  private static final int LAYOUT_GRIDTILE = 57;

  private static final int LAYOUT_IMAGEVIEWFULLSCREENLAYOUT = 58;

  private static final int LAYOUT_ITEMNOTIFICATIONOPTIONS = 59;

  private static final int LAYOUT_ITEMNOTIFICATIONOPTIONSTWOLINESTEXT = 60;

  private static final int LAYOUT_ITEMPROFILEACCESS = 61;

  private static final int LAYOUT_ITEMPROFILEDETAILS = 62;

  private static final int LAYOUT_ITEMPROFILEDETAILSTWOLINESTEXT = 63;

  private static final int LAYOUT_ITEMPROFILEINFO = 64;

  private static final int LAYOUT_ITEMPROFILEINFOAWAITINGACTIVATION = 65;

  private static final int LAYOUT_ITEMPROFILEINFOBANNERS = 66;

  private static final int LAYOUT_ITEMPROFILEINFODEACTIVATED = 67;

  private static final int LAYOUT_ITEMPROFILEINFOREACTIVATEACCOUNT = 68;

  private static final int LAYOUT_ITEMPROFILEINFOTWOLINESNOTETEXT = 69;

  private static final int LAYOUT_ITEMPROFILEINFOTWOLINESTEXT = 70;

  private static final int LAYOUT_ITEMPROFILEOPTIONS = 71;

  private static final int LAYOUT_ITEMPROFILEOPTIONSTWOLINESTEXT = 72;

  private static final int LAYOUT_ITEMPROFILESERVERDETAILS = 73;

  private static final int LAYOUT_ITEMPROFILESERVERDETAILSTWOLINESTEXT = 74;

  private static final int LAYOUT_ITEMPROFILESERVERINFO = 75;

  private static final int LAYOUT_ITEMPROFILESERVERINFOTWOLINESNOTETEXT = 76;

  private static final int LAYOUT_ITEMPROFILESERVERINFOTWOLINESTEXT = 77;

  private static final int LAYOUT_ITEMPROFILESERVEROPTIONS = 78;

  private static final int LAYOUT_ITEMPROFILESERVEROPTIONSTWOLINESTEXT = 79;

  private static final int LAYOUT_ITEMSCREENCAPTURESPAGING = 80;

  private static final int LAYOUT_PASSCODECHANGEFIELDS = 81;

  private static final int LAYOUT_PASSCODEFIELDS = 82;

  private static final int LAYOUT_PASSCODEFIELDSENTRY = 83;

  private static final int LAYOUT_PASSCODEKEYBOARD = 84;

  private static final int LAYOUT_ROWACCOUNTADDRESSLINEEDIT = 85;

  private static final int LAYOUT_ROWACCOUNTDETAILS = 86;

  private static final int LAYOUT_ROWACCOUNTDETAILSTITLE = 87;

  private static final int LAYOUT_ROWACCOUNTINFO = 88;

  private static final int LAYOUT_ROWACCOUNTINFOEMPTYSTATE = 89;

  private static final int LAYOUT_ROWACCOUNTINFOTITLE = 90;

  private static final int LAYOUT_ROWACCOUNTLOGO = 91;

  private static final int LAYOUT_ROWACCOUNTSOCIALMEDIA = 92;

  private static final int LAYOUT_ROWACCOUNTSOCIALMEDIAEDIT = 93;

  private static final int LAYOUT_ROWACCOUNTSLIST = 94;

  private static final int LAYOUT_ROWACCOUNTSLISTFOOTER = 95;

  private static final int LAYOUT_ROWACCOUNTSLISTHEADER = 96;

  private static final int LAYOUT_ROWCOUNTRYCODE = 97;

  private static final int LAYOUT_ROWFILTERHEADER = 98;

  private static final int LAYOUT_ROWFILTERSTUDENTS = 99;

  /**
   * 100 closes the first helper's range: (100 − 1) / 50 = 1, still block 1.
   */
  private static final int LAYOUT_ROWFILTERSTUDENTSHEADER = 100;

  /**
   * 101 is the first number sent to bindLayouts101To119: (101 − 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWFILTERUSERS = 101;

  private static final int LAYOUT_ROWHORIZONTALCALENDAR = 102;

  private static final int LAYOUT_ROWMESSAGEEMPTYSTATE = 103;

  private static final int LAYOUT_ROWONTHISACCOUNT = 104;

  private static final int LAYOUT_ROWPROFILEMYDEVICES = 105;

  private static final int LAYOUT_ROWPROFILESERVERDEVICES = 106;

  private static final int LAYOUT_ROWSCREENCAPTURESHOME = 107;

  private static final int LAYOUT_ROWSCREENCAPTURESHOMEEMPTYSTATE = 108;

  private static final int LAYOUT_ROWSCREENCAPTURESSEARCHLIST = 109;

  private static final int LAYOUT_ROWSCREENCAPTURESSEARCHLISTEMPTYSTATE = 110;

  private static final int LAYOUT_ROWSTUDENTSLIST = 111;

  private static final int LAYOUT_ROWSTUDENTSLISTEMPTYSTATE = 112;

  private static final int LAYOUT_ROWSTUDENTSLISTPAGING = 113;

  private static final int LAYOUT_ROWTIMEZONE = 114;

  private static final int LAYOUT_ROWUSERSFAILEDEMAILDELIVERYLIST = 115;

  private static final int LAYOUT_ROWUSERSLIST = 116;

  private static final int LAYOUT_ROWUSERSLISTEMPTYSTATE = 117;

  private static final int LAYOUT_ROWUSERSLISTPAGING = 118;

  /**
   * 119 is the highest local number: (119 − 1) / 50 = 2. It also matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map below, so any new layout should raise
   * those counts as well.
   */
  private static final int LAYOUT_SEARCHVIEWLAYOUT = 119;

  /**
   * Translates app-wide R.layout resource ids, which are large and sparse, into the compact 1–119
   * numbers that the switches use. The capacity of 119 equals the number of puts in the static
   * block, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // resource id never put here reads back as 0 and is treated as foreign to this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_passcode_sign_in, LAYOUT_ACTIVITYACTIVATEPASSCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_capture, LAYOUT_ACTIVITYSCREENCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students, LAYOUT_ACTIVITYSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_users, LAYOUT_ACTIVITYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_dialog, LAYOUT_CONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_user_access_type, LAYOUT_DIALOGFRAGMENTCHANGEUSERACCESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_signout_confirmation, LAYOUT_DIALOGFRAGMENTSIGNOUTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_sort_views_layout, LAYOUT_FILTERSORTVIEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details_edit, LAYOUT_FRAGMENTACCOUNTDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info_and_details, LAYOUT_FRAGMENTACCOUNTINFOANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_logo_edit, LAYOUT_FRAGMENTACCOUNTLOGOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_social_media_edit, LAYOUT_FRAGMENTACCOUNTSOCIALMEDIAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configure_fingerprint, LAYOUT_FRAGMENTCONFIGUREFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code_list, LAYOUT_FRAGMENTCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_user_form, LAYOUT_FRAGMENTCREATEUSERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deactivate_user, LAYOUT_FRAGMENTDEACTIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_students, LAYOUT_FRAGMENTFILTERSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_users, LAYOUT_FRAGMENTFILTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_new_account, LAYOUT_FRAGMENTLINKNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_option_dialog, LAYOUT_FRAGMENTNOTIFICATIONOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_osg_dashboard_home, LAYOUT_FRAGMENTOSGDASHBOARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_change, LAYOUT_FRAGMENTPASSCODECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_changed, LAYOUT_FRAGMENTPASSCODECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_choice, LAYOUT_FRAGMENTPASSCODECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_entry, LAYOUT_FRAGMENTPASSCODEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_later, LAYOUT_FRAGMENTPASSCODELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_saved, LAYOUT_FRAGMENTPASSCODESAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_signin, LAYOUT_FRAGMENTPASSCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_change, LAYOUT_FRAGMENTPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_changed, LAYOUT_FRAGMENTPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_verify, LAYOUT_FRAGMENTPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_details_edit, LAYOUT_FRAGMENTPROFILEDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info_and_details, LAYOUT_FRAGMENTPROFILEINFOANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_server_and_local_details, LAYOUT_FRAGMENTPROFILESERVERANDLOCALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactivate_user, LAYOUT_FRAGMENTREACTIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_confirmation, LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_capture_full_view, LAYOUT_FRAGMENTSCREENCAPTUREFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_capture_send_email_dialog, LAYOUT_FRAGMENTSCREENCAPTURESENDEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_captures_home, LAYOUT_FRAGMENTSCREENCAPTURESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_captures_search_list, LAYOUT_FRAGMENTSCREENCAPTURESSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_home, LAYOUT_FRAGMENTSETTINGSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_passcode_sign_in, LAYOUT_FRAGMENTSETTINGSPASSCODESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_students_context_menu, LAYOUT_FRAGMENTSTUDENTSCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_students_list, LAYOUT_FRAGMENTSTUDENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_zones_list, LAYOUT_FRAGMENTTIMEZONESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users_context_menu, LAYOUT_FRAGMENTUSERSCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users_list, LAYOUT_FRAGMENTUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_empty, LAYOUT_GRIDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_section, LAYOUT_GRIDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_tile, LAYOUT_GRIDTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_fullscreen_layout, LAYOUT_IMAGEVIEWFULLSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_options, LAYOUT_ITEMNOTIFICATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_options_two_lines_text, LAYOUT_ITEMNOTIFICATIONOPTIONSTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_access, LAYOUT_ITEMPROFILEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_details, LAYOUT_ITEMPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_details_two_lines_text, LAYOUT_ITEMPROFILEDETAILSTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info, LAYOUT_ITEMPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_awaiting_activation, LAYOUT_ITEMPROFILEINFOAWAITINGACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_banners, LAYOUT_ITEMPROFILEINFOBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_deactivated, LAYOUT_ITEMPROFILEINFODEACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_reactivate_account, LAYOUT_ITEMPROFILEINFOREACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_two_lines_note_text, LAYOUT_ITEMPROFILEINFOTWOLINESNOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_two_lines_text, LAYOUT_ITEMPROFILEINFOTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_options, LAYOUT_ITEMPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_options_two_lines_text, LAYOUT_ITEMPROFILEOPTIONSTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_details, LAYOUT_ITEMPROFILESERVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_details_two_lines_text, LAYOUT_ITEMPROFILESERVERDETAILSTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_info, LAYOUT_ITEMPROFILESERVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_info_two_lines_note_text, LAYOUT_ITEMPROFILESERVERINFOTWOLINESNOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_info_two_lines_text, LAYOUT_ITEMPROFILESERVERINFOTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_options, LAYOUT_ITEMPROFILESERVEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_server_options_two_lines_text, LAYOUT_ITEMPROFILESERVEROPTIONSTWOLINESTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_captures_paging, LAYOUT_ITEMSCREENCAPTURESPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_change_fields, LAYOUT_PASSCODECHANGEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_fields, LAYOUT_PASSCODEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_fields_entry, LAYOUT_PASSCODEFIELDSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_keyboard, LAYOUT_PASSCODEKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_address_line_edit, LAYOUT_ROWACCOUNTADDRESSLINEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_details, LAYOUT_ROWACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_details_title, LAYOUT_ROWACCOUNTDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_info, LAYOUT_ROWACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_info_empty_state, LAYOUT_ROWACCOUNTINFOEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_info_title, LAYOUT_ROWACCOUNTINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_logo, LAYOUT_ROWACCOUNTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_social_media, LAYOUT_ROWACCOUNTSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_social_media_edit, LAYOUT_ROWACCOUNTSOCIALMEDIAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_accounts_list, LAYOUT_ROWACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_accounts_list_footer, LAYOUT_ROWACCOUNTSLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_accounts_list_header, LAYOUT_ROWACCOUNTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country_code, LAYOUT_ROWCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_header, LAYOUT_ROWFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_students, LAYOUT_ROWFILTERSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_students_header, LAYOUT_ROWFILTERSTUDENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_users, LAYOUT_ROWFILTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_horizontal_calendar, LAYOUT_ROWHORIZONTALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_empty_state, LAYOUT_ROWMESSAGEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_on_this_account, LAYOUT_ROWONTHISACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_my_devices, LAYOUT_ROWPROFILEMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_server_devices, LAYOUT_ROWPROFILESERVERDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_screen_captures_home, LAYOUT_ROWSCREENCAPTURESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_screen_captures_home_empty_state, LAYOUT_ROWSCREENCAPTURESHOMEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_screen_captures_search_list, LAYOUT_ROWSCREENCAPTURESSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_screen_captures_search_list_empty_state, LAYOUT_ROWSCREENCAPTURESSEARCHLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_students_list, LAYOUT_ROWSTUDENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_students_list_empty_state, LAYOUT_ROWSTUDENTSLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_students_list_paging, LAYOUT_ROWSTUDENTSLISTPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_zone, LAYOUT_ROWTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_users_failed_email_delivery_list, LAYOUT_ROWUSERSFAILEDEMAILDELIVERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_users_list, LAYOUT_ROWUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_users_list_empty_state, LAYOUT_ROWUSERSLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_users_list_paging, LAYOUT_ROWUSERSLISTPAGING);
    // Last entry. A new layout needs its put here and a matching LAYOUT_ constant; otherwise
    // getDataBinder returns null for it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_layout, LAYOUT_SEARCHVIEWLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes a local number; a known
   * layout then requires a non-null tag that equals the layout's "layout/<name>_0" string exactly.
   * The result is a fresh binding built from component and view on every call, since nothing is
   * cached here. An unknown layout returns null, a missing tag throws RuntimeException, and a
   * wrong tag throws IllegalArgumentException naming the layout and quoting the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.grid_tile gives 57, and a resource id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only 1–119 pass; 0 means the layout is absent from the table, so the method skips all checks
    // and falls through to null.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only check that the view really came from the expected
      // layout. Tags are compared with "literal".equals(tag), so a tag of another type simply
      // fails to match instead of causing a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag throws at once, before any case is chosen, so no
      // case needs to handle null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers numbers 1–50 only. Each of its cases either returns or throws, so control leaves
      // the switch normally only for numbers 51 and above.
      switch(localizedLayoutId) {
        // Local 1. Only the tag "layout/activity_activate_passcode_sign_in_0" yields a
        // ToolbarBinding; any other non-null tag throws IllegalArgumentException with the received
        // value.
        case  LAYOUT_ACTIVITYACTIVATEPASSCODESIGNIN: {
          if ("layout/activity_activate_passcode_sign_in_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_passcode_sign_in is invalid. Received: " + tag);
        }
        // Local 2 is bound by ActivityDashboardBinding when the tag matches exactly; a tag ending
        // in another suffix than "_0" is rejected like any other mismatch.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // Local 3, activity_notifications, is bound by ActivityNotificationsBinding. A mismatch
        // throws rather than returning null, so callers never get null for a known layout.
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // Local 4, activity_screen_capture, is bound by MainScreenBinding2. The class is tied to
        // this layout only through this case.
        case  LAYOUT_ACTIVITYSCREENCAPTURE: {
          if ("layout/activity_screen_capture_0".equals(tag)) {
            return new MainScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_capture is invalid. Received: " + tag);
        }
        // Local 5, activity_settings, is bound by MainScreenBinding3, a different class from the
        // one used for local 4 despite the similar name.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new MainScreenBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Local 6, activity_students, is bound by AppBarBindingImpl when the tag matches.
        case  LAYOUT_ACTIVITYSTUDENTS: {
          if ("layout/activity_students_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_students is invalid. Received: " + tag);
        }
        // Local 7, activity_users, is bound by ActivityUsersBinding.
        case  LAYOUT_ACTIVITYUSERS: {
          if ("layout/activity_users_0".equals(tag)) {
            return new ActivityUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_users is invalid. Received: " + tag);
        }
        // Local 8, confirmation_dialog, is bound by ConfirmationDialogBinding.
        case  LAYOUT_CONFIRMATIONDIALOG: {
          if ("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        // Local 9, dialog_fragment_change_user_access_type, is bound by LabelTextBinding; the
        // exception message names the layout, not the class.
        case  LAYOUT_DIALOGFRAGMENTCHANGEUSERACCESSTYPE: {
          if ("layout/dialog_fragment_change_user_access_type_0".equals(tag)) {
            return new LabelTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_change_user_access_type is invalid. Received: " + tag);
        }
        // Local 10, dialog_fragment_signout_confirmation, is bound by NoLinkProgressBinding.
        case  LAYOUT_DIALOGFRAGMENTSIGNOUTCONFIRMATION: {
          if ("layout/dialog_fragment_signout_confirmation_0".equals(tag)) {
            return new NoLinkProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_signout_confirmation is invalid. Received: " + tag);
        }
        // Local 11, filter_sort_views_layout, is bound by ActionItemBinding.
        case  LAYOUT_FILTERSORTVIEWSLAYOUT: {
          if ("layout/filter_sort_views_layout_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_sort_views_layout is invalid. Received: " + tag);
        }
        // Local 12, fragment_account_details_edit, is bound by FragmentAccountDetailsEditBinding.
        case  LAYOUT_FRAGMENTACCOUNTDETAILSEDIT: {
          if ("layout/fragment_account_details_edit_0".equals(tag)) {
            return new FragmentAccountDetailsEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_edit is invalid. Received: " + tag);
        }
        // Local 13, fragment_account_info_and_details, is bound by
        // FragmentAccountInfoAndDetailsBinding.
        case  LAYOUT_FRAGMENTACCOUNTINFOANDDETAILS: {
          if ("layout/fragment_account_info_and_details_0".equals(tag)) {
            return new FragmentAccountInfoAndDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info_and_details is invalid. Received: " + tag);
        }
        // Local 14, fragment_account_logo_edit, is bound by AccountLogoBinding.
        case  LAYOUT_FRAGMENTACCOUNTLOGOEDIT: {
          if ("layout/fragment_account_logo_edit_0".equals(tag)) {
            return new AccountLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_logo_edit is invalid. Received: " + tag);
        }
        // Local 15, fragment_account_social_media_edit, is bound by AccountSettingsBindingImpl.
        case  LAYOUT_FRAGMENTACCOUNTSOCIALMEDIAEDIT: {
          if ("layout/fragment_account_social_media_edit_0".equals(tag)) {
            return new AccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_social_media_edit is invalid. Received: " + tag);
        }
        // Local 16, fragment_configure_fingerprint, is bound by
        // ActivateFingerprintLayoutBindingImpl.
        case  LAYOUT_FRAGMENTCONFIGUREFINGERPRINT: {
          if ("layout/fragment_configure_fingerprint_0".equals(tag)) {
            return new ActivateFingerprintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure_fingerprint is invalid. Received: " + tag);
        }
        // Local 17, fragment_country_code_list, is bound by FragmentCountryCodeListBinding2.
        case  LAYOUT_FRAGMENTCOUNTRYCODELIST: {
          if ("layout/fragment_country_code_list_0".equals(tag)) {
            return new FragmentCountryCodeListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_code_list is invalid. Received: " + tag);
        }
        // Local 18, fragment_create_user_form, is bound by FragmentCreateUserFormBinding.
        case  LAYOUT_FRAGMENTCREATEUSERFORM: {
          if ("layout/fragment_create_user_form_0".equals(tag)) {
            return new FragmentCreateUserFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_user_form is invalid. Received: " + tag);
        }
        // Local 19, fragment_deactivate_user, is bound by FragmentDeactivateUserBinding.
        case  LAYOUT_FRAGMENTDEACTIVATEUSER: {
          if ("layout/fragment_deactivate_user_0".equals(tag)) {
            return new FragmentDeactivateUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deactivate_user is invalid. Received: " + tag);
        }
        // Local 20, fragment_filter_students, is bound by StudentsFragmentBindingImpl.
        case  LAYOUT_FRAGMENTFILTERSTUDENTS: {
          if ("layout/fragment_filter_students_0".equals(tag)) {
            return new StudentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_students is invalid. Received: " + tag);
        }
        // Local 21, fragment_filter_users, is bound by FragmentFilterUsersBinding.
        case  LAYOUT_FRAGMENTFILTERUSERS: {
          if ("layout/fragment_filter_users_0".equals(tag)) {
            return new FragmentFilterUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_users is invalid. Received: " + tag);
        }
        // Local 22, fragment_link_new_account, is bound by FragmentLinkNewAccountBinding.
        case  LAYOUT_FRAGMENTLINKNEWACCOUNT: {
          if ("layout/fragment_link_new_account_0".equals(tag)) {
            return new FragmentLinkNewAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_new_account is invalid. Received: " + tag);
        }
        // Local 23, fragment_notification_option_dialog, is bound by CaptureOptionsBinding.
        case  LAYOUT_FRAGMENTNOTIFICATIONOPTIONDIALOG: {
          if ("layout/fragment_notification_option_dialog_0".equals(tag)) {
            return new CaptureOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_option_dialog is invalid. Received: " + tag);
        }
        // Local 24, fragment_onboarding, is bound by SlideOnboardingBinding.
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new SlideOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        // Local 25, fragment_osg_dashboard_home, is bound by DashboardBinding, which differs from
        // the ActivityDashboardBinding used for local 2.
        case  LAYOUT_FRAGMENTOSGDASHBOARDHOME: {
          if ("layout/fragment_osg_dashboard_home_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_osg_dashboard_home is invalid. Received: " + tag);
        }
        // Local 26, fragment_passcode_change, is bound by PasscodeChangeBinding3. Local 27 uses
        // PasscodeChangeBinding, so swapping the two cases would wrap each view in the other
        // layout's class.
        case  LAYOUT_FRAGMENTPASSCODECHANGE: {
          if ("layout/fragment_passcode_change_0".equals(tag)) {
            return new PasscodeChangeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_change is invalid. Received: " + tag);
        }
        // Local 27, fragment_passcode_changed, is bound by PasscodeChangeBinding.
        case  LAYOUT_FRAGMENTPASSCODECHANGED: {
          if ("layout/fragment_passcode_changed_0".equals(tag)) {
            return new PasscodeChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_changed is invalid. Received: " + tag);
        }
        // Local 28, fragment_passcode_choice, is bound by PasscodeBindingImpl.
        case  LAYOUT_FRAGMENTPASSCODECHOICE: {
          if ("layout/fragment_passcode_choice_0".equals(tag)) {
            return new PasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_choice is invalid. Received: " + tag);
        }
        // Local 29, fragment_passcode_entry, is bound by FragmentPasscodeEntryBinding.
        case  LAYOUT_FRAGMENTPASSCODEENTRY: {
          if ("layout/fragment_passcode_entry_0".equals(tag)) {
            return new FragmentPasscodeEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_entry is invalid. Received: " + tag);
        }
        // Local 30, fragment_passcode_later, is bound by FragmentPasscodeLaterBinding.
        case  LAYOUT_FRAGMENTPASSCODELATER: {
          if ("layout/fragment_passcode_later_0".equals(tag)) {
            return new FragmentPasscodeLaterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_later is invalid. Received: " + tag);
        }
        // Local 31, fragment_passcode_saved, is bound by PasscodeBinding2.
        case  LAYOUT_FRAGMENTPASSCODESAVED: {
          if ("layout/fragment_passcode_saved_0".equals(tag)) {
            return new PasscodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_saved is invalid. Received: " + tag);
        }
        // Local 32, fragment_passcode_signin, is bound by FragmentPasscodeSigninBinding. Local 48
        // is a separate layout with a separate class.
        case  LAYOUT_FRAGMENTPASSCODESIGNIN: {
          if ("layout/fragment_passcode_signin_0".equals(tag)) {
            return new FragmentPasscodeSigninBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_signin is invalid. Received: " + tag);
        }
        // Local 33, fragment_password_change, is bound by FragmentPasswordChangeBinding.
        case  LAYOUT_FRAGMENTPASSWORDCHANGE: {
          if ("layout/fragment_password_change_0".equals(tag)) {
            return new FragmentPasswordChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_change is invalid. Received: " + tag);
        }
        // Local 34, fragment_password_changed, is bound by ChangePasswordBinding, not by the class
        // used for local 33.
        case  LAYOUT_FRAGMENTPASSWORDCHANGED: {
          if ("layout/fragment_password_changed_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_changed is invalid. Received: " + tag);
        }
        // Local 35, fragment_password_verify, is bound by FragmentPasswordVerifyBinding.
        case  LAYOUT_FRAGMENTPASSWORDVERIFY: {
          if ("layout/fragment_password_verify_0".equals(tag)) {
            return new FragmentPasswordVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_verify is invalid. Received: " + tag);
        }
        // Local 36, fragment_profile_details_edit, is bound by SettingsProfileBinding.
        case  LAYOUT_FRAGMENTPROFILEDETAILSEDIT: {
          if ("layout/fragment_profile_details_edit_0".equals(tag)) {
            return new SettingsProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details_edit is invalid. Received: " + tag);
        }
        // Local 37, fragment_profile_info_and_details, is bound by DeviceProfileBinding.
        case  LAYOUT_FRAGMENTPROFILEINFOANDDETAILS: {
          if ("layout/fragment_profile_info_and_details_0".equals(tag)) {
            return new DeviceProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_info_and_details is invalid. Received: " + tag);
        }
        // Local 38, fragment_profile_server_and_local_details, is bound by ServerProfileBinding.
        case  LAYOUT_FRAGMENTPROFILESERVERANDLOCALDETAILS: {
          if ("layout/fragment_profile_server_and_local_details_0".equals(tag)) {
            return new ServerProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_server_and_local_details is invalid. Received: " + tag);
        }
        // Local 39, fragment_reactivate_user, is bound by FragmentReactivateUserBinding.
        case  LAYOUT_FRAGMENTREACTIVATEUSER: {
          if ("layout/fragment_reactivate_user_0".equals(tag)) {
            return new FragmentReactivateUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reactivate_user is invalid. Received: " + tag);
        }
        // Local 40, fragment_reset_password, is bound by FragmentResetPasswordBinding.
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        // Local 41, fragment_reset_password_confirmation, is bound by ResetPasswordBindingImpl.
        case  LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION: {
          if ("layout/fragment_reset_password_confirmation_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_confirmation is invalid. Received: " + tag);
        }
        // Local 42, fragment_screen_capture_full_view, is bound by
        // FragmentScreenCaptureFullViewBinding.
        case  LAYOUT_FRAGMENTSCREENCAPTUREFULLVIEW: {
          if ("layout/fragment_screen_capture_full_view_0".equals(tag)) {
            return new FragmentScreenCaptureFullViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_capture_full_view is invalid. Received: " + tag);
        }
        // Local 43, fragment_screen_capture_send_email_dialog, is bound by
        // FragmentScreenCaptureSendEmailDialogBinding.
        case  LAYOUT_FRAGMENTSCREENCAPTURESENDEMAILDIALOG: {
          if ("layout/fragment_screen_capture_send_email_dialog_0".equals(tag)) {
            return new FragmentScreenCaptureSendEmailDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_capture_send_email_dialog is invalid. Received: " + tag);
        }
        // Local 44, fragment_screen_captures_home, is bound by ScreenCapturesBinding.
        case  LAYOUT_FRAGMENTSCREENCAPTURESHOME: {
          if ("layout/fragment_screen_captures_home_0".equals(tag)) {
            return new ScreenCapturesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_captures_home is invalid. Received: " + tag);
        }
        // Local 45, fragment_screen_captures_search_list, is bound by ScreenCapturesBinding2.
        case  LAYOUT_FRAGMENTSCREENCAPTURESSEARCHLIST: {
          if ("layout/fragment_screen_captures_search_list_0".equals(tag)) {
            return new ScreenCapturesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_captures_search_list is invalid. Received: " + tag);
        }
        // Local 46, fragment_settings_home, is bound by FragmentSettingsHomeBinding.
        case  LAYOUT_FRAGMENTSETTINGSHOME: {
          if ("layout/fragment_settings_home_0".equals(tag)) {
            return new FragmentSettingsHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_home is invalid. Received: " + tag);
        }
        // Local 47, fragment_settings_notifications, is bound by SettingsBinding2.
        case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONS: {
          if ("layout/fragment_settings_notifications_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_notifications is invalid. Received: " + tag);
        }
        // Local 48, fragment_settings_passcode_sign_in, is bound by
        // FragmentSettingsPasscodeSignInBinding.
        case  LAYOUT_FRAGMENTSETTINGSPASSCODESIGNIN: {
          if ("layout/fragment_settings_passcode_sign_in_0".equals(tag)) {
            return new FragmentSettingsPasscodeSignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_passcode_sign_in is invalid. Received: " + tag);
        }
        // Local 49, fragment_signin, is bound by LoginBindingImpl.
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        // Local 50 is the last case in this switch; fragment_students_context_menu is bound by
        // SnackbarProgressBinding. A layout added after it must go into a helper switch, not here,
        // unless the block boundaries change too.
        case  LAYOUT_FRAGMENTSTUDENTSCONTEXTMENU: {
          if ("layout/fragment_students_context_menu_0".equals(tag)) {
            return new SnackbarProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_students_context_menu is invalid. Received: " + tag);
        }
      }
      // Layouts above 50 are bound in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Block 1 covers 51–100; for example, local 57 gives (57 − 1) / 50 = 1 and is handled by
      // bindLayouts51To100.
      if (block == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers 101–150, but only 101–119 exist; for example, local 119 gives (119 − 1) /
      // 50 = 2. A number past 150 would give block 3, match neither test and end in null.
      if (block == 2) {
        return bindLayouts101To119(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a helper finds no
    // case. Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Second stage of getDataBinder for local numbers 51–100. It receives the tag already read and
   * checked for null, so it does not call view.getTag() again. Each case returns a new binding or
   * throws on a tag mismatch.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every number from 51 to 100 has a case below, so with the only caller's input this switch
    // always returns or throws.
    switch(localizedLayoutId) {
      // Local 51 is the first in this helper; fragment_students_list is bound by
      // FragmentStudentsListBinding.
      case  LAYOUT_FRAGMENTSTUDENTSLIST: {
        if ("layout/fragment_students_list_0".equals(tag)) {
          return new FragmentStudentsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_students_list is invalid. Received: " + tag);
      }
      // Local 52, fragment_time_zones_list, is bound by FragmentTimeZonesListBinding.
      case  LAYOUT_FRAGMENTTIMEZONESLIST: {
        if ("layout/fragment_time_zones_list_0".equals(tag)) {
          return new FragmentTimeZonesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_zones_list is invalid. Received: " + tag);
      }
      // Local 53, fragment_users_context_menu, is bound by FragmentUsersContextMenuBinding.
      case  LAYOUT_FRAGMENTUSERSCONTEXTMENU: {
        if ("layout/fragment_users_context_menu_0".equals(tag)) {
          return new FragmentUsersContextMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_context_menu is invalid. Received: " + tag);
      }
      // Local 54, fragment_users_list, is bound by FragmentUsersListBinding.
      case  LAYOUT_FRAGMENTUSERSLIST: {
        if ("layout/fragment_users_list_0".equals(tag)) {
          return new FragmentUsersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users_list is invalid. Received: " + tag);
      }
      // Local 55, grid_empty, is bound by GridEmptyBinding.
      case  LAYOUT_GRIDEMPTY: {
        if ("layout/grid_empty_0".equals(tag)) {
          return new GridEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_empty is invalid. Received: " + tag);
      }
      // Local 56, grid_section, is bound by GridSectionBinding.
      case  LAYOUT_GRIDSECTION: {
        if ("layout/grid_section_0".equals(tag)) {
          return new GridSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_section is invalid. Received: " + tag);
      }
      // Local 57, grid_tile, is bound by DashboardItemBinding.
      case  LAYOUT_GRIDTILE: {
        if ("layout/grid_tile_0".equals(tag)) {
          return new DashboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_tile is invalid. Received: " + tag);
      }
      // Local 58, image_view_fullscreen_layout, is bound by ScreenCaptureImageBinding.
      case  LAYOUT_IMAGEVIEWFULLSCREENLAYOUT: {
        if ("layout/image_view_fullscreen_layout_0".equals(tag)) {
          return new ScreenCaptureImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_view_fullscreen_layout is invalid. Received: " + tag);
      }
      // Local 59, item_notification_options, is bound by ReminderRepeatBinding.
      case  LAYOUT_ITEMNOTIFICATIONOPTIONS: {
        if ("layout/item_notification_options_0".equals(tag)) {
          return new ReminderRepeatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_options is invalid. Received: " + tag);
      }
      // Local 60, item_notification_options_two_lines_text, is bound by
      // ProfileOptionSwitchBinding.
      case  LAYOUT_ITEMNOTIFICATIONOPTIONSTWOLINESTEXT: {
        if ("layout/item_notification_options_two_lines_text_0".equals(tag)) {
          return new ProfileOptionSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_options_two_lines_text is invalid. Received: " + tag);
      }
      // Local 61, item_profile_access, is bound by ItemProfileAccessBinding.
      case  LAYOUT_ITEMPROFILEACCESS: {
        if ("layout/item_profile_access_0".equals(tag)) {
          return new ItemProfileAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_access is invalid. Received: " + tag);
      }
      // Local 62, item_profile_details, is bound by ProfileInfoBinding3.
      case  LAYOUT_ITEMPROFILEDETAILS: {
        if ("layout/item_profile_details_0".equals(tag)) {
          return new ProfileInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_details is invalid. Received: " + tag);
      }
      // Local 63, item_profile_details_two_lines_text, is bound by
      // ItemProfileDetailsTwoLinesTextBinding.
      case  LAYOUT_ITEMPROFILEDETAILSTWOLINESTEXT: {
        if ("layout/item_profile_details_two_lines_text_0".equals(tag)) {
          return new ItemProfileDetailsTwoLinesTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_details_two_lines_text is invalid. Received: " + tag);
      }
      // Local 64, item_profile_info, is bound by ItemProfileInfoBinding.
      case  LAYOUT_ITEMPROFILEINFO: {
        if ("layout/item_profile_info_0".equals(tag)) {
          return new ItemProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info is invalid. Received: " + tag);
      }
      // Local 65, item_profile_info_awaiting_activation, is bound by
      // ItemProfileInfoAwaitingActivationBinding.
      case  LAYOUT_ITEMPROFILEINFOAWAITINGACTIVATION: {
        if ("layout/item_profile_info_awaiting_activation_0".equals(tag)) {
          return new ItemProfileInfoAwaitingActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_awaiting_activation is invalid. Received: " + tag);
      }
      // Local 66, item_profile_info_banners, is bound by ServerOptionItemBinding.
      case  LAYOUT_ITEMPROFILEINFOBANNERS: {
        if ("layout/item_profile_info_banners_0".equals(tag)) {
          return new ServerOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_banners is invalid. Received: " + tag);
      }
      // Local 67, item_profile_info_deactivated, is bound by ItemProfileInfoDeactivatedBinding.
      case  LAYOUT_ITEMPROFILEINFODEACTIVATED: {
        if ("layout/item_profile_info_deactivated_0".equals(tag)) {
          return new ItemProfileInfoDeactivatedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_deactivated is invalid. Received: " + tag);
      }
      // Local 68, item_profile_info_reactivate_account, is bound by
      // ItemProfileInfoReactivateAccountBinding.
      case  LAYOUT_ITEMPROFILEINFOREACTIVATEACCOUNT: {
        if ("layout/item_profile_info_reactivate_account_0".equals(tag)) {
          return new ItemProfileInfoReactivateAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_reactivate_account is invalid. Received: " + tag);
      }
      // Local 69, item_profile_info_two_lines_note_text, is bound by
      // ItemProfileInfoTwoLinesNoteTextBinding.
      case  LAYOUT_ITEMPROFILEINFOTWOLINESNOTETEXT: {
        if ("layout/item_profile_info_two_lines_note_text_0".equals(tag)) {
          return new ItemProfileInfoTwoLinesNoteTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_two_lines_note_text is invalid. Received: " + tag);
      }
      // Local 70, item_profile_info_two_lines_text, is bound by TitleSubtitleBinding.
      case  LAYOUT_ITEMPROFILEINFOTWOLINESTEXT: {
        if ("layout/item_profile_info_two_lines_text_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_two_lines_text is invalid. Received: " + tag);
      }
      // Local 71, item_profile_options, is bound by ProfileInfoBinding2, while local 62 uses
      // ProfileInfoBinding3.
      case  LAYOUT_ITEMPROFILEOPTIONS: {
        if ("layout/item_profile_options_0".equals(tag)) {
          return new ProfileInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_options is invalid. Received: " + tag);
      }
      // Local 72, item_profile_options_two_lines_text, is bound by SwitchItemBinding.
      case  LAYOUT_ITEMPROFILEOPTIONSTWOLINESTEXT: {
        if ("layout/item_profile_options_two_lines_text_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_options_two_lines_text is invalid. Received: " + tag);
      }
      // Local 73, item_profile_server_details, is bound by ProfileServerInfoBinding.
      case  LAYOUT_ITEMPROFILESERVERDETAILS: {
        if ("layout/item_profile_server_details_0".equals(tag)) {
          return new ProfileServerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_details is invalid. Received: " + tag);
      }
      // Local 74, item_profile_server_details_two_lines_text, is bound by IconTextItemBinding.
      case  LAYOUT_ITEMPROFILESERVERDETAILSTWOLINESTEXT: {
        if ("layout/item_profile_server_details_two_lines_text_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_details_two_lines_text is invalid. Received: " + tag);
      }
      // Local 75, item_profile_server_info, is bound by ProfileServerInfoBinding2, not by the
      // class used for local 73.
      case  LAYOUT_ITEMPROFILESERVERINFO: {
        if ("layout/item_profile_server_info_0".equals(tag)) {
          return new ProfileServerInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_info is invalid. Received: " + tag);
      }
      // Local 76, item_profile_server_info_two_lines_note_text, is bound by
      // ItemProfileServerInfoTwoLinesNoteTextBinding.
      case  LAYOUT_ITEMPROFILESERVERINFOTWOLINESNOTETEXT: {
        if ("layout/item_profile_server_info_two_lines_note_text_0".equals(tag)) {
          return new ItemProfileServerInfoTwoLinesNoteTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_info_two_lines_note_text is invalid. Received: " + tag);
      }
      // Local 77, item_profile_server_info_two_lines_text, is bound by
      // ItemProfileServerInfoTwoLinesTextBinding.
      case  LAYOUT_ITEMPROFILESERVERINFOTWOLINESTEXT: {
        if ("layout/item_profile_server_info_two_lines_text_0".equals(tag)) {
          return new ItemProfileServerInfoTwoLinesTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_info_two_lines_text is invalid. Received: " + tag);
      }
      // Local 78, item_profile_server_options, is bound by ProfileServerOptionsBinding.
      case  LAYOUT_ITEMPROFILESERVEROPTIONS: {
        if ("layout/item_profile_server_options_0".equals(tag)) {
          return new ProfileServerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_options is invalid. Received: " + tag);
      }
      // Local 79, item_profile_server_options_two_lines_text, is bound by
      // ItemProfileServerOptionsTwoLinesTextBinding.
      case  LAYOUT_ITEMPROFILESERVEROPTIONSTWOLINESTEXT: {
        if ("layout/item_profile_server_options_two_lines_text_0".equals(tag)) {
          return new ItemProfileServerOptionsTwoLinesTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_server_options_two_lines_text is invalid. Received: " + tag);
      }
      // Local 80, item_screen_captures_paging, is bound by ItemScreenCapturesPagingBinding.
      case  LAYOUT_ITEMSCREENCAPTURESPAGING: {
        if ("layout/item_screen_captures_paging_0".equals(tag)) {
          return new ItemScreenCapturesPagingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_captures_paging is invalid. Received: " + tag);
      }
      // Local 81, passcode_change_fields, is bound by PasscodeChangeFieldsBinding.
      case  LAYOUT_PASSCODECHANGEFIELDS: {
        if ("layout/passcode_change_fields_0".equals(tag)) {
          return new PasscodeChangeFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_change_fields is invalid. Received: " + tag);
      }
      // Local 82, passcode_fields, is bound by PasscodeFieldsBinding.
      case  LAYOUT_PASSCODEFIELDS: {
        if ("layout/passcode_fields_0".equals(tag)) {
          return new PasscodeFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_fields is invalid. Received: " + tag);
      }
      // Local 83, passcode_fields_entry, is bound by PasscodeFieldsBinding2, which is distinct
      // from the class for local 82.
      case  LAYOUT_PASSCODEFIELDSENTRY: {
        if ("layout/passcode_fields_entry_0".equals(tag)) {
          return new PasscodeFieldsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_fields_entry is invalid. Received: " + tag);
      }
      // Local 84, passcode_keyboard, is bound by PinKeypadBinding.
      case  LAYOUT_PASSCODEKEYBOARD: {
        if ("layout/passcode_keyboard_0".equals(tag)) {
          return new PinKeypadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_keyboard is invalid. Received: " + tag);
      }
      // Local 85, row_account_address_line_edit, is bound by AccountFieldBinding.
      case  LAYOUT_ROWACCOUNTADDRESSLINEEDIT: {
        if ("layout/row_account_address_line_edit_0".equals(tag)) {
          return new AccountFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_address_line_edit is invalid. Received: " + tag);
      }
      // Local 86, row_account_details, is bound by RowAccountDetailsBinding.
      case  LAYOUT_ROWACCOUNTDETAILS: {
        if ("layout/row_account_details_0".equals(tag)) {
          return new RowAccountDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_details is invalid. Received: " + tag);
      }
      // Local 87, row_account_details_title, is bound by AccountItemBinding.
      case  LAYOUT_ROWACCOUNTDETAILSTITLE: {
        if ("layout/row_account_details_title_0".equals(tag)) {
          return new AccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_details_title is invalid. Received: " + tag);
      }
      // Local 88, row_account_info, is bound by AccountTitleBinding.
      case  LAYOUT_ROWACCOUNTINFO: {
        if ("layout/row_account_info_0".equals(tag)) {
          return new AccountTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_info is invalid. Received: " + tag);
      }
      // Local 89, row_account_info_empty_state, is bound by RowAccountInfoEmptyStateBinding.
      case  LAYOUT_ROWACCOUNTINFOEMPTYSTATE: {
        if ("layout/row_account_info_empty_state_0".equals(tag)) {
          return new RowAccountInfoEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_info_empty_state is invalid. Received: " + tag);
      }
      // Local 90, row_account_info_title, is bound by RowAccountInfoTitleBinding.
      case  LAYOUT_ROWACCOUNTINFOTITLE: {
        if ("layout/row_account_info_title_0".equals(tag)) {
          return new RowAccountInfoTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_info_title is invalid. Received: " + tag);
      }
      // Local 91, row_account_logo, is bound by AccountItemBinding2, while local 87 uses
      // AccountItemBinding.
      case  LAYOUT_ROWACCOUNTLOGO: {
        if ("layout/row_account_logo_0".equals(tag)) {
          return new AccountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_logo is invalid. Received: " + tag);
      }
      // Local 92, row_account_social_media, is bound by AccountInfoBinding.
      case  LAYOUT_ROWACCOUNTSOCIALMEDIA: {
        if ("layout/row_account_social_media_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_social_media is invalid. Received: " + tag);
      }
      // Local 93, row_account_social_media_edit, is bound by RowAccountSocialMediaEditBinding.
      case  LAYOUT_ROWACCOUNTSOCIALMEDIAEDIT: {
        if ("layout/row_account_social_media_edit_0".equals(tag)) {
          return new RowAccountSocialMediaEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_social_media_edit is invalid. Received: " + tag);
      }
      // Local 94, row_accounts_list, is bound by RowAccountsListBinding.
      case  LAYOUT_ROWACCOUNTSLIST: {
        if ("layout/row_accounts_list_0".equals(tag)) {
          return new RowAccountsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_accounts_list is invalid. Received: " + tag);
      }
      // Local 95, row_accounts_list_footer, is bound by RowAccountsListFooterBinding.
      case  LAYOUT_ROWACCOUNTSLISTFOOTER: {
        if ("layout/row_accounts_list_footer_0".equals(tag)) {
          return new RowAccountsListFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_accounts_list_footer is invalid. Received: " + tag);
      }
      // Local 96, row_accounts_list_header, is bound by LabelItemBinding.
      case  LAYOUT_ROWACCOUNTSLISTHEADER: {
        if ("layout/row_accounts_list_header_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_accounts_list_header is invalid. Received: " + tag);
      }
      // Local 97, row_country_code, is bound by OptionItemBinding.
      case  LAYOUT_ROWCOUNTRYCODE: {
        if ("layout/row_country_code_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_country_code is invalid. Received: " + tag);
      }
      // Local 98, row_filter_header, is bound by TextItemBinding3.
      case  LAYOUT_ROWFILTERHEADER: {
        if ("layout/row_filter_header_0".equals(tag)) {
          return new TextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_header is invalid. Received: " + tag);
      }
      // Local 99, row_filter_students, is bound by RowFilterStudentsBinding.
      case  LAYOUT_ROWFILTERSTUDENTS: {
        if ("layout/row_filter_students_0".equals(tag)) {
          return new RowFilterStudentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_students is invalid. Received: " + tag);
      }
      // Local 100, the last number in this helper's range; row_filter_students_header is bound by
      // ProfileNameBinding.
      case  LAYOUT_ROWFILTERSTUDENTSHEADER: {
        if ("layout/row_filter_students_header_0".equals(tag)) {
          return new ProfileNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_students_header is invalid. Received: " + tag);
      }
    }
    // The only caller passes numbers 51–100, all of which have cases above, so this null is
    // reached only if the method is given a number outside that range.
    return null;
  }

  /**
   * Third stage of getDataBinder for local numbers 101–119, with the same contract as
   * bindLayouts51To100. It has a new binding per call, IllegalArgumentException on a tag mismatch,
   * and null for a number without a case, such as 120–150 if ever passed.
   */
  private final ViewDataBinding bindLayouts101To119(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The 19 cases below cover 101 through 119 without gaps.
    switch(localizedLayoutId) {
      // Local 101, row_filter_users, is bound by UsersItemBinding.
      case  LAYOUT_ROWFILTERUSERS: {
        if ("layout/row_filter_users_0".equals(tag)) {
          return new UsersItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_users is invalid. Received: " + tag);
      }
      // Local 102, row_horizontal_calendar, is bound by RowHorizontalCalendarBinding.
      case  LAYOUT_ROWHORIZONTALCALENDAR: {
        if ("layout/row_horizontal_calendar_0".equals(tag)) {
          return new RowHorizontalCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_horizontal_calendar is invalid. Received: " + tag);
      }
      // Local 103, row_message_empty_state, is bound by RowMessageEmptyStateBinding.
      case  LAYOUT_ROWMESSAGEEMPTYSTATE: {
        if ("layout/row_message_empty_state_0".equals(tag)) {
          return new RowMessageEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_message_empty_state is invalid. Received: " + tag);
      }
      // Local 104, row_on_this_account, is bound by AccountCardBinding.
      case  LAYOUT_ROWONTHISACCOUNT: {
        if ("layout/row_on_this_account_0".equals(tag)) {
          return new AccountCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_on_this_account is invalid. Received: " + tag);
      }
      // Local 105, row_profile_my_devices, is bound by AccountHeaderBinding.
      case  LAYOUT_ROWPROFILEMYDEVICES: {
        if ("layout/row_profile_my_devices_0".equals(tag)) {
          return new AccountHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_my_devices is invalid. Received: " + tag);
      }
      // Local 106, row_profile_server_devices, is bound by RowProfileServerDevicesBinding.
      case  LAYOUT_ROWPROFILESERVERDEVICES: {
        if ("layout/row_profile_server_devices_0".equals(tag)) {
          return new RowProfileServerDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_profile_server_devices is invalid. Received: " + tag);
      }
      // Local 107, row_screen_captures_home, is bound by RowScreenCapturesHomeBinding.
      case  LAYOUT_ROWSCREENCAPTURESHOME: {
        if ("layout/row_screen_captures_home_0".equals(tag)) {
          return new RowScreenCapturesHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_screen_captures_home is invalid. Received: " + tag);
      }
      // Local 108, row_screen_captures_home_empty_state, is bound by TextItemBinding.
      case  LAYOUT_ROWSCREENCAPTURESHOMEEMPTYSTATE: {
        if ("layout/row_screen_captures_home_empty_state_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_screen_captures_home_empty_state is invalid. Received: " + tag);
      }
      // Local 109, row_screen_captures_search_list, is bound by ClickableItemBinding.
      case  LAYOUT_ROWSCREENCAPTURESSEARCHLIST: {
        if ("layout/row_screen_captures_search_list_0".equals(tag)) {
          return new ClickableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_screen_captures_search_list is invalid. Received: " + tag);
      }
      // Local 110, row_screen_captures_search_list_empty_state, is bound by TextItemBinding2, not
      // the class used for local 108.
      case  LAYOUT_ROWSCREENCAPTURESSEARCHLISTEMPTYSTATE: {
        if ("layout/row_screen_captures_search_list_empty_state_0".equals(tag)) {
          return new TextItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_screen_captures_search_list_empty_state is invalid. Received: " + tag);
      }
      // Local 111, row_students_list, is bound by RowStudentsListBinding.
      case  LAYOUT_ROWSTUDENTSLIST: {
        if ("layout/row_students_list_0".equals(tag)) {
          return new RowStudentsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_students_list is invalid. Received: " + tag);
      }
      // Local 112, row_students_list_empty_state, is bound by RowStudentsListEmptyStateBinding.
      case  LAYOUT_ROWSTUDENTSLISTEMPTYSTATE: {
        if ("layout/row_students_list_empty_state_0".equals(tag)) {
          return new RowStudentsListEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_students_list_empty_state is invalid. Received: " + tag);
      }
      // Local 113, row_students_list_paging, is bound by DeviceRowBinding.
      case  LAYOUT_ROWSTUDENTSLISTPAGING: {
        if ("layout/row_students_list_paging_0".equals(tag)) {
          return new DeviceRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_students_list_paging is invalid. Received: " + tag);
      }
      // Local 114, row_time_zone, is bound by TextItemBinding4.
      case  LAYOUT_ROWTIMEZONE: {
        if ("layout/row_time_zone_0".equals(tag)) {
          return new TextItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_zone is invalid. Received: " + tag);
      }
      // Local 115, row_users_failed_email_delivery_list, is bound by
      // RowUsersFailedEmailDeliveryListBinding.
      case  LAYOUT_ROWUSERSFAILEDEMAILDELIVERYLIST: {
        if ("layout/row_users_failed_email_delivery_list_0".equals(tag)) {
          return new RowUsersFailedEmailDeliveryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_failed_email_delivery_list is invalid. Received: " + tag);
      }
      // Local 116, row_users_list, is bound by RowUsersListBinding.
      case  LAYOUT_ROWUSERSLIST: {
        if ("layout/row_users_list_0".equals(tag)) {
          return new RowUsersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_list is invalid. Received: " + tag);
      }
      // Local 117, row_users_list_empty_state, is bound by RowUsersListEmptyStateBinding.
      case  LAYOUT_ROWUSERSLISTEMPTYSTATE: {
        if ("layout/row_users_list_empty_state_0".equals(tag)) {
          return new RowUsersListEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_list_empty_state is invalid. Received: " + tag);
      }
      // Local 118, row_users_list_paging, is bound by AccountActionsBinding.
      case  LAYOUT_ROWUSERSLISTPAGING: {
        if ("layout/row_users_list_paging_0".equals(tag)) {
          return new AccountActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_list_paging is invalid. Received: " + tag);
      }
      // Local 119 is the highest number; search_view_layout is bound by SearchViewLayoutBinding.
      case  LAYOUT_SEARCHVIEWLAYOUT: {
        if ("layout/search_view_layout_0".equals(tag)) {
          return new SearchViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 101–150 with no case; 120–150 have none.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. No layout in this mapper is bound through it:
   * after its checks, every path returns null. It still throws when a known layout's first view
   * has no tag, the same rule as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below is always safe to
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known and tagged, the result here is null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into the R.layout
   * resource id, not the local 1–119 number. Null or an unknown tag gives 0; for example,
   * "layout/grid_tile_0" gives R.layout.grid_tile.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early avoids a HashMap lookup for null, and keeps 0 as the single "not found"
    // answer.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional mixes int and Integer, so it yields an int; tmpVal is unboxed only after the
    // null test, which prevents a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a binding id, e.g. 7 gives "accountName".
   * SparseArray.get yields null for any id outside 0–255, so callers must accept null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from other modules that this one depends on. Layouts and binding ids those
   * modules declare can then be resolved through them rather than through the tables here. A new
   * list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the second module whose layouts this app uses; its class must exist at run time,
    // or this call fails.
    result.add(new com.drararo.feedback.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id table. Java initialises a nested class only on first use, so the 256
   * strings are built on the first convertBrIdToString call rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 256 equals the entries put below, ids 0 through 255 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(256);

    static {
      // Put before key 0, but SparseArray keeps keys sorted on insert, so the order of puts does
      // not affect lookups.
      sKeys.put(1, "ServerUserScreenCapture");
      // Id 0 is the library's "_all" id, which stands for every property of a bound object at
      // once.
      sKeys.put(0, "_all");
      sKeys.put(2, "accessType");
      sKeys.put(3, "accessTypeVisibility");
      sKeys.put(4, "accountAccessVisibility");
      sKeys.put(5, "accountImageBase64");
      sKeys.put(6, "accountInfoAndDetailsVisibility");
      sKeys.put(7, "accountName");
      sKeys.put(8, "accountNotificationsVisibility");
      sKeys.put(9, "activateFingerprintLayoutVisibility");
      sKeys.put(10, "addUserButtonVisibility");
      sKeys.put(11, "addressLineContent");
      sKeys.put(12, "addressLineError");
      sKeys.put(13, "addressLineLabel");
      sKeys.put(14, "adminUserTypeIndicator");
      sKeys.put(15, "administratorElevated");
      sKeys.put(16, "administratorElevatedVisibility");
      sKeys.put(17, "anyControlsVisibility");
      sKeys.put(18, "appVersion");
      sKeys.put(19, "attachmentPath");
      sKeys.put(20, "attachmentsListVisibility");
      sKeys.put(21, "awaitingActivationVisibility");
      sKeys.put(22, "background");
      sKeys.put(23, "backgroundColor");
      sKeys.put(24, "backgroundPad");
      sKeys.put(25, "betaVersionsChecked");
      sKeys.put(26, "betaVersionsSwitchVisibility");
      sKeys.put(27, "bodyComplex");
      sKeys.put(28, "bodyParameter");
      sKeys.put(29, "bodySimple");
      sKeys.put(30, "brandNew");
      sKeys.put(31, "changeButtonActivated");
      sKeys.put(32, "changeLogoButtonText");
      sKeys.put(33, "checked");
      sKeys.put(34, "clearSearchIconVisibility");
      sKeys.put(35, "companyName");
      sKeys.put(36, "companyNameVisibility");
      sKeys.put(37, "configureFingerprintVisibility");
      sKeys.put(38, "confirmBackgroundColor");
      sKeys.put(39, "confirmButtonEnabled");
      sKeys.put(40, "confirmPassword");
      sKeys.put(41, "confirmPasswordEnable");
      sKeys.put(42, "confirmPasswordError");
      sKeys.put(43, "consoleAdminChecked");
      sKeys.put(44, "countryCode");
      sKeys.put(45, "countryName");
      sKeys.put(46, "createUserBackgroundColor");
      sKeys.put(47, "createUserButtonEnabled");
      sKeys.put(48, "createdBy");
      sKeys.put(49, "createdDate");
      sKeys.put(50, "currentUser");
      sKeys.put(51, "currentUserFontFamily");
      sKeys.put(52, "dayNumber");
      sKeys.put(53, "deactivateButtonVisibility");
      sKeys.put(54, "deactivatedAccountName");
      sKeys.put(55, "deactivatedBy");
      sKeys.put(56, "deactivatedNotes");
      sKeys.put(57, "deactivatedVisibility");
      sKeys.put(58, "deactivationDate");
      sKeys.put(59, "deactivationNote");
      sKeys.put(60, "description");
      sKeys.put(61, "devicesCounter");
      sKeys.put(62, "disableMediaRequests");
      sKeys.put(63, "disableMediaRequestsVisibility");
      sKeys.put(64, "disableWebsiteRequests");
      sKeys.put(65, "disableWebsiteRequestsVisibility");
      sKeys.put(66, "disallowFacebookAccess");
      sKeys.put(67, "disallowFacebookAccessVisibility");
      sKeys.put(68, "disallowTwitterAccess");
      sKeys.put(69, "disallowTwitterAccessVisibility");
      sKeys.put(70, "disallowYoutubeAccess");
      sKeys.put(71, "disallowYoutubeAccessVisibility");
      sKeys.put(72, "displayName");
      sKeys.put(73, "dividerOneVisibility");
      sKeys.put(74, "dividerTwoVisibility");
      sKeys.put(75, "doneButtonVisibility");
      sKeys.put(76, "dynamicTilesGridVisibility");
      sKeys.put(77, "email");
      sKeys.put(78, "emailAddress");
      sKeys.put(79, "emailErrorMessage");
      sKeys.put(80, "emptyStateMessage");
      sKeys.put(81, "error");
      sKeys.put(82, "errorBanner");
      sKeys.put(83, "errorImage");
      sKeys.put(84, "errorMessage");
      sKeys.put(85, "errorTitle");
      sKeys.put(86, "errorVisibility");
      sKeys.put(87, "failedEmailDeliveryCounter");
      sKeys.put(88, "failedEmailDeliveryPanelVisibility");
      sKeys.put(89, "failedEmailDeliveryReason");
      sKeys.put(90, "fileTypeTitle");
      sKeys.put(91, "filterButtonIcon");
      sKeys.put(92, "filterButtonText");
      sKeys.put(93, "filterButtonVisibility");
      sKeys.put(94, "fingerprintActivated");
      sKeys.put(95, "fingerprintSigninVisibility");
      sKeys.put(96, "firstButtonBackgroundColor");
      sKeys.put(97, "firstButtonDescription");
      sKeys.put(98, "firstButtonDrawable");
      sKeys.put(99, "firstButtonLayoutVisible");
      sKeys.put(100, "firstButtonText");
      sKeys.put(101, "firstName");
      sKeys.put(102, "firstNameError");
      sKeys.put(103, "goToDashboardButtonBackground");
      sKeys.put(104, "heading");
      sKeys.put(105, "helloUserFullName");
      sKeys.put(106, "helpButtonVisibility");
      sKeys.put(107, "highlighted");
      sKeys.put(108, "hintTextAppearance");
      sKeys.put(109, "icon");
      sKeys.put(110, "imageUrl");
      sKeys.put(111, "internetReportVisibility");
      sKeys.put(112, "language");
      sKeys.put(113, "lastActiveDate");
      sKeys.put(114, "lastName");
      sKeys.put(115, "lastNameError");
      sKeys.put(116, "leftArrowVisibility");
      sKeys.put(117, "linkEnabled");
      sKeys.put(118, "logoDataBase64");
      sKeys.put(119, "logoName");
      sKeys.put(120, "manageAccountVisibility");
      sKeys.put(121, "manageServerUsers");
      sKeys.put(122, "message");
      sKeys.put(123, "mobileCountryCode");
      sKeys.put(124, "mobileCountryCodeError");
      sKeys.put(125, "mobileCountryCodeVisibilty");
      sKeys.put(126, "mobileNumber");
      sKeys.put(127, "mobileNumberError");
      sKeys.put(128, "mobilePhoneNumber");
      sKeys.put(129, "modelName");
      sKeys.put(130, "monthName");
      sKeys.put(131, "monthVisibility");
      sKeys.put(132, "moreOverflowViewVisibility");
      sKeys.put(133, "name");
      sKeys.put(134, "negativeButtonColor");
      sKeys.put(135, "negativeButtonText");
      sKeys.put(136, "negativeButtonVisibility");
      sKeys.put(137, "newPassword");
      sKeys.put(138, "newPasswordError");
      sKeys.put(139, "newScreenCaptureCount");
      sKeys.put(140, "newScreenCapturesVisibility");
      sKeys.put(141, "nextBackgroundColor");
      sKeys.put(142, "nextButtonText");
      sKeys.put(143, "nextButtonVisibility");
      sKeys.put(144, "nextColor");
      sKeys.put(145, "nextPageClickable");
      sKeys.put(146, "nextPageColor");
      sKeys.put(147, "normalUserChecked");
      sKeys.put(148, "notes");
      sKeys.put(149, "notificationsFrequencyType");
      sKeys.put(150, "notificationsFrequencyTypeVisibility");
      sKeys.put(151, "notificationsRemindersEnabled");
      sKeys.put(152, "openSearchCardVisibility");
      sKeys.put(153, "openedSearchStatus");
      sKeys.put(154, "pageLabel");
      sKeys.put(155, "pageNavigationVisibility");
      sKeys.put(156, "pageNumber");
      sKeys.put(157, "pageSubtitle");
      sKeys.put(158, "passcodeActivated");
      sKeys.put(159, "passcodeButtonName");
      sKeys.put(160, "passcodeSigninVisibility");
      sKeys.put(161, "password");
      sKeys.put(162, "phoneNumber");
      sKeys.put(163, "positiveButtonColor");
      sKeys.put(164, "positiveButtonText");
      sKeys.put(165, "positiveButtonVisibility");
      sKeys.put(166, "previousPageClickable");
      sKeys.put(167, "previousPageColor");
      sKeys.put(168, "profileDetailsImage");
      sKeys.put(169, "profileServerDetailsImage");
      sKeys.put(170, "reactivateAccountVisibility");
      sKeys.put(171, "reactivateButtonVisibility");
      sKeys.put(172, "reason");
      sKeys.put(173, "removeLogoEnabled");
      sKeys.put(174, "removeLogoVisibility");
      sKeys.put(175, "reportingOptionsVisibility");
      sKeys.put(176, "requestsAdminChecked");
      sKeys.put(177, "resetPasswordEnabled");
      sKeys.put(178, "rightArrowVisibility");
      sKeys.put(179, "rightDrawableRes");
      sKeys.put(180, "safeSearchChecked");
      sKeys.put(181, "safeSearchSwitchVisibility");
      sKeys.put(182, "saveBackgroundColor");
      sKeys.put(183, "saveEnabled");
      sKeys.put(184, "screenCaptureVisibility");
      sKeys.put(185, "screenshotTypeIcon");
      sKeys.put(186, "searchBoxVisibility");
      sKeys.put(187, "searchText");
      sKeys.put(188, "secondaryEmailAddress");
      sKeys.put(189, "secondaryEmailErrorMessage");
      sKeys.put(190, "selectedItemPosition");
      sKeys.put(191, "selectionCount");
      sKeys.put(192, "selectionModeEnabled");
      sKeys.put(193, "serialNumber");
      sKeys.put(194, "serverDevicesVisibility");
      sKeys.put(195, "serverUserCount");
      sKeys.put(196, "settingsAccountMenuVisibility");
      sKeys.put(197, "showScreenCapturesMark");
      sKeys.put(198, "signInBackgroundColor");
      sKeys.put(199, "signInButtonEnabled");
      sKeys.put(200, "skipButtonVisibility");
      sKeys.put(201, "sortButtonIcon");
      sKeys.put(202, "sortButtonText");
      sKeys.put(203, "sortButtonTextIcon");
      sKeys.put(204, "sortOrderLinkText");
      sKeys.put(205, "statusDrawable");
      sKeys.put(206, "streamlineAccountName");
      sKeys.put(207, "studentFullName");
      sKeys.put(208, "studentName");
      sKeys.put(209, "studentTypeIcon");
      sKeys.put(210, "subTitle");
      sKeys.put(211, "summary");
      sKeys.put(212, "switchChecked");
      sKeys.put(213, "tabPageIndicatorVisibility");
      sKeys.put(214, "telephoneAreaCode");
      sKeys.put(215, "telephoneAreaCodeError");
      sKeys.put(216, "telephoneAreaCodeVisibilty");
      sKeys.put(217, "telephoneCountryCode");
      sKeys.put(218, "telephoneCountryCodeError");
      sKeys.put(219, "telephoneCountryCodeVisibilty");
      sKeys.put(220, "telephoneNumberError");
      sKeys.put(221, "telephonePhoneNumber");
      sKeys.put(222, "textValue");
      sKeys.put(223, "tileBackgroundColor");
      sKeys.put(224, "tileBorderColor");
      sKeys.put(225, "tileForegroundColor");
      sKeys.put(226, "tileIconBase64");
      sKeys.put(227, "timeZone");
      sKeys.put(228, "title");
      sKeys.put(229, "titleVisibility");
      sKeys.put(230, "totalAdminCount");
      sKeys.put(231, "totalRegisteredStudentCount");
      sKeys.put(232, "totalRegisteredUserCount");
      sKeys.put(233, "userActionImage");
      sKeys.put(234, "userFullName");
      sKeys.put(235, "userName");
      sKeys.put(236, "userStatusMessage");
      sKeys.put(237, "userStatusMessageVisibility");
      sKeys.put(238, "userTypeDescription");
      sKeys.put(239, "userTypeIcon");
      sKeys.put(240, "userTypeIconVisibility");
      sKeys.put(241, "userTypePanelVisibility");
      sKeys.put(242, "username");
      sKeys.put(243, "usernameError");
      sKeys.put(244, "value");
      sKeys.put(245, "verifyBackgroundColor");
      sKeys.put(246, "viewButtonVisibility");
      sKeys.put(247, "viewModel");
      sKeys.put(248, "viewModelInclude");
      sKeys.put(249, "website");
      sKeys.put(250, "weekName");
      sKeys.put(251, "weeklyReportEmail");
      sKeys.put(252, "weeklyReportEmailNoActivity");
      sKeys.put(253, "weeklyReportEmailNoActivityVisibility");
      sKeys.put(254, "weeklyReportEmailVisibility");
      // Highest id, 255; ids from 256 up read as null in convertBrIdToString.
      sKeys.put(255, "windowTitleChipsVisibility");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that getLayoutId reads, filled on first use of
   * getLayoutId. Its keys must match the tag strings tested in the switches exactly. A tag present
   * there but missing here makes getLayoutId return 0 for a layout that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 119 matches the number of layouts, one entry per LAYOUT_ constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Keys follow the same "layout/<name>_0" form as the tags checked in getDataBinder. Values
      // use the fully qualified R class, which is the same class as the imported R.
      sKeys.put("layout/activity_activate_passcode_sign_in_0", com.drararo.streamline3admin.edu.R.layout.activity_activate_passcode_sign_in);
      sKeys.put("layout/activity_dashboard_0", com.drararo.streamline3admin.edu.R.layout.activity_dashboard);
      sKeys.put("layout/activity_notifications_0", com.drararo.streamline3admin.edu.R.layout.activity_notifications);
      sKeys.put("layout/activity_screen_capture_0", com.drararo.streamline3admin.edu.R.layout.activity_screen_capture);
      sKeys.put("layout/activity_settings_0", com.drararo.streamline3admin.edu.R.layout.activity_settings);
      sKeys.put("layout/activity_students_0", com.drararo.streamline3admin.edu.R.layout.activity_students);
      sKeys.put("layout/activity_users_0", com.drararo.streamline3admin.edu.R.layout.activity_users);
      sKeys.put("layout/confirmation_dialog_0", com.drararo.streamline3admin.edu.R.layout.confirmation_dialog);
      sKeys.put("layout/dialog_fragment_change_user_access_type_0", com.drararo.streamline3admin.edu.R.layout.dialog_fragment_change_user_access_type);
      sKeys.put("layout/dialog_fragment_signout_confirmation_0", com.drararo.streamline3admin.edu.R.layout.dialog_fragment_signout_confirmation);
      sKeys.put("layout/filter_sort_views_layout_0", com.drararo.streamline3admin.edu.R.layout.filter_sort_views_layout);
      sKeys.put("layout/fragment_account_details_edit_0", com.drararo.streamline3admin.edu.R.layout.fragment_account_details_edit);
      sKeys.put("layout/fragment_account_info_and_details_0", com.drararo.streamline3admin.edu.R.layout.fragment_account_info_and_details);
      sKeys.put("layout/fragment_account_logo_edit_0", com.drararo.streamline3admin.edu.R.layout.fragment_account_logo_edit);
      sKeys.put("layout/fragment_account_social_media_edit_0", com.drararo.streamline3admin.edu.R.layout.fragment_account_social_media_edit);
      sKeys.put("layout/fragment_configure_fingerprint_0", com.drararo.streamline3admin.edu.R.layout.fragment_configure_fingerprint);
      sKeys.put("layout/fragment_country_code_list_0", com.drararo.streamline3admin.edu.R.layout.fragment_country_code_list);
      sKeys.put("layout/fragment_create_user_form_0", com.drararo.streamline3admin.edu.R.layout.fragment_create_user_form);
      sKeys.put("layout/fragment_deactivate_user_0", com.drararo.streamline3admin.edu.R.layout.fragment_deactivate_user);
      sKeys.put("layout/fragment_filter_students_0", com.drararo.streamline3admin.edu.R.layout.fragment_filter_students);
      sKeys.put("layout/fragment_filter_users_0", com.drararo.streamline3admin.edu.R.layout.fragment_filter_users);
      sKeys.put("layout/fragment_link_new_account_0", com.drararo.streamline3admin.edu.R.layout.fragment_link_new_account);
      sKeys.put("layout/fragment_notification_option_dialog_0", com.drararo.streamline3admin.edu.R.layout.fragment_notification_option_dialog);
      sKeys.put("layout/fragment_onboarding_0", com.drararo.streamline3admin.edu.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_osg_dashboard_home_0", com.drararo.streamline3admin.edu.R.layout.fragment_osg_dashboard_home);
      sKeys.put("layout/fragment_passcode_change_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_change);
      sKeys.put("layout/fragment_passcode_changed_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_changed);
      sKeys.put("layout/fragment_passcode_choice_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_choice);
      sKeys.put("layout/fragment_passcode_entry_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_entry);
      sKeys.put("layout/fragment_passcode_later_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_later);
      sKeys.put("layout/fragment_passcode_saved_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_saved);
      sKeys.put("layout/fragment_passcode_signin_0", com.drararo.streamline3admin.edu.R.layout.fragment_passcode_signin);
      sKeys.put("layout/fragment_password_change_0", com.drararo.streamline3admin.edu.R.layout.fragment_password_change);
      sKeys.put("layout/fragment_password_changed_0", com.drararo.streamline3admin.edu.R.layout.fragment_password_changed);
      sKeys.put("layout/fragment_password_verify_0", com.drararo.streamline3admin.edu.R.layout.fragment_password_verify);
      sKeys.put("layout/fragment_profile_details_edit_0", com.drararo.streamline3admin.edu.R.layout.fragment_profile_details_edit);
      sKeys.put("layout/fragment_profile_info_and_details_0", com.drararo.streamline3admin.edu.R.layout.fragment_profile_info_and_details);
      sKeys.put("layout/fragment_profile_server_and_local_details_0", com.drararo.streamline3admin.edu.R.layout.fragment_profile_server_and_local_details);
      sKeys.put("layout/fragment_reactivate_user_0", com.drararo.streamline3admin.edu.R.layout.fragment_reactivate_user);
      sKeys.put("layout/fragment_reset_password_0", com.drararo.streamline3admin.edu.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_confirmation_0", com.drararo.streamline3admin.edu.R.layout.fragment_reset_password_confirmation);
      sKeys.put("layout/fragment_screen_capture_full_view_0", com.drararo.streamline3admin.edu.R.layout.fragment_screen_capture_full_view);
      sKeys.put("layout/fragment_screen_capture_send_email_dialog_0", com.drararo.streamline3admin.edu.R.layout.fragment_screen_capture_send_email_dialog);
      sKeys.put("layout/fragment_screen_captures_home_0", com.drararo.streamline3admin.edu.R.layout.fragment_screen_captures_home);
      sKeys.put("layout/fragment_screen_captures_search_list_0", com.drararo.streamline3admin.edu.R.layout.fragment_screen_captures_search_list);
      sKeys.put("layout/fragment_settings_home_0", com.drararo.streamline3admin.edu.R.layout.fragment_settings_home);
      sKeys.put("layout/fragment_settings_notifications_0", com.drararo.streamline3admin.edu.R.layout.fragment_settings_notifications);
      sKeys.put("layout/fragment_settings_passcode_sign_in_0", com.drararo.streamline3admin.edu.R.layout.fragment_settings_passcode_sign_in);
      sKeys.put("layout/fragment_signin_0", com.drararo.streamline3admin.edu.R.layout.fragment_signin);
      sKeys.put("layout/fragment_students_context_menu_0", com.drararo.streamline3admin.edu.R.layout.fragment_students_context_menu);
      sKeys.put("layout/fragment_students_list_0", com.drararo.streamline3admin.edu.R.layout.fragment_students_list);
      sKeys.put("layout/fragment_time_zones_list_0", com.drararo.streamline3admin.edu.R.layout.fragment_time_zones_list);
      sKeys.put("layout/fragment_users_context_menu_0", com.drararo.streamline3admin.edu.R.layout.fragment_users_context_menu);
      sKeys.put("layout/fragment_users_list_0", com.drararo.streamline3admin.edu.R.layout.fragment_users_list);
      sKeys.put("layout/grid_empty_0", com.drararo.streamline3admin.edu.R.layout.grid_empty);
      sKeys.put("layout/grid_section_0", com.drararo.streamline3admin.edu.R.layout.grid_section);
      sKeys.put("layout/grid_tile_0", com.drararo.streamline3admin.edu.R.layout.grid_tile);
      sKeys.put("layout/image_view_fullscreen_layout_0", com.drararo.streamline3admin.edu.R.layout.image_view_fullscreen_layout);
      sKeys.put("layout/item_notification_options_0", com.drararo.streamline3admin.edu.R.layout.item_notification_options);
      sKeys.put("layout/item_notification_options_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_notification_options_two_lines_text);
      sKeys.put("layout/item_profile_access_0", com.drararo.streamline3admin.edu.R.layout.item_profile_access);
      sKeys.put("layout/item_profile_details_0", com.drararo.streamline3admin.edu.R.layout.item_profile_details);
      sKeys.put("layout/item_profile_details_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_details_two_lines_text);
      sKeys.put("layout/item_profile_info_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info);
      sKeys.put("layout/item_profile_info_awaiting_activation_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info_awaiting_activation);
      sKeys.put("layout/item_profile_info_banners_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info_banners);
      sKeys.put("layout/item_profile_info_deactivated_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info_deactivated);
      sKeys.put("layout/item_profile_info_reactivate_account_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info_reactivate_account);
      sKeys.put("layout/item_profile_info_two_lines_note_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info_two_lines_note_text);
      sKeys.put("layout/item_profile_info_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_info_two_lines_text);
      sKeys.put("layout/item_profile_options_0", com.drararo.streamline3admin.edu.R.layout.item_profile_options);
      sKeys.put("layout/item_profile_options_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_options_two_lines_text);
      sKeys.put("layout/item_profile_server_details_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_details);
      sKeys.put("layout/item_profile_server_details_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_details_two_lines_text);
      sKeys.put("layout/item_profile_server_info_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_info);
      sKeys.put("layout/item_profile_server_info_two_lines_note_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_info_two_lines_note_text);
      sKeys.put("layout/item_profile_server_info_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_info_two_lines_text);
      sKeys.put("layout/item_profile_server_options_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_options);
      sKeys.put("layout/item_profile_server_options_two_lines_text_0", com.drararo.streamline3admin.edu.R.layout.item_profile_server_options_two_lines_text);
      sKeys.put("layout/item_screen_captures_paging_0", com.drararo.streamline3admin.edu.R.layout.item_screen_captures_paging);
      sKeys.put("layout/passcode_change_fields_0", com.drararo.streamline3admin.edu.R.layout.passcode_change_fields);
      sKeys.put("layout/passcode_fields_0", com.drararo.streamline3admin.edu.R.layout.passcode_fields);
      sKeys.put("layout/passcode_fields_entry_0", com.drararo.streamline3admin.edu.R.layout.passcode_fields_entry);
      sKeys.put("layout/passcode_keyboard_0", com.drararo.streamline3admin.edu.R.layout.passcode_keyboard);
      sKeys.put("layout/row_account_address_line_edit_0", com.drararo.streamline3admin.edu.R.layout.row_account_address_line_edit);
      sKeys.put("layout/row_account_details_0", com.drararo.streamline3admin.edu.R.layout.row_account_details);
      sKeys.put("layout/row_account_details_title_0", com.drararo.streamline3admin.edu.R.layout.row_account_details_title);
      sKeys.put("layout/row_account_info_0", com.drararo.streamline3admin.edu.R.layout.row_account_info);
      sKeys.put("layout/row_account_info_empty_state_0", com.drararo.streamline3admin.edu.R.layout.row_account_info_empty_state);
      sKeys.put("layout/row_account_info_title_0", com.drararo.streamline3admin.edu.R.layout.row_account_info_title);
      sKeys.put("layout/row_account_logo_0", com.drararo.streamline3admin.edu.R.layout.row_account_logo);
      sKeys.put("layout/row_account_social_media_0", com.drararo.streamline3admin.edu.R.layout.row_account_social_media);
      sKeys.put("layout/row_account_social_media_edit_0", com.drararo.streamline3admin.edu.R.layout.row_account_social_media_edit);
      sKeys.put("layout/row_accounts_list_0", com.drararo.streamline3admin.edu.R.layout.row_accounts_list);
      sKeys.put("layout/row_accounts_list_footer_0", com.drararo.streamline3admin.edu.R.layout.row_accounts_list_footer);
      sKeys.put("layout/row_accounts_list_header_0", com.drararo.streamline3admin.edu.R.layout.row_accounts_list_header);
      sKeys.put("layout/row_country_code_0", com.drararo.streamline3admin.edu.R.layout.row_country_code);
      sKeys.put("layout/row_filter_header_0", com.drararo.streamline3admin.edu.R.layout.row_filter_header);
      sKeys.put("layout/row_filter_students_0", com.drararo.streamline3admin.edu.R.layout.row_filter_students);
      sKeys.put("layout/row_filter_students_header_0", com.drararo.streamline3admin.edu.R.layout.row_filter_students_header);
      sKeys.put("layout/row_filter_users_0", com.drararo.streamline3admin.edu.R.layout.row_filter_users);
      sKeys.put("layout/row_horizontal_calendar_0", com.drararo.streamline3admin.edu.R.layout.row_horizontal_calendar);
      sKeys.put("layout/row_message_empty_state_0", com.drararo.streamline3admin.edu.R.layout.row_message_empty_state);
      sKeys.put("layout/row_on_this_account_0", com.drararo.streamline3admin.edu.R.layout.row_on_this_account);
      sKeys.put("layout/row_profile_my_devices_0", com.drararo.streamline3admin.edu.R.layout.row_profile_my_devices);
      sKeys.put("layout/row_profile_server_devices_0", com.drararo.streamline3admin.edu.R.layout.row_profile_server_devices);
      sKeys.put("layout/row_screen_captures_home_0", com.drararo.streamline3admin.edu.R.layout.row_screen_captures_home);
      sKeys.put("layout/row_screen_captures_home_empty_state_0", com.drararo.streamline3admin.edu.R.layout.row_screen_captures_home_empty_state);
      sKeys.put("layout/row_screen_captures_search_list_0", com.drararo.streamline3admin.edu.R.layout.row_screen_captures_search_list);
      sKeys.put("layout/row_screen_captures_search_list_empty_state_0", com.drararo.streamline3admin.edu.R.layout.row_screen_captures_search_list_empty_state);
      sKeys.put("layout/row_students_list_0", com.drararo.streamline3admin.edu.R.layout.row_students_list);
      sKeys.put("layout/row_students_list_empty_state_0", com.drararo.streamline3admin.edu.R.layout.row_students_list_empty_state);
      sKeys.put("layout/row_students_list_paging_0", com.drararo.streamline3admin.edu.R.layout.row_students_list_paging);
      sKeys.put("layout/row_time_zone_0", com.drararo.streamline3admin.edu.R.layout.row_time_zone);
      sKeys.put("layout/row_users_failed_email_delivery_list_0", com.drararo.streamline3admin.edu.R.layout.row_users_failed_email_delivery_list);
      sKeys.put("layout/row_users_list_0", com.drararo.streamline3admin.edu.R.layout.row_users_list);
      sKeys.put("layout/row_users_list_empty_state_0", com.drararo.streamline3admin.edu.R.layout.row_users_list_empty_state);
      sKeys.put("layout/row_users_list_paging_0", com.drararo.streamline3admin.edu.R.layout.row_users_list_paging);
      // Last of 119 entries; it pairs with local 119, so the tag for search_view_layout resolves
      // in both directions.
      sKeys.put("layout/search_view_layout_0", com.drararo.streamline3admin.edu.R.layout.search_view_layout);
    }
  }
}
