/*
 * Turns views inflated from this module's layouts into their typed binding objects, and answers
 * the reverse lookups that the androidx data binding mapper API asks for. A layout resource id is
 * first translated through a static table into a small local number, which picks one switch case.
 * That case checks the root view's tag against the one string expected for that layout and
 * constructs the matching binding class. A second table, built on first use, maps those tag
 * strings back to layout resource ids, and a third maps small numeric property ids to their names.
 * The class also returns a fresh list of mappers from six other packages so a caller can consult
 * them too.
 */
package com.brivofen.kuka;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.databinding.ActivityActiCodeBindingImpl;
import com.brivofen.kuka.databinding.ActivityBuyBindingImpl;
import com.brivofen.kuka.databinding.ActivityConvertListBindingImpl;
import com.brivofen.kuka.databinding.ActivityDetailsBindingImpl;
import com.brivofen.kuka.databinding.ActivityDeviceInforBindingImpl;
import com.brivofen.kuka.databinding.ActivityEarningsDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityExtensioncCodeBindingImpl;
import com.brivofen.kuka.databinding.ActivityFeedbackBindingImpl;
import com.brivofen.kuka.databinding.ActivityForgetPasswordBindingImpl;
import com.brivofen.kuka.databinding.ActivityGameDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityGameSearchBindingImpl;
import com.brivofen.kuka.databinding.ActivityInviteBindingImpl;
import com.brivofen.kuka.databinding.ActivityLoginBindingImpl;
import com.brivofen.kuka.databinding.ActivityMainBindingImpl;
import com.brivofen.kuka.databinding.ActivityMsgCenterBindingImpl;
import com.brivofen.kuka.databinding.ActivityOnkeyLoginBindingImpl;
import com.brivofen.kuka.databinding.ActivityOrderBindingImpl;
import com.brivofen.kuka.databinding.ActivityOrderinfoBindingImpl;
import com.brivofen.kuka.databinding.ActivityPcViewNewBindingImpl;
import com.brivofen.kuka.databinding.ActivityPopularizePeopleBindingImpl;
import com.brivofen.kuka.databinding.ActivityPopularizeStatisticsBindingImpl;
import com.brivofen.kuka.databinding.ActivityRegisterBindingImpl;
import com.brivofen.kuka.databinding.ActivitySettingBindingImpl;
import com.brivofen.kuka.databinding.ActivityToloadBindingImpl;
import com.brivofen.kuka.databinding.ActivityTopupCenterBindingImpl;
import com.brivofen.kuka.databinding.ActivityTopupDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityTopupListBindingImpl;
import com.brivofen.kuka.databinding.ActivityUpdateNameBindingImpl;
import com.brivofen.kuka.databinding.ActivityUrlWebBindingImpl;
import com.brivofen.kuka.databinding.ActivityUsageRecordBindingImpl;
import com.brivofen.kuka.databinding.ActivityUserInfoBindingImpl;
import com.brivofen.kuka.databinding.ActivityWithdrawNowBindingImpl;
import com.brivofen.kuka.databinding.FragmentEarningsList2BindingImpl;
import com.brivofen.kuka.databinding.FragmentEarningsListBindingImpl;
import com.brivofen.kuka.databinding.FragmentFeedbackBindingImpl;
import com.brivofen.kuka.databinding.FragmentFeedbackListBindingImpl;
import com.brivofen.kuka.databinding.FragmentGamecenterBindingImpl;
import com.brivofen.kuka.databinding.FragmentHomeBindingImpl;
import com.brivofen.kuka.databinding.FragmentHomeMainBindingImpl;
import com.brivofen.kuka.databinding.FragmentMineBindingImpl;
import com.brivofen.kuka.databinding.FragmentMineNewBindingImpl;
import com.brivofen.kuka.databinding.FragmentMinePageBindingImpl;
import com.brivofen.kuka.databinding.FragmentNewVipserviceBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderFourBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderThreeBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderTwoBindingImpl;
import com.brivofen.kuka.databinding.FragmentPopluarizeListBindingImpl;
import com.brivofen.kuka.databinding.FragmentVipserviceBindingImpl;
import com.brivofen.kuka.databinding.ItemGameDetailImgBindingImpl;
import com.brivofen.kuka.databinding.ItemGameDetailTagBindingImpl;
import com.brivofen.kuka.databinding.ItemGameSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework mapper and overrides its lookups. Every method reads nothing but its
 * arguments and the static tables below, and the class has no instance fields, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 52 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to mean the
   * layout is not one of these. A new layout needs a new positive, unique number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup; a path that
   * misses it returns null or 0 instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYACTICODE = 1;

  private static final int LAYOUT_ACTIVITYBUY = 2;

  private static final int LAYOUT_ACTIVITYCONVERTLIST = 3;

  private static final int LAYOUT_ACTIVITYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYDEVICEINFOR = 5;

  private static final int LAYOUT_ACTIVITYEARNINGSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEXTENSIONCCODE = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 11;

  private static final int LAYOUT_ACTIVITYINVITE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 15;

  private static final int LAYOUT_ACTIVITYONKEYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYORDER = 17;

  private static final int LAYOUT_ACTIVITYORDERINFO = 18;

  private static final int LAYOUT_ACTIVITYPCVIEWNEW = 19;

  private static final int LAYOUT_ACTIVITYPOPULARIZEPEOPLE = 20;

  private static final int LAYOUT_ACTIVITYPOPULARIZESTATISTICS = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYTOLOAD = 24;

  private static final int LAYOUT_ACTIVITYTOPUPCENTER = 25;

  private static final int LAYOUT_ACTIVITYTOPUPDETAIL = 26;

  private static final int LAYOUT_ACTIVITYTOPUPLIST = 27;

  private static final int LAYOUT_ACTIVITYUPDATENAME = 28;

  private static final int LAYOUT_ACTIVITYURLWEB = 29;

  private static final int LAYOUT_ACTIVITYUSAGERECORD = 30;

  private static final int LAYOUT_ACTIVITYUSERINFO = 31;

  private static final int LAYOUT_ACTIVITYWITHDRAWNOW = 32;

  /**
   * The plain list layout is numbered just before its _2 variant. The numbers only have to be
   * positive and distinct, so their order among themselves has no effect on lookups.
   */
  private static final int LAYOUT_FRAGMENTEARNINGSLIST = 33;

  private static final int LAYOUT_FRAGMENTEARNINGSLIST2 = 34;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 35;

  private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 36;

  private static final int LAYOUT_FRAGMENTGAMECENTER = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTMINENEW = 41;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 42;

  private static final int LAYOUT_FRAGMENTNEWVIPSERVICE = 43;

  private static final int LAYOUT_FRAGMENTORDER = 44;

  private static final int LAYOUT_FRAGMENTORDERFOUR = 45;

  private static final int LAYOUT_FRAGMENTORDERTHREE = 46;

  private static final int LAYOUT_FRAGMENTORDERTWO = 47;

  private static final int LAYOUT_FRAGMENTPOPLUARIZELIST = 48;

  private static final int LAYOUT_FRAGMENTVIPSERVICE = 49;

  /**
   * The three item layouts close the range at 52, matching the 52 put calls in each of the two
   * layout tables.
   */
  private static final int LAYOUT_ITEMGAMEDETAILIMG = 50;

  private static final int LAYOUT_ITEMGAMEDETAILTAG = 51;

  private static final int LAYOUT_ITEMGAMESEARCH = 52;

  /**
   * Keyed by the app's R.layout resource ids and valued by the local numbers above, so the switch
   * in getDataBinder works on small constants instead of resource ids. A key absent from it reads
   * back as 0, and it is sized so its 52 entries fit without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one layout resource with its local number. If two puts shared a resource key,
    // the later would replace the earlier. If two shared a value, one switch case would serve both
    // layouts and its tag check would reject views of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acti_code, LAYOUT_ACTIVITYACTICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_list, LAYOUT_ACTIVITYCONVERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_infor, LAYOUT_ACTIVITYDEVICEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings_detail, LAYOUT_ACTIVITYEARNINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extensionc_code, LAYOUT_ACTIVITYEXTENSIONCCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onkey_login, LAYOUT_ACTIVITYONKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orderinfo, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_view_new, LAYOUT_ACTIVITYPCVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularize_people, LAYOUT_ACTIVITYPOPULARIZEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularize_statistics, LAYOUT_ACTIVITYPOPULARIZESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toload, LAYOUT_ACTIVITYTOLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_center, LAYOUT_ACTIVITYTOPUPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_detail, LAYOUT_ACTIVITYTOPUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_list, LAYOUT_ACTIVITYTOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_web, LAYOUT_ACTIVITYURLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_record, LAYOUT_ACTIVITYUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_now, LAYOUT_ACTIVITYWITHDRAWNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings_list, LAYOUT_FRAGMENTEARNINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings_list_2, LAYOUT_FRAGMENTEARNINGSLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamecenter, LAYOUT_FRAGMENTGAMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vipservice, LAYOUT_FRAGMENTNEWVIPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_four, LAYOUT_FRAGMENTORDERFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_three, LAYOUT_FRAGMENTORDERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_two, LAYOUT_FRAGMENTORDERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popluarize_list, LAYOUT_FRAGMENTPOPLUARIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vipservice, LAYOUT_FRAGMENTVIPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_img, LAYOUT_ITEMGAMEDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_tag, LAYOUT_ITEMGAMEDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_search, LAYOUT_ITEMGAMESEARCH);
  }

  /**
   * Returns the binding for a single-root layout, checking in this order. An unknown layoutId
   * returns null before the view is touched. A known layout with an untagged root throws
   * RuntimeException. A known layout whose root tag differs from the expected string throws
   * IllegalArgumentException naming the layout and the tag received. For example,
   * R.layout.activity_login reads 13 from the table and selects the activity_login case; with tag
   * layout/activity_login_0 it returns a new ActivityLoginBindingImpl. Each call constructs a new
   * binding and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads 0 for any id not put in the static block above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guarding on a positive number keeps unknown ids away from the tag checks, so views of
    // layouts not listed here need no tag and fall to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this class's layouts.
      final Object tag = view.getTag();
      // A null tag would also fail every equals test below; checking it here gives it a
      // RuntimeException with its own message rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with layout/<layout name>_0, then build
      // that layout's binding class or throw. Each case returns or throws, so none falls through
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTICODE: {
          // equals is called on the string literal, so the tag may be of any type without a cast.
          // A non-String tag, or a string with another suffix such as layout/activity_acti_code_1,
          // fails the match and reaches the throw.
          if ("layout/activity_acti_code_0".equals(tag)) {
            return new ActivityActiCodeBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found on the view.
          throw new IllegalArgumentException("The tag for activity_acti_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUY: {
          if ("layout/activity_buy_0".equals(tag)) {
            return new ActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTLIST: {
          if ("layout/activity_convert_list_0".equals(tag)) {
            return new ActivityConvertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFOR: {
          if ("layout/activity_device_infor_0".equals(tag)) {
            return new ActivityDeviceInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGSDETAIL: {
          if ("layout/activity_earnings_detail_0".equals(tag)) {
            return new ActivityEarningsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTENSIONCCODE: {
          if ("layout/activity_extensionc_code_0".equals(tag)) {
            return new ActivityExtensioncCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extensionc_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESEARCH: {
          if ("layout/activity_game_search_0".equals(tag)) {
            return new ActivityGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONKEYLOGIN: {
          if ("layout/activity_onkey_login_0".equals(tag)) {
            return new ActivityOnkeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onkey_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINFO: {
          if ("layout/activity_orderinfo_0".equals(tag)) {
            return new ActivityOrderinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orderinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCVIEWNEW: {
          if ("layout/activity_pc_view_new_0".equals(tag)) {
            return new ActivityPcViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARIZEPEOPLE: {
          if ("layout/activity_popularize_people_0".equals(tag)) {
            return new ActivityPopularizePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularize_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARIZESTATISTICS: {
          if ("layout/activity_popularize_statistics_0".equals(tag)) {
            return new ActivityPopularizeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularize_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOLOAD: {
          if ("layout/activity_toload_0".equals(tag)) {
            return new ActivityToloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPCENTER: {
          if ("layout/activity_topup_center_0".equals(tag)) {
            return new ActivityTopupCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPDETAIL: {
          if ("layout/activity_topup_detail_0".equals(tag)) {
            return new ActivityTopupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPLIST: {
          if ("layout/activity_topup_list_0".equals(tag)) {
            return new ActivityTopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAME: {
          if ("layout/activity_update_name_0".equals(tag)) {
            return new ActivityUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLWEB: {
          if ("layout/activity_url_web_0".equals(tag)) {
            return new ActivityUrlWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGERECORD: {
          if ("layout/activity_usage_record_0".equals(tag)) {
            return new ActivityUsageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWNOW: {
          if ("layout/activity_withdraw_now_0".equals(tag)) {
            return new ActivityWithdrawNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGSLIST: {
          // Tags are compared exactly, so layout/fragment_earnings_list_0 never selects the _2
          // binding below, and the reverse also holds.
          if ("layout/fragment_earnings_list_0".equals(tag)) {
            return new FragmentEarningsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGSLIST2: {
          // The layout name already ends in _2, and the tag still appends _0 after it, giving
          // layout/fragment_earnings_list_2_0. A view tagged without either part throws below.
          if ("layout/fragment_earnings_list_2_0".equals(tag)) {
            return new FragmentEarningsList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKLIST: {
          if ("layout/fragment_feedback_list_0".equals(tag)) {
            return new FragmentFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMECENTER: {
          if ("layout/fragment_gamecenter_0".equals(tag)) {
            return new FragmentGamecenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamecenter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVIPSERVICE: {
          if ("layout/fragment_new_vipservice_0".equals(tag)) {
            return new FragmentNewVipserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vipservice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERFOUR: {
          if ("layout/fragment_order_four_0".equals(tag)) {
            return new FragmentOrderFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTHREE: {
          if ("layout/fragment_order_three_0".equals(tag)) {
            return new FragmentOrderThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTWO: {
          if ("layout/fragment_order_two_0".equals(tag)) {
            return new FragmentOrderTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPLUARIZELIST: {
          if ("layout/fragment_popluarize_list_0".equals(tag)) {
            return new FragmentPopluarizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popluarize_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPSERVICE: {
          if ("layout/fragment_vipservice_0".equals(tag)) {
            return new FragmentVipserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vipservice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILIMG: {
          if ("layout/item_game_detail_img_0".equals(tag)) {
            return new ItemGameDetailImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILTAG: {
          if ("layout/item_game_detail_tag_0".equals(tag)) {
            return new ItemGameDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_tag is invalid. Received: " + tag);
        }
        // Last case, local number 52. A table value with no matching case would leave the switch
        // and reach return null.
        case  LAYOUT_ITEMGAMESEARCH: {
          if ("layout/item_game_search_0".equals(tag)) {
            return new ItemGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the lookup table. Ids in the table do not get here,
    // because each of the 52 cases returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for an unknown layoutId. For
   * a known layoutId it checks only that views[0] carries a tag and then returns null as well,
   * because no case constructs a binding from an array of roots. For every layout in this class,
   * this overload therefore either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected, and the other elements of views are never read. A
      // null element at index 0 makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after a passing tag check as well as for unknown ids.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, layout/activity_main_0 gives R.layout.activity_main, while
   * layout/activity_main_1, any other unlisted string, or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before InnerLayoutIdLookup is touched means a null tag does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block; later calls
    // reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. Ids outside 0 to 5 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new mapper from each of six other packages in the
   * order added. The initial capacity of 6 equals the number of adds, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper is added first. The other five come from the
    // com.chad.library, me.goldze.mvvmhabit and me.tatarka.bindingcollectionadapter2 packages,
    // including that last package's recyclerview and viewpager2 subpackages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for property ids 0 to 5. As a nested holder class, its array is built the
   * first time convertBrIdToString reads it, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is _all, the data binding library's id for every property at once. Ids 1 to 5 follow
      // their names in alphabetical order, imgSize through viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgSize");
      sKeys.put(2, "movel");
      sKeys.put(3, "password");
      sKeys.put(4, "tel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Reverse map from tag strings to layout resource ids, read by getLayoutId. Like InnerBrLookup,
   * it is filled on first access to the class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys repeat the literal tag strings tested in getDataBinder, one per layout, so a change
     * to a tag has to be made in both places or the two lookups stop agreeing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each value is the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Calling
      // getLayoutId on a tag and then getDataBinder with the result therefore lands on the case
      // that accepts that same tag.
      sKeys.put("layout/activity_acti_code_0", R.layout.activity_acti_code);
      sKeys.put("layout/activity_buy_0", R.layout.activity_buy);
      sKeys.put("layout/activity_convert_list_0", R.layout.activity_convert_list);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_device_infor_0", R.layout.activity_device_infor);
      sKeys.put("layout/activity_earnings_detail_0", R.layout.activity_earnings_detail);
      sKeys.put("layout/activity_extensionc_code_0", R.layout.activity_extensionc_code);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_search_0", R.layout.activity_game_search);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_msg_center_0", R.layout.activity_msg_center);
      sKeys.put("layout/activity_onkey_login_0", R.layout.activity_onkey_login);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_orderinfo_0", R.layout.activity_orderinfo);
      sKeys.put("layout/activity_pc_view_new_0", R.layout.activity_pc_view_new);
      sKeys.put("layout/activity_popularize_people_0", R.layout.activity_popularize_people);
      sKeys.put("layout/activity_popularize_statistics_0", R.layout.activity_popularize_statistics);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_toload_0", R.layout.activity_toload);
      sKeys.put("layout/activity_topup_center_0", R.layout.activity_topup_center);
      sKeys.put("layout/activity_topup_detail_0", R.layout.activity_topup_detail);
      sKeys.put("layout/activity_topup_list_0", R.layout.activity_topup_list);
      sKeys.put("layout/activity_update_name_0", R.layout.activity_update_name);
      sKeys.put("layout/activity_url_web_0", R.layout.activity_url_web);
      sKeys.put("layout/activity_usage_record_0", R.layout.activity_usage_record);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_withdraw_now_0", R.layout.activity_withdraw_now);
      sKeys.put("layout/fragment_earnings_list_0", R.layout.fragment_earnings_list);
      sKeys.put("layout/fragment_earnings_list_2_0", R.layout.fragment_earnings_list_2);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_list_0", R.layout.fragment_feedback_list);
      sKeys.put("layout/fragment_gamecenter_0", R.layout.fragment_gamecenter);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_mine_page_0", R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_new_vipservice_0", R.layout.fragment_new_vipservice);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_four_0", R.layout.fragment_order_four);
      sKeys.put("layout/fragment_order_three_0", R.layout.fragment_order_three);
      sKeys.put("layout/fragment_order_two_0", R.layout.fragment_order_two);
      sKeys.put("layout/fragment_popluarize_list_0", R.layout.fragment_popluarize_list);
      sKeys.put("layout/fragment_vipservice_0", R.layout.fragment_vipservice);
      sKeys.put("layout/item_game_detail_img_0", R.layout.item_game_detail_img);
      sKeys.put("layout/item_game_detail_tag_0", R.layout.item_game_detail_tag);
      // Last of the 52 entries. A HashMap put with a repeated key replaces the earlier value
      // without any error, so each tag has to stay distinct.
      sKeys.put("layout/item_game_search_0", R.layout.item_game_search);
    }
  }
}
