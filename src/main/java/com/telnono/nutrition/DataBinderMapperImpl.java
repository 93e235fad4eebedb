/*
 * Turns Android layout resource ids and view tags into data binding objects for 86 layouts, and
 * turns tag strings back into layout ids. getDataBinder maps an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to 86 and requires the root view to carry
 * a tag. It then hands off to one of two switch methods, which check the exact tag text and
 * construct the matching BindingImpl. getLayoutId works the other way, using InnerLayoutIdLookup
 * to turn a tag such as "layout/alert_share_0" into R.layout.alert_share. The tables are static,
 * filled once in static initializers and only read afterwards.
 */
package com.telnono.nutrition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.databinding.ActivityAccountSafeBindingImpl;
import com.telnono.nutrition.databinding.ActivityAccountSettingsBindingImpl;
import com.telnono.nutrition.databinding.ActivityAddDietRecordBindingImpl;
import com.telnono.nutrition.databinding.ActivityAddExerciseRecordBindingImpl;
import com.telnono.nutrition.databinding.ActivityBindPhoneBindingImpl;
import com.telnono.nutrition.databinding.ActivityCustomerArchivesBindingImpl;
import com.telnono.nutrition.databinding.ActivityDeviceSetBindingImpl;
import com.telnono.nutrition.databinding.ActivityEditPhoneBindingImpl;
import com.telnono.nutrition.databinding.ActivityFeedDetailBindingImpl;
import com.telnono.nutrition.databinding.ActivityFoodRankingBindingImpl;
import com.telnono.nutrition.databinding.ActivityHealthQuestionnaireMoreBindingImpl;
import com.telnono.nutrition.databinding.ActivityInvitationEvaluationBindingImpl;
import com.telnono.nutrition.databinding.ActivityLoginBindingImpl;
import com.telnono.nutrition.databinding.ActivityMainBindingImpl;
import com.telnono.nutrition.databinding.ActivityMyCollectionListBindingImpl;
import com.telnono.nutrition.databinding.ActivityMyTeacherListBindingImpl;
import com.telnono.nutrition.databinding.ActivityPdfViewBindingImpl;
import com.telnono.nutrition.databinding.ActivityPersonalHomeBindingImpl;
import com.telnono.nutrition.databinding.ActivityPhotoViewBindingImpl;
import com.telnono.nutrition.databinding.ActivitySigningApplicationBindingImpl;
import com.telnono.nutrition.databinding.ActivitySigningApplicationSuccessBindingImpl;
import com.telnono.nutrition.databinding.ActivitySplashBindingImpl;
import com.telnono.nutrition.databinding.ActivitySystemMessageListBindingImpl;
import com.telnono.nutrition.databinding.ActivityWXPayEntryBindingImpl;
import com.telnono.nutrition.databinding.ActivityWebViewBindingImpl;
import com.telnono.nutrition.databinding.AlertBottomEditBindingImpl;
import com.telnono.nutrition.databinding.AlertBottomMultiChooseBindingImpl;
import com.telnono.nutrition.databinding.AlertChooseFiletypeBindingImpl;
import com.telnono.nutrition.databinding.AlertCommonDeleteBindingImpl;
import com.telnono.nutrition.databinding.AlertCommonEditBindingImpl;
import com.telnono.nutrition.databinding.AlertCommonSelectBottomBindingImpl;
import com.telnono.nutrition.databinding.AlertCommonTipsBindingImpl;
import com.telnono.nutrition.databinding.AlertConsultBottomBindingImpl;
import com.telnono.nutrition.databinding.AlertDietDetailAddBindingImpl;
import com.telnono.nutrition.databinding.AlertDietRecordAddBindingImpl;
import com.telnono.nutrition.databinding.AlertDietRecordModifyBindingImpl;
import com.telnono.nutrition.databinding.AlertDietRecordSelectedBindingImpl;
import com.telnono.nutrition.databinding.AlertExerciseDetailAddBindingImpl;
import com.telnono.nutrition.databinding.AlertExerciseRecordAddBindingImpl;
import com.telnono.nutrition.databinding.AlertExerciseRecordModifyBindingImpl;
import com.telnono.nutrition.databinding.AlertExerciseRecordSelectedBindingImpl;
import com.telnono.nutrition.databinding.AlertExerciseRepositoryModifyBindingImpl;
import com.telnono.nutrition.databinding.AlertExerciseRepositoryTypeAddModifyBindingImpl;
import com.telnono.nutrition.databinding.AlertGuSuanSelectBottomBindingImpl;
import com.telnono.nutrition.databinding.AlertGuideCalendarBindingImpl;
import com.telnono.nutrition.databinding.AlertMineMenuBindingImpl;
import com.telnono.nutrition.databinding.AlertMultiChooseBindingImpl;
import com.telnono.nutrition.databinding.AlertPhotoViewBindingImpl;
import com.telnono.nutrition.databinding.AlertRepositoryMineAddBindingImpl;
import com.telnono.nutrition.databinding.AlertRepositoryMineExerciseAddBindingImpl;
import com.telnono.nutrition.databinding.AlertRepositoryModifyBindingImpl;
import com.telnono.nutrition.databinding.AlertRepositoryTypeAddModifyBindingImpl;
import com.telnono.nutrition.databinding.AlertSchemeLabelBindingImpl;
import com.telnono.nutrition.databinding.AlertSelectDietCategoryBottomBindingImpl;
import com.telnono.nutrition.databinding.AlertSelectExerciseCategoryBottomBindingImpl;
import com.telnono.nutrition.databinding.AlertShareBindingImpl;
import com.telnono.nutrition.databinding.AlertUpdateVersionBindingImpl;
import com.telnono.nutrition.databinding.CommonTitleBarBindingImpl;
import com.telnono.nutrition.databinding.FooterCustomAttrsBindingImpl;
import com.telnono.nutrition.databinding.FooterDietRepositoryMineDetailBindingImpl;
import com.telnono.nutrition.databinding.FooterDietRepositoryMineTypeBindingImpl;
import com.telnono.nutrition.databinding.FooterExerciseRepositoryMineTypeBindingImpl;
import com.telnono.nutrition.databinding.FooterRepositoryDietBindingImpl;
import com.telnono.nutrition.databinding.FooterRepositoryExerciseBindingImpl;
import com.telnono.nutrition.databinding.FooterRepositoryMineDietTypeBindingImpl;
import com.telnono.nutrition.databinding.FooterRepositoryMineExerciseTypeBindingImpl;
import com.telnono.nutrition.databinding.FragmentArchiveAllergensBindingImpl;
import com.telnono.nutrition.databinding.FragmentArchiveBasicInfoBindingImpl;
import com.telnono.nutrition.databinding.FragmentArchiveEatHabbitBindingImpl;
import com.telnono.nutrition.databinding.FragmentArchiveFilesBindingImpl;
import com.telnono.nutrition.databinding.FragmentArchiveLifeTimeBindingImpl;
import com.telnono.nutrition.databinding.FragmentArchiveSickBindingImpl;
import com.telnono.nutrition.databinding.FragmentDietRepositoryMineBindingImpl;
import com.telnono.nutrition.databinding.FragmentDietRepositorySystemBindingImpl;
import com.telnono.nutrition.databinding.FragmentDiscoveryBindingImpl;
import com.telnono.nutrition.databinding.FragmentExerciseRepositoryMineBindingImpl;
import com.telnono.nutrition.databinding.FragmentExerciseRepositorySystemBindingImpl;
import com.telnono.nutrition.databinding.FragmentGuideHomeBindingImpl;
import com.telnono.nutrition.databinding.FragmentGuideMainBindingImpl;
import com.telnono.nutrition.databinding.FragmentGuideMainV2BindingImpl;
import com.telnono.nutrition.databinding.FragmentMessageBindingImpl;
import com.telnono.nutrition.databinding.FragmentMineMainBindingImpl;
import com.telnono.nutrition.databinding.FragmentPhotoViewBindingImpl;
import com.telnono.nutrition.databinding.FragmentRecordBindingImpl;
import com.telnono.nutrition.databinding.HeaderRepositoryMineDietTypeBindingImpl;
import com.telnono.nutrition.databinding.ProtocolPrivacyAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this package's layouts. It has no instance fields,
 * so every instance answers identically from the static tables. A new layout must be added in five
 * places that agree with each other: a constant, INTERNAL_LAYOUT_ID_LOOKUP, a case in one switch
 * method, the dispatch switch in getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 86 with no gaps, in the same order the layouts appear
   * everywhere else in this class. 0 is deliberately unused, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYADDDIETRECORD = 3;

  private static final int LAYOUT_ACTIVITYADDEXERCISERECORD = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMERARCHIVES = 6;

  private static final int LAYOUT_ACTIVITYDEVICESET = 7;

  private static final int LAYOUT_ACTIVITYEDITPHONE = 8;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFOODRANKING = 10;

  private static final int LAYOUT_ACTIVITYHEALTHQUESTIONNAIREMORE = 11;

  private static final int LAYOUT_ACTIVITYINVITATIONEVALUATION = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYCOLLECTIONLIST = 15;

  private static final int LAYOUT_ACTIVITYMYTEACHERLIST = 16;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 17;

  private static final int LAYOUT_ACTIVITYPERSONALHOME = 18;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 19;

  private static final int LAYOUT_ACTIVITYSIGNINGAPPLICATION = 20;

  private static final int LAYOUT_ACTIVITYSIGNINGAPPLICATIONSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGELIST = 23;

  /**
   * The constant drops the underscores of its layout name activity_w_x_pay_entry, as every
   * constant here drops them from its layout name.
   */
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 24;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  /**
   * Numbers 26 to 57 are the alert_ layouts. Together with the activity_ block before them, they
   * fill 1 to 57 without a gap.
   */
  private static final int LAYOUT_ALERTBOTTOMEDIT = 26;

  private static final int LAYOUT_ALERTBOTTOMMULTICHOOSE = 27;

  private static final int LAYOUT_ALERTCHOOSEFILETYPE = 28;

  private static final int LAYOUT_ALERTCOMMONDELETE = 29;

  private static final int LAYOUT_ALERTCOMMONEDIT = 30;

  private static final int LAYOUT_ALERTCOMMONSELECTBOTTOM = 31;

  private static final int LAYOUT_ALERTCOMMONTIPS = 32;

  private static final int LAYOUT_ALERTCONSULTBOTTOM = 33;

  private static final int LAYOUT_ALERTDIETDETAILADD = 34;

  private static final int LAYOUT_ALERTDIETRECORDADD = 35;

  private static final int LAYOUT_ALERTDIETRECORDMODIFY = 36;

  private static final int LAYOUT_ALERTDIETRECORDSELECTED = 37;

  private static final int LAYOUT_ALERTEXERCISEDETAILADD = 38;

  private static final int LAYOUT_ALERTEXERCISERECORDADD = 39;

  private static final int LAYOUT_ALERTEXERCISERECORDMODIFY = 40;

  private static final int LAYOUT_ALERTEXERCISERECORDSELECTED = 41;

  private static final int LAYOUT_ALERTEXERCISEREPOSITORYMODIFY = 42;

  private static final int LAYOUT_ALERTEXERCISEREPOSITORYTYPEADDMODIFY = 43;

  private static final int LAYOUT_ALERTGUSUANSELECTBOTTOM = 44;

  private static final int LAYOUT_ALERTGUIDECALENDAR = 45;

  private static final int LAYOUT_ALERTMINEMENU = 46;

  private static final int LAYOUT_ALERTMULTICHOOSE = 47;

  private static final int LAYOUT_ALERTPHOTOVIEW = 48;

  private static final int LAYOUT_ALERTREPOSITORYMINEADD = 49;

  /**
   * 50 is the highest number served by internalGetViewDataBinding0. A layout renumbered across
   * this boundary must move its case to the other switch method and its label to the other
   * dispatch group.
   */
  private static final int LAYOUT_ALERTREPOSITORYMINEEXERCISEADD = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ALERTREPOSITORYMODIFY = 51;

  private static final int LAYOUT_ALERTREPOSITORYTYPEADDMODIFY = 52;

  private static final int LAYOUT_ALERTSCHEMELABEL = 53;

  private static final int LAYOUT_ALERTSELECTDIETCATEGORYBOTTOM = 54;

  private static final int LAYOUT_ALERTSELECTEXERCISECATEGORYBOTTOM = 55;

  private static final int LAYOUT_ALERTSHARE = 56;

  private static final int LAYOUT_ALERTUPDATEVERSION = 57;

  /**
   * common_title_bar is the only layout whose name doesn't start with activity_, alert_, footer_,
   * fragment_, header_ or protocol_.
   */
  private static final int LAYOUT_COMMONTITLEBAR = 58;

  /**
   * Numbers 59 to 66 are the footer_ layouts.
   */
  private static final int LAYOUT_FOOTERCUSTOMATTRS = 59;

  private static final int LAYOUT_FOOTERDIETREPOSITORYMINEDETAIL = 60;

  private static final int LAYOUT_FOOTERDIETREPOSITORYMINETYPE = 61;

  private static final int LAYOUT_FOOTEREXERCISEREPOSITORYMINETYPE = 62;

  private static final int LAYOUT_FOOTERREPOSITORYDIET = 63;

  private static final int LAYOUT_FOOTERREPOSITORYEXERCISE = 64;

  private static final int LAYOUT_FOOTERREPOSITORYMINEDIETTYPE = 65;

  private static final int LAYOUT_FOOTERREPOSITORYMINEEXERCISETYPE = 66;

  /**
   * Numbers 67 to 84 are the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTARCHIVEALLERGENS = 67;

  private static final int LAYOUT_FRAGMENTARCHIVEBASICINFO = 68;

  private static final int LAYOUT_FRAGMENTARCHIVEEATHABBIT = 69;

  private static final int LAYOUT_FRAGMENTARCHIVEFILES = 70;

  private static final int LAYOUT_FRAGMENTARCHIVELIFETIME = 71;

  private static final int LAYOUT_FRAGMENTARCHIVESICK = 72;

  private static final int LAYOUT_FRAGMENTDIETREPOSITORYMINE = 73;

  private static final int LAYOUT_FRAGMENTDIETREPOSITORYSYSTEM = 74;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 75;

  private static final int LAYOUT_FRAGMENTEXERCISEREPOSITORYMINE = 76;

  private static final int LAYOUT_FRAGMENTEXERCISEREPOSITORYSYSTEM = 77;

  private static final int LAYOUT_FRAGMENTGUIDEHOME = 78;

  private static final int LAYOUT_FRAGMENTGUIDEMAIN = 79;

  /**
   * fragment_guide_main_v2 has its own number, 80, next to fragment_guide_main at 79. The two are
   * separate layouts with separate binding classes and tags.
   */
  private static final int LAYOUT_FRAGMENTGUIDEMAINV2 = 80;

  private static final int LAYOUT_FRAGMENTMESSAGE = 81;

  private static final int LAYOUT_FRAGMENTMINEMAIN = 82;

  private static final int LAYOUT_FRAGMENTPHOTOVIEW = 83;

  private static final int LAYOUT_FRAGMENTRECORD = 84;

  /**
   * 85 is the single header_ layout.
   */
  private static final int LAYOUT_HEADERREPOSITORYMINEDIETTYPE = 85;

  /**
   * 86 is the highest number. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized for
   * exactly this many entries.
   */
  private static final int LAYOUT_PROTOCOLPRIVACYALERT = 86;

  /**
   * Translates an R.layout id, which is an arbitrary resource integer, into the small internal
   * number that the switches use. The capacity of 86 matches the number of puts in the static
   * block below, so filling the array should not need it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs one layout resource with its constant. If a layout is missing here,
    // getDataBinder returns null for it even though its switch case exists, because the lookup
    // then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_diet_record, LAYOUT_ACTIVITYADDDIETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_exercise_record, LAYOUT_ACTIVITYADDEXERCISERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_archives, LAYOUT_ACTIVITYCUSTOMERARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_set, LAYOUT_ACTIVITYDEVICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_ranking, LAYOUT_ACTIVITYFOODRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_questionnaire_more, LAYOUT_ACTIVITYHEALTHQUESTIONNAIREMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_evaluation, LAYOUT_ACTIVITYINVITATIONEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection_list, LAYOUT_ACTIVITYMYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_teacher_list, LAYOUT_ACTIVITYMYTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home, LAYOUT_ACTIVITYPERSONALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signing_application, LAYOUT_ACTIVITYSIGNINGAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signing_application_success, LAYOUT_ACTIVITYSIGNINGAPPLICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_list, LAYOUT_ACTIVITYSYSTEMMESSAGELIST);
    // The resource name activity_w_x_pay_entry is used exactly as spelled. The same spelling
    // appears in the tag string and in InnerLayoutIdLookup, and all three must agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w_x_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_bottom_edit, LAYOUT_ALERTBOTTOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_bottom_multi_choose, LAYOUT_ALERTBOTTOMMULTICHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_choose_filetype, LAYOUT_ALERTCHOOSEFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_common_delete, LAYOUT_ALERTCOMMONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_common_edit, LAYOUT_ALERTCOMMONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_common_select_bottom, LAYOUT_ALERTCOMMONSELECTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_common_tips, LAYOUT_ALERTCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_consult_bottom, LAYOUT_ALERTCONSULTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_diet_detail_add, LAYOUT_ALERTDIETDETAILADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_diet_record_add, LAYOUT_ALERTDIETRECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_diet_record_modify, LAYOUT_ALERTDIETRECORDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_diet_record_selected, LAYOUT_ALERTDIETRECORDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exercise_detail_add, LAYOUT_ALERTEXERCISEDETAILADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exercise_record_add, LAYOUT_ALERTEXERCISERECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exercise_record_modify, LAYOUT_ALERTEXERCISERECORDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exercise_record_selected, LAYOUT_ALERTEXERCISERECORDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exercise_repository_modify, LAYOUT_ALERTEXERCISEREPOSITORYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exercise_repository_type_add_modify, LAYOUT_ALERTEXERCISEREPOSITORYTYPEADDMODIFY);
    // alert_gu_suan_select_bottom is numbered 44, just before alert_guide_calendar at 45,
    // following the alphabetical order of the resource names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_gu_suan_select_bottom, LAYOUT_ALERTGUSUANSELECTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_guide_calendar, LAYOUT_ALERTGUIDECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_mine_menu, LAYOUT_ALERTMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_multi_choose, LAYOUT_ALERTMULTICHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_photo_view, LAYOUT_ALERTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_repository_mine_add, LAYOUT_ALERTREPOSITORYMINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_repository_mine_exercise_add, LAYOUT_ALERTREPOSITORYMINEEXERCISEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_repository_modify, LAYOUT_ALERTREPOSITORYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_repository_type_add_modify, LAYOUT_ALERTREPOSITORYTYPEADDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_scheme_label, LAYOUT_ALERTSCHEMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_select_diet_category_bottom, LAYOUT_ALERTSELECTDIETCATEGORYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_select_exercise_category_bottom, LAYOUT_ALERTSELECTEXERCISECATEGORYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_share, LAYOUT_ALERTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_update_version, LAYOUT_ALERTUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_bar, LAYOUT_COMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_custom_attrs, LAYOUT_FOOTERCUSTOMATTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_diet_repository_mine_detail, LAYOUT_FOOTERDIETREPOSITORYMINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_diet_repository_mine_type, LAYOUT_FOOTERDIETREPOSITORYMINETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_exercise_repository_mine_type, LAYOUT_FOOTEREXERCISEREPOSITORYMINETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_repository_diet, LAYOUT_FOOTERREPOSITORYDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_repository_exercise, LAYOUT_FOOTERREPOSITORYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_repository_mine_diet_type, LAYOUT_FOOTERREPOSITORYMINEDIETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_repository_mine_exercise_type, LAYOUT_FOOTERREPOSITORYMINEEXERCISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_allergens, LAYOUT_FRAGMENTARCHIVEALLERGENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_basic_info, LAYOUT_FRAGMENTARCHIVEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_eat_habbit, LAYOUT_FRAGMENTARCHIVEEATHABBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_files, LAYOUT_FRAGMENTARCHIVEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_life_time, LAYOUT_FRAGMENTARCHIVELIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_sick, LAYOUT_FRAGMENTARCHIVESICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_repository_mine, LAYOUT_FRAGMENTDIETREPOSITORYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_repository_system, LAYOUT_FRAGMENTDIETREPOSITORYSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_repository_mine, LAYOUT_FRAGMENTEXERCISEREPOSITORYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_repository_system, LAYOUT_FRAGMENTEXERCISEREPOSITORYSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_home, LAYOUT_FRAGMENTGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_main, LAYOUT_FRAGMENTGUIDEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_main_v2, LAYOUT_FRAGMENTGUIDEMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_main, LAYOUT_FRAGMENTMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_view, LAYOUT_FRAGMENTPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_repository_mine_diet_type, LAYOUT_HEADERREPOSITORYMINEDIETTYPE);
    // This block runs once when the class is initialized, so the array is complete before
    // getDataBinder can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_privacy_alert, LAYOUT_PROTOCOLPRIVACYALERT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * one string its layout is expected to carry, and constructs the BindingImpl only on an exact
   * match. A mismatch throws IllegalArgumentException naming the layout and the tag received. A
   * number outside 1 to 50 matches no case and falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: for R.layout.activity_account_safe, getDataBinder looks up 1 and arrives here. A
      // tag of "layout/activity_account_safe_0" returns a new ActivityAccountSafeBindingImpl for
      // the given component and view. Any other tag throws, including a valid tag belonging to a
      // different layout.
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // just fails the comparison rather than throwing a cast exception. A null tag never
        // reaches this point, because getDataBinder rejects it first.
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation. A tag of
        // "layout/activity_account_safe_1" would therefore appear verbatim after "Received: ".
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDIETRECORD: {
        if ("layout/activity_add_diet_record_0".equals(tag)) {
          return new ActivityAddDietRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_diet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXERCISERECORD: {
        if ("layout/activity_add_exercise_record_0".equals(tag)) {
          return new ActivityAddExerciseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_exercise_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERARCHIVES: {
        if ("layout/activity_customer_archives_0".equals(tag)) {
          return new ActivityCustomerArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_archives is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESET: {
        if ("layout/activity_device_set_0".equals(tag)) {
          return new ActivityDeviceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPHONE: {
        if ("layout/activity_edit_phone_0".equals(tag)) {
          return new ActivityEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDDETAIL: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new ActivityFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODRANKING: {
        if ("layout/activity_food_ranking_0".equals(tag)) {
          return new ActivityFoodRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHQUESTIONNAIREMORE: {
        if ("layout/activity_health_questionnaire_more_0".equals(tag)) {
          return new ActivityHealthQuestionnaireMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_questionnaire_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONEVALUATION: {
        if ("layout/activity_invitation_evaluation_0".equals(tag)) {
          return new ActivityInvitationEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main follows the same exact-match rule. No case in this switch falls back to a
      // default binding when the tag differs.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTIONLIST: {
        if ("layout/activity_my_collection_list_0".equals(tag)) {
          return new ActivityMyCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEACHERLIST: {
        if ("layout/activity_my_teacher_list_0".equals(tag)) {
          return new ActivityMyTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOME: {
        if ("layout/activity_personal_home_0".equals(tag)) {
          return new ActivityPersonalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINGAPPLICATION: {
        if ("layout/activity_signing_application_0".equals(tag)) {
          return new ActivitySigningApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signing_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINGAPPLICATIONSUCCESS: {
        if ("layout/activity_signing_application_success_0".equals(tag)) {
          return new ActivitySigningApplicationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signing_application_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGELIST: {
        if ("layout/activity_system_message_list_0".equals(tag)) {
          return new ActivitySystemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_list is invalid. Received: " + tag);
      }
      // The tag text uses the resource spelling "activity_w_x_pay_entry", while the binding class
      // is ActivityWXPayEntryBindingImpl. Renaming either side alone breaks either the match or
      // the build.
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_w_x_pay_entry_0".equals(tag)) {
          return new ActivityWXPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_w_x_pay_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // First alert_ case, number 26. From here to the end of this method, every case is an alert_
      // layout.
      case  LAYOUT_ALERTBOTTOMEDIT: {
        if ("layout/alert_bottom_edit_0".equals(tag)) {
          return new AlertBottomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bottom_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTBOTTOMMULTICHOOSE: {
        if ("layout/alert_bottom_multi_choose_0".equals(tag)) {
          return new AlertBottomMultiChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bottom_multi_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCHOOSEFILETYPE: {
        if ("layout/alert_choose_filetype_0".equals(tag)) {
          return new AlertChooseFiletypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_choose_filetype is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCOMMONDELETE: {
        if ("layout/alert_common_delete_0".equals(tag)) {
          return new AlertCommonDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCOMMONEDIT: {
        if ("layout/alert_common_edit_0".equals(tag)) {
          return new AlertCommonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCOMMONSELECTBOTTOM: {
        if ("layout/alert_common_select_bottom_0".equals(tag)) {
          return new AlertCommonSelectBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_select_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCOMMONTIPS: {
        if ("layout/alert_common_tips_0".equals(tag)) {
          return new AlertCommonTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCONSULTBOTTOM: {
        if ("layout/alert_consult_bottom_0".equals(tag)) {
          return new AlertConsultBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_consult_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIETDETAILADD: {
        if ("layout/alert_diet_detail_add_0".equals(tag)) {
          return new AlertDietDetailAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_diet_detail_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIETRECORDADD: {
        if ("layout/alert_diet_record_add_0".equals(tag)) {
          return new AlertDietRecordAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_diet_record_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIETRECORDMODIFY: {
        if ("layout/alert_diet_record_modify_0".equals(tag)) {
          return new AlertDietRecordModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_diet_record_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIETRECORDSELECTED: {
        if ("layout/alert_diet_record_selected_0".equals(tag)) {
          return new AlertDietRecordSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_diet_record_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEXERCISEDETAILADD: {
        if ("layout/alert_exercise_detail_add_0".equals(tag)) {
          return new AlertExerciseDetailAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exercise_detail_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEXERCISERECORDADD: {
        if ("layout/alert_exercise_record_add_0".equals(tag)) {
          return new AlertExerciseRecordAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exercise_record_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEXERCISERECORDMODIFY: {
        if ("layout/alert_exercise_record_modify_0".equals(tag)) {
          return new AlertExerciseRecordModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exercise_record_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEXERCISERECORDSELECTED: {
        if ("layout/alert_exercise_record_selected_0".equals(tag)) {
          return new AlertExerciseRecordSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exercise_record_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEXERCISEREPOSITORYMODIFY: {
        if ("layout/alert_exercise_repository_modify_0".equals(tag)) {
          return new AlertExerciseRepositoryModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exercise_repository_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEXERCISEREPOSITORYTYPEADDMODIFY: {
        if ("layout/alert_exercise_repository_type_add_modify_0".equals(tag)) {
          return new AlertExerciseRepositoryTypeAddModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exercise_repository_type_add_modify is invalid. Received: " + tag);
      }
      // The tag keeps the resource spelling "alert_gu_suan_select_bottom", underscores included,
      // while the class name joins the parts.
      case  LAYOUT_ALERTGUSUANSELECTBOTTOM: {
        if ("layout/alert_gu_suan_select_bottom_0".equals(tag)) {
          return new AlertGuSuanSelectBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_gu_suan_select_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTGUIDECALENDAR: {
        if ("layout/alert_guide_calendar_0".equals(tag)) {
          return new AlertGuideCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_guide_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTMINEMENU: {
        if ("layout/alert_mine_menu_0".equals(tag)) {
          return new AlertMineMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mine_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTMULTICHOOSE: {
        if ("layout/alert_multi_choose_0".equals(tag)) {
          return new AlertMultiChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_multi_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPHOTOVIEW: {
        if ("layout/alert_photo_view_0".equals(tag)) {
          return new AlertPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTREPOSITORYMINEADD: {
        if ("layout/alert_repository_mine_add_0".equals(tag)) {
          return new AlertRepositoryMineAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_repository_mine_add is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles. alert_repository_modify, number 51,
      // continues in internalGetViewDataBinding1.
      case  LAYOUT_ALERTREPOSITORYMINEEXERCISEADD: {
        if ("layout/alert_repository_mine_exercise_add_0".equals(tag)) {
          return new AlertRepositoryMineExerciseAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_repository_mine_exercise_add is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 1 to 50. The first dispatch group in getDataBinder
    // lists exactly 1 to 50, so calls coming from there never end here.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, but for internal numbers 51 to 86: the remaining
   * alert_ layouts plus the common, footer, fragment, header and protocol layouts. getDataBinder
   * reaches it from two separate case groups, and both share this one switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.alert_repository_modify looks up to 51 and arrives here. The tag
      // "layout/alert_repository_modify_0" returns AlertRepositoryModifyBindingImpl, and any other
      // tag throws.
      case  LAYOUT_ALERTREPOSITORYMODIFY: {
        if ("layout/alert_repository_modify_0".equals(tag)) {
          return new AlertRepositoryModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_repository_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTREPOSITORYTYPEADDMODIFY: {
        if ("layout/alert_repository_type_add_modify_0".equals(tag)) {
          return new AlertRepositoryTypeAddModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_repository_type_add_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSCHEMELABEL: {
        if ("layout/alert_scheme_label_0".equals(tag)) {
          return new AlertSchemeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_scheme_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSELECTDIETCATEGORYBOTTOM: {
        if ("layout/alert_select_diet_category_bottom_0".equals(tag)) {
          return new AlertSelectDietCategoryBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_select_diet_category_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSELECTEXERCISECATEGORYBOTTOM: {
        if ("layout/alert_select_exercise_category_bottom_0".equals(tag)) {
          return new AlertSelectExerciseCategoryBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_select_exercise_category_bottom is invalid. Received: " + tag);
      }
      // Example: R.layout.alert_share looks up to 56. With the tag "layout/alert_share_0" this
      // case returns AlertShareBindingImpl. With "layout/alert_share_1" it throws "The tag for
      // alert_share is invalid. Received: layout/alert_share_1".
      case  LAYOUT_ALERTSHARE: {
        if ("layout/alert_share_0".equals(tag)) {
          return new AlertShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTUPDATEVERSION: {
        if ("layout/alert_update_version_0".equals(tag)) {
          return new AlertUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_update_version is invalid. Received: " + tag);
      }
      // common_title_bar, number 58, is built in the same way as the others, with tag
      // "layout/common_title_bar_0".
      case  LAYOUT_COMMONTITLEBAR: {
        if ("layout/common_title_bar_0".equals(tag)) {
          return new CommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar is invalid. Received: " + tag);
      }
      // First of the eight footer_ cases, numbers 59 to 66.
      case  LAYOUT_FOOTERCUSTOMATTRS: {
        if ("layout/footer_custom_attrs_0".equals(tag)) {
          return new FooterCustomAttrsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_custom_attrs is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERDIETREPOSITORYMINEDETAIL: {
        if ("layout/footer_diet_repository_mine_detail_0".equals(tag)) {
          return new FooterDietRepositoryMineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_diet_repository_mine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERDIETREPOSITORYMINETYPE: {
        if ("layout/footer_diet_repository_mine_type_0".equals(tag)) {
          return new FooterDietRepositoryMineTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_diet_repository_mine_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTEREXERCISEREPOSITORYMINETYPE: {
        if ("layout/footer_exercise_repository_mine_type_0".equals(tag)) {
          return new FooterExerciseRepositoryMineTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_exercise_repository_mine_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERREPOSITORYDIET: {
        if ("layout/footer_repository_diet_0".equals(tag)) {
          return new FooterRepositoryDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_repository_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERREPOSITORYEXERCISE: {
        if ("layout/footer_repository_exercise_0".equals(tag)) {
          return new FooterRepositoryExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_repository_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERREPOSITORYMINEDIETTYPE: {
        if ("layout/footer_repository_mine_diet_type_0".equals(tag)) {
          return new FooterRepositoryMineDietTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_repository_mine_diet_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERREPOSITORYMINEEXERCISETYPE: {
        if ("layout/footer_repository_mine_exercise_type_0".equals(tag)) {
          return new FooterRepositoryMineExerciseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_repository_mine_exercise_type is invalid. Received: " + tag);
      }
      // First of the eighteen fragment_ cases, numbers 67 to 84.
      case  LAYOUT_FRAGMENTARCHIVEALLERGENS: {
        if ("layout/fragment_archive_allergens_0".equals(tag)) {
          return new FragmentArchiveAllergensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_allergens is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVEBASICINFO: {
        if ("layout/fragment_archive_basic_info_0".equals(tag)) {
          return new FragmentArchiveBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVEEATHABBIT: {
        if ("layout/fragment_archive_eat_habbit_0".equals(tag)) {
          return new FragmentArchiveEatHabbitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_eat_habbit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVEFILES: {
        if ("layout/fragment_archive_files_0".equals(tag)) {
          return new FragmentArchiveFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVELIFETIME: {
        if ("layout/fragment_archive_life_time_0".equals(tag)) {
          return new FragmentArchiveLifeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_life_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVESICK: {
        if ("layout/fragment_archive_sick_0".equals(tag)) {
          return new FragmentArchiveSickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_sick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIETREPOSITORYMINE: {
        if ("layout/fragment_diet_repository_mine_0".equals(tag)) {
          return new FragmentDietRepositoryMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_repository_mine is invalid. Received: " + tag);
      }
      // Number 74 opens the third dispatch group in getDataBinder, but its case sits in this same
      // method alongside 51 to 73.
      case  LAYOUT_FRAGMENTDIETREPOSITORYSYSTEM: {
        if ("layout/fragment_diet_repository_system_0".equals(tag)) {
          return new FragmentDietRepositorySystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_repository_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEREPOSITORYMINE: {
        if ("layout/fragment_exercise_repository_mine_0".equals(tag)) {
          return new FragmentExerciseRepositoryMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_repository_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEREPOSITORYSYSTEM: {
        if ("layout/fragment_exercise_repository_system_0".equals(tag)) {
          return new FragmentExerciseRepositorySystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_repository_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEHOME: {
        if ("layout/fragment_guide_home_0".equals(tag)) {
          return new FragmentGuideHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEMAIN: {
        if ("layout/fragment_guide_main_0".equals(tag)) {
          return new FragmentGuideMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_main is invalid. Received: " + tag);
      }
      // The tag includes the "_v2" part of the resource name before the trailing "_0", so it
      // differs from the fragment_guide_main tag one case above.
      case  LAYOUT_FRAGMENTGUIDEMAINV2: {
        if ("layout/fragment_guide_main_v2_0".equals(tag)) {
          return new FragmentGuideMainV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_main_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMAIN: {
        if ("layout/fragment_mine_main_0".equals(tag)) {
          return new FragmentMineMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOVIEW: {
        if ("layout/fragment_photo_view_0".equals(tag)) {
          return new FragmentPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERREPOSITORYMINEDIETTYPE: {
        if ("layout/header_repository_mine_diet_type_0".equals(tag)) {
          return new HeaderRepositoryMineDietTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_repository_mine_diet_type is invalid. Received: " + tag);
      }
      // Number 86, the last case. The highest constant and this case must stay in step whenever a
      // layout is appended.
      case  LAYOUT_PROTOCOLPRIVACYALERT: {
        if ("layout/protocol_privacy_alert_0".equals(tag)) {
          return new ProtocolPrivacyAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for protocol_privacy_alert is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers below 51, which neither dispatch group that calls this method ever
    // passes.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of the
   * 86 layouts in the lookup. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException from the switch methods when the tag is the wrong string for that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id never put in the static block, such as a layout that
    // belongs to another library.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because numbering starts at 1, a positive value means a known layout, and 0 sends control
    // straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so both switch methods compare the same object.
      final Object tag = view.getTag();
      // A null tag would fail the equals test in the switch methods anyway. This check turns it
      // into a generic RuntimeException first, instead of the layout-specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routes by range: 1 to 50 go to internalGetViewDataBinding0, and 51 to 86 go to
      // internalGetViewDataBinding1. The lookup only produces listed numbers, so control does not
      // leave this switch without returning.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYACCOUNTSAFE:
        case LAYOUT_ACTIVITYACCOUNTSETTINGS:
        case LAYOUT_ACTIVITYADDDIETRECORD:
        case LAYOUT_ACTIVITYADDEXERCISERECORD:
        case LAYOUT_ACTIVITYBINDPHONE:
        case LAYOUT_ACTIVITYCUSTOMERARCHIVES:
        case LAYOUT_ACTIVITYDEVICESET:
        case LAYOUT_ACTIVITYEDITPHONE:
        case LAYOUT_ACTIVITYFEEDDETAIL:
        case LAYOUT_ACTIVITYFOODRANKING:
        case LAYOUT_ACTIVITYHEALTHQUESTIONNAIREMORE:
        case LAYOUT_ACTIVITYINVITATIONEVALUATION:
        case LAYOUT_ACTIVITYLOGIN:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYMYCOLLECTIONLIST:
        case LAYOUT_ACTIVITYMYTEACHERLIST:
        case LAYOUT_ACTIVITYPDFVIEW:
        case LAYOUT_ACTIVITYPERSONALHOME:
        case LAYOUT_ACTIVITYPHOTOVIEW:
        case LAYOUT_ACTIVITYSIGNINGAPPLICATION:
        case LAYOUT_ACTIVITYSIGNINGAPPLICATIONSUCCESS:
        case LAYOUT_ACTIVITYSPLASH:
        case LAYOUT_ACTIVITYSYSTEMMESSAGELIST:
        case LAYOUT_ACTIVITYWXPAYENTRY:
        case LAYOUT_ACTIVITYWEBVIEW:
        case LAYOUT_ALERTBOTTOMEDIT:
        case LAYOUT_ALERTBOTTOMMULTICHOOSE:
        case LAYOUT_ALERTCHOOSEFILETYPE:
        case LAYOUT_ALERTCOMMONDELETE:
        case LAYOUT_ALERTCOMMONEDIT:
        case LAYOUT_ALERTCOMMONSELECTBOTTOM:
        case LAYOUT_ALERTCOMMONTIPS:
        case LAYOUT_ALERTCONSULTBOTTOM:
        case LAYOUT_ALERTDIETDETAILADD:
        case LAYOUT_ALERTDIETRECORDADD:
        case LAYOUT_ALERTDIETRECORDMODIFY:
        case LAYOUT_ALERTDIETRECORDSELECTED:
        case LAYOUT_ALERTEXERCISEDETAILADD:
        case LAYOUT_ALERTEXERCISERECORDADD:
        case LAYOUT_ALERTEXERCISERECORDMODIFY:
        case LAYOUT_ALERTEXERCISERECORDSELECTED:
        case LAYOUT_ALERTEXERCISEREPOSITORYMODIFY:
        case LAYOUT_ALERTEXERCISEREPOSITORYTYPEADDMODIFY:
        case LAYOUT_ALERTGUSUANSELECTBOTTOM:
        case LAYOUT_ALERTGUIDECALENDAR:
        case LAYOUT_ALERTMINEMENU:
        case LAYOUT_ALERTMULTICHOOSE:
        case LAYOUT_ALERTPHOTOVIEW:
        case LAYOUT_ALERTREPOSITORYMINEADD:
        case LAYOUT_ALERTREPOSITORYMINEEXERCISEADD: {
          // The internal number is passed down, not layoutId, because the switch methods key their
          // cases on the constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Second group, numbers 51 to 73.
        case LAYOUT_ALERTREPOSITORYMODIFY:
        case LAYOUT_ALERTREPOSITORYTYPEADDMODIFY:
        case LAYOUT_ALERTSCHEMELABEL:
        case LAYOUT_ALERTSELECTDIETCATEGORYBOTTOM:
        case LAYOUT_ALERTSELECTEXERCISECATEGORYBOTTOM:
        case LAYOUT_ALERTSHARE:
        case LAYOUT_ALERTUPDATEVERSION:
        case LAYOUT_COMMONTITLEBAR:
        case LAYOUT_FOOTERCUSTOMATTRS:
        case LAYOUT_FOOTERDIETREPOSITORYMINEDETAIL:
        case LAYOUT_FOOTERDIETREPOSITORYMINETYPE:
        case LAYOUT_FOOTEREXERCISEREPOSITORYMINETYPE:
        case LAYOUT_FOOTERREPOSITORYDIET:
        case LAYOUT_FOOTERREPOSITORYEXERCISE:
        case LAYOUT_FOOTERREPOSITORYMINEDIETTYPE:
        case LAYOUT_FOOTERREPOSITORYMINEEXERCISETYPE:
        case LAYOUT_FRAGMENTARCHIVEALLERGENS:
        case LAYOUT_FRAGMENTARCHIVEBASICINFO:
        case LAYOUT_FRAGMENTARCHIVEEATHABBIT:
        case LAYOUT_FRAGMENTARCHIVEFILES:
        case LAYOUT_FRAGMENTARCHIVELIFETIME:
        case LAYOUT_FRAGMENTARCHIVESICK:
        case LAYOUT_FRAGMENTDIETREPOSITORYMINE: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Third group, numbers 74 to 86. It calls the same method as the group above, so moving a
        // label between these two groups changes nothing.
        case LAYOUT_FRAGMENTDIETREPOSITORYSYSTEM:
        case LAYOUT_FRAGMENTDISCOVERY:
        case LAYOUT_FRAGMENTEXERCISEREPOSITORYMINE:
        case LAYOUT_FRAGMENTEXERCISEREPOSITORYSYSTEM:
        case LAYOUT_FRAGMENTGUIDEHOME:
        case LAYOUT_FRAGMENTGUIDEMAIN:
        case LAYOUT_FRAGMENTGUIDEMAINV2:
        case LAYOUT_FRAGMENTMESSAGE:
        case LAYOUT_FRAGMENTMINEMAIN:
        case LAYOUT_FRAGMENTPHOTOVIEW:
        case LAYOUT_FRAGMENTRECORD:
        case LAYOUT_HEADERREPOSITORYMINEDIETTYPE:
        case LAYOUT_PROTOCOLPRIVACYALERT: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Result for a layout id the lookup does not know.
    return null;
  }

  /**
   * Multi-view variant of getDataBinder. Null or empty arrays get null. For a known layout it
   * checks that the first view has a tag and throws if not. No path constructs a binding, so every
   * call that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null array cannot cause a
    // NullPointerException and an empty one cannot cause ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and return null, which also leads to 0. This check only
    // reaches that answer without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Matching is exact: "layout/alert_share_0" gives R.layout.alert_share, while
    // "layout/alert_share" without the suffix finds nothing. Reading sKeys for the first time
    // initializes InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table holds only id 0, mapped to "_all".
   * SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two other mappers, whose layouts this one does not cover. Each call builds a new
   * list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // own name.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names, keyed by id. As a nested static class it is initialized on
   * the first read of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id with a name, and convertBrIdToString returns "_all" for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. As a nested static class, its 86 puts run on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 86 rounds up to a 128-slot table. With the default load factor of
     * 0.75 the resize threshold is 96, so the 86 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // The keys are the same strings the switch cases compare against. A tag renamed in only one
      // place makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_add_diet_record_0", R.layout.activity_add_diet_record);
      sKeys.put("layout/activity_add_exercise_record_0", R.layout.activity_add_exercise_record);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_customer_archives_0", R.layout.activity_customer_archives);
      sKeys.put("layout/activity_device_set_0", R.layout.activity_device_set);
      sKeys.put("layout/activity_edit_phone_0", R.layout.activity_edit_phone);
      sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      sKeys.put("layout/activity_food_ranking_0", R.layout.activity_food_ranking);
      sKeys.put("layout/activity_health_questionnaire_more_0", R.layout.activity_health_questionnaire_more);
      sKeys.put("layout/activity_invitation_evaluation_0", R.layout.activity_invitation_evaluation);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_collection_list_0", R.layout.activity_my_collection_list);
      sKeys.put("layout/activity_my_teacher_list_0", R.layout.activity_my_teacher_list);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_personal_home_0", R.layout.activity_personal_home);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_signing_application_0", R.layout.activity_signing_application);
      sKeys.put("layout/activity_signing_application_success_0", R.layout.activity_signing_application_success);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_list_0", R.layout.activity_system_message_list);
      // The key and value both use the resource spelling activity_w_x_pay_entry, matching the tag
      // tested in internalGetViewDataBinding0.
      sKeys.put("layout/activity_w_x_pay_entry_0", R.layout.activity_w_x_pay_entry);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/alert_bottom_edit_0", R.layout.alert_bottom_edit);
      sKeys.put("layout/alert_bottom_multi_choose_0", R.layout.alert_bottom_multi_choose);
      sKeys.put("layout/alert_choose_filetype_0", R.layout.alert_choose_filetype);
      sKeys.put("layout/alert_common_delete_0", R.layout.alert_common_delete);
      sKeys.put("layout/alert_common_edit_0", R.layout.alert_common_edit);
      sKeys.put("layout/alert_common_select_bottom_0", R.layout.alert_common_select_bottom);
      sKeys.put("layout/alert_common_tips_0", R.layout.alert_common_tips);
      sKeys.put("layout/alert_consult_bottom_0", R.layout.alert_consult_bottom);
      sKeys.put("layout/alert_diet_detail_add_0", R.layout.alert_diet_detail_add);
      sKeys.put("layout/alert_diet_record_add_0", R.layout.alert_diet_record_add);
      sKeys.put("layout/alert_diet_record_modify_0", R.layout.alert_diet_record_modify);
      sKeys.put("layout/alert_diet_record_selected_0", R.layout.alert_diet_record_selected);
      sKeys.put("layout/alert_exercise_detail_add_0", R.layout.alert_exercise_detail_add);
      sKeys.put("layout/alert_exercise_record_add_0", R.layout.alert_exercise_record_add);
      sKeys.put("layout/alert_exercise_record_modify_0", R.layout.alert_exercise_record_modify);
      sKeys.put("layout/alert_exercise_record_selected_0", R.layout.alert_exercise_record_selected);
      sKeys.put("layout/alert_exercise_repository_modify_0", R.layout.alert_exercise_repository_modify);
      sKeys.put("layout/alert_exercise_repository_type_add_modify_0", R.layout.alert_exercise_repository_type_add_modify);
      sKeys.put("layout/alert_gu_suan_select_bottom_0", R.layout.alert_gu_suan_select_bottom);
      sKeys.put("layout/alert_guide_calendar_0", R.layout.alert_guide_calendar);
      sKeys.put("layout/alert_mine_menu_0", R.layout.alert_mine_menu);
      sKeys.put("layout/alert_multi_choose_0", R.layout.alert_multi_choose);
      sKeys.put("layout/alert_photo_view_0", R.layout.alert_photo_view);
      sKeys.put("layout/alert_repository_mine_add_0", R.layout.alert_repository_mine_add);
      sKeys.put("layout/alert_repository_mine_exercise_add_0", R.layout.alert_repository_mine_exercise_add);
      sKeys.put("layout/alert_repository_modify_0", R.layout.alert_repository_modify);
      sKeys.put("layout/alert_repository_type_add_modify_0", R.layout.alert_repository_type_add_modify);
      sKeys.put("layout/alert_scheme_label_0", R.layout.alert_scheme_label);
      sKeys.put("layout/alert_select_diet_category_bottom_0", R.layout.alert_select_diet_category_bottom);
      sKeys.put("layout/alert_select_exercise_category_bottom_0", R.layout.alert_select_exercise_category_bottom);
      sKeys.put("layout/alert_share_0", R.layout.alert_share);
      sKeys.put("layout/alert_update_version_0", R.layout.alert_update_version);
      sKeys.put("layout/common_title_bar_0", R.layout.common_title_bar);
      sKeys.put("layout/footer_custom_attrs_0", R.layout.footer_custom_attrs);
      sKeys.put("layout/footer_diet_repository_mine_detail_0", R.layout.footer_diet_repository_mine_detail);
      sKeys.put("layout/footer_diet_repository_mine_type_0", R.layout.footer_diet_repository_mine_type);
      sKeys.put("layout/footer_exercise_repository_mine_type_0", R.layout.footer_exercise_repository_mine_type);
      sKeys.put("layout/footer_repository_diet_0", R.layout.footer_repository_diet);
      sKeys.put("layout/footer_repository_exercise_0", R.layout.footer_repository_exercise);
      sKeys.put("layout/footer_repository_mine_diet_type_0", R.layout.footer_repository_mine_diet_type);
      sKeys.put("layout/footer_repository_mine_exercise_type_0", R.layout.footer_repository_mine_exercise_type);
      sKeys.put("layout/fragment_archive_allergens_0", R.layout.fragment_archive_allergens);
      sKeys.put("layout/fragment_archive_basic_info_0", R.layout.fragment_archive_basic_info);
      sKeys.put("layout/fragment_archive_eat_habbit_0", R.layout.fragment_archive_eat_habbit);
      sKeys.put("layout/fragment_archive_files_0", R.layout.fragment_archive_files);
      sKeys.put("layout/fragment_archive_life_time_0", R.layout.fragment_archive_life_time);
      sKeys.put("layout/fragment_archive_sick_0", R.layout.fragment_archive_sick);
      sKeys.put("layout/fragment_diet_repository_mine_0", R.layout.fragment_diet_repository_mine);
      sKeys.put("layout/fragment_diet_repository_system_0", R.layout.fragment_diet_repository_system);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_exercise_repository_mine_0", R.layout.fragment_exercise_repository_mine);
      sKeys.put("layout/fragment_exercise_repository_system_0", R.layout.fragment_exercise_repository_system);
      sKeys.put("layout/fragment_guide_home_0", R.layout.fragment_guide_home);
      sKeys.put("layout/fragment_guide_main_0", R.layout.fragment_guide_main);
      sKeys.put("layout/fragment_guide_main_v2_0", R.layout.fragment_guide_main_v2);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
      sKeys.put("layout/fragment_photo_view_0", R.layout.fragment_photo_view);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/header_repository_mine_diet_type_0", R.layout.header_repository_mine_diet_type);
      // Last of the 86 entries. It must stay in step with the protocol_privacy_alert case and with
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/protocol_privacy_alert_0", R.layout.protocol_privacy_alert);
    }
  }
}
