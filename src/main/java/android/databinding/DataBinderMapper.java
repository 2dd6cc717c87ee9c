/*
 * Picks the view-binding class for an inflated layout, and translates two kinds of numeric keys to
 * and from their names. getLayoutId turns a view tag of the form "layout/<name>_0" into a layout
 * resource id. getDataBinder takes such an id plus the root view and returns the result of the
 * matching binding class's static bind method. convertBrIdToString turns a bindable-property index
 * into its name through a fixed string table. Misses come back as 0 from getLayoutId and as null
 * from the other methods, and a 0 passed on to getDataBinder matches no case. The only shared
 * state is the static name table in InnerBrLookup, and no call order is needed.
 */
package android.databinding;

/**
 * Package-private, so only code in this package can create or call it; it has no instance fields,
 * so every instance answers the same way and one can be reused for all lookups.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so classes that read it get
   * 16 copied into their own bytecode; changing it here reaches them only after they are
   * recompiled too.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Nothing to set up: every lookup below is a switch over constants or a read of the static
   * table.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding by layout id alone and passes the same view and component to that class's
   * static bind method, returning whatever it builds. The view is not checked against the id, so
   * it should be the root inflated from that very layout. Example: a root inflated from
   * R.layout.fragment_login, passed with that id, yields FragmentLoginBinding.bind(view,
   * component). An id with no case returns null rather than throwing, so callers must check the
   * result before using it.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent component, android.view.View view,
      int layoutId) {
    // R.layout fields can be case labels only because they are compile-time int constants, and the
    // compiler rejects two equal labels, so every layout id listed here is distinct; a layout
    // meant to be reachable both from a tag and from an id needs a case here and one in
    // getLayoutId.
    switch(layoutId) {
                // Cases are listed in layout-name order and each one returns at once, so their
                // order has no effect and nothing falls through; the braces only scope each
                // return. The activity_* layouts come first.
                case com.caldalix.hhfx.R.layout.activity_out: {
          return com.caldalix.hhfx.databinding.ActivityOutBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.activity_splash: {
          return com.caldalix.hhfx.databinding.ActivitySplashBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.activity_web: {
          return com.caldalix.hhfx.databinding.ActivityWebBinding.bind(view, component);
        }
        // Dialog layouts bind the same way as screens. The return type is only ViewDataBinding, so
        // code that needs the dialog's own fields has to cast the result to the concrete class,
        // here DialogGetCaptchaBinding.
        case com.caldalix.hhfx.R.layout.dialog_get_captcha: {
          return com.caldalix.hhfx.databinding.DialogGetCaptchaBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.dialog_hhfx: {
          return com.caldalix.hhfx.databinding.DialogHhfxBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.dialog_pick_area: {
          return com.caldalix.hhfx.databinding.DialogPickAreaBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.dialog_share: {
          return com.caldalix.hhfx.databinding.DialogShareBinding.bind(view, component);
        }
        // Footer views, like the header_* layouts further down, have their own binding class; the
        // id alone decides which bind runs, so a footer root passed with another layout's id would
        // go to the wrong bind method.
        case com.caldalix.hhfx.R.layout.footer_my: {
          return com.caldalix.hhfx.databinding.FooterMyBinding.bind(view, component);
        }
        // The fragment_* block is the largest; in it each layout pairs with a class named after
        // the layout in camel case plus "Binding", for example fragment_change_pwd with
        // FragmentChangePwdBinding.
        case com.caldalix.hhfx.R.layout.fragment_auth: {
          return com.caldalix.hhfx.databinding.FragmentAuthBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_bind_phone: {
          return com.caldalix.hhfx.databinding.FragmentBindPhoneBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_change_mobile: {
          return com.caldalix.hhfx.databinding.FragmentChangeMobileBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_change_pwd: {
          return com.caldalix.hhfx.databinding.FragmentChangePwdBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_feedback: {
          return com.caldalix.hhfx.databinding.FragmentFeedbackBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_forget: {
          return com.caldalix.hhfx.databinding.FragmentForgetBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_goods_detail: {
          return com.caldalix.hhfx.databinding.FragmentGoodsDetailBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_goods_share: {
          return com.caldalix.hhfx.databinding.FragmentGoodsShareBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_home: {
          return com.caldalix.hhfx.databinding.FragmentHomeBinding.bind(view, component);
        }
        // fragment_home and fragment_home_data are separate layouts with separate ids; a switch on
        // integers ignores any shared prefix, so a home_data root needs
        // R.layout.fragment_home_data to reach its binding.
        case com.caldalix.hhfx.R.layout.fragment_home_data: {
          return com.caldalix.hhfx.databinding.FragmentHomeDataBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_hx: {
          return com.caldalix.hhfx.databinding.FragmentHxBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_hx_tutorial: {
          return com.caldalix.hhfx.databinding.FragmentHxTutorialBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_login: {
          return com.caldalix.hhfx.databinding.FragmentLoginBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_main: {
          return com.caldalix.hhfx.databinding.FragmentMainBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_member_buy: {
          return com.caldalix.hhfx.databinding.FragmentMemberBuyBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_member_pay: {
          return com.caldalix.hhfx.databinding.FragmentMemberPayBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_msg: {
          return com.caldalix.hhfx.databinding.FragmentMsgBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_msg_list: {
          return com.caldalix.hhfx.databinding.FragmentMsgListBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_my: {
          return com.caldalix.hhfx.databinding.FragmentMyBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_news_list: {
          return com.caldalix.hhfx.databinding.FragmentNewsListBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_nickname: {
          return com.caldalix.hhfx.databinding.FragmentNicknameBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_order: {
          return com.caldalix.hhfx.databinding.FragmentOrderBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_order_list: {
          return com.caldalix.hhfx.databinding.FragmentOrderListBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_pic_browse: {
          return com.caldalix.hhfx.databinding.FragmentPicBrowseBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_poster: {
          return com.caldalix.hhfx.databinding.FragmentPosterBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_profit: {
          return com.caldalix.hhfx.databinding.FragmentProfitBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_quick_pay: {
          return com.caldalix.hhfx.databinding.FragmentQuickPayBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_register: {
          return com.caldalix.hhfx.databinding.FragmentRegisterBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_result: {
          return com.caldalix.hhfx.databinding.FragmentResultBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_search_result: {
          return com.caldalix.hhfx.databinding.FragmentSearchResultBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_setting: {
          return com.caldalix.hhfx.databinding.FragmentSettingBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_son: {
          return com.caldalix.hhfx.databinding.FragmentSonBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_son_list: {
          return com.caldalix.hhfx.databinding.FragmentSonListBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_sort_data: {
          return com.caldalix.hhfx.databinding.FragmentSortDataBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_submit_order: {
          return com.caldalix.hhfx.databinding.FragmentSubmitOrderBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_team: {
          return com.caldalix.hhfx.databinding.FragmentTeamBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_timeline_list: {
          return com.caldalix.hhfx.databinding.FragmentTimelineListBinding.bind(view, component);
        }
        // fragment_web and activity_web are distinct ids with distinct binding classes; the id the
        // caller passes, not the view, selects which bind runs.
        case com.caldalix.hhfx.R.layout.fragment_web: {
          return com.caldalix.hhfx.databinding.FragmentWebBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_withdraw: {
          return com.caldalix.hhfx.databinding.FragmentWithdrawBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_withdraw_order: {
          return com.caldalix.hhfx.databinding.FragmentWithdrawOrderBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.fragment_withdraw_result: {
          return com.caldalix.hhfx.databinding.FragmentWithdrawResultBinding.bind(view, component);
        }
        // Header layouts start here. Each one has its own id and binding even where names overlap,
        // as with header_goods_des and header_goods_des_web, which map to HeaderGoodsDesBinding
        // and HeaderGoodsDesWebBinding.
        case com.caldalix.hhfx.R.layout.header_auth: {
          return com.caldalix.hhfx.databinding.HeaderAuthBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_feedback: {
          return com.caldalix.hhfx.databinding.HeaderFeedbackBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_goods_des: {
          return com.caldalix.hhfx.databinding.HeaderGoodsDesBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_goods_des_web: {
          return com.caldalix.hhfx.databinding.HeaderGoodsDesWebBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_goods_detail: {
          return com.caldalix.hhfx.databinding.HeaderGoodsDetailBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_goods_share: {
          return com.caldalix.hhfx.databinding.HeaderGoodsShareBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_head_goods_detail: {
          return com.caldalix.hhfx.databinding.HeaderHeadGoodsDetailBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_member_intro: {
          return com.caldalix.hhfx.databinding.HeaderMemberIntroBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_member_pay: {
          return com.caldalix.hhfx.databinding.HeaderMemberPayBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_my: {
          return com.caldalix.hhfx.databinding.HeaderMyBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_search_result: {
          return com.caldalix.hhfx.databinding.HeaderSearchResultBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.header_super_search: {
          return com.caldalix.hhfx.databinding.HeaderSuperSearchBinding.bind(view, component);
        }
        // The item_* layouts follow. getDataBinder itself stores nothing, so each call goes
        // straight to bind for the item view it is given, and any reuse of bindings between rows
        // is left to bind and its callers.
        case com.caldalix.hhfx.R.layout.item_brvah_product: {
          return com.caldalix.hhfx.databinding.ItemBrvahProductBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_brvah_simple: {
          return com.caldalix.hhfx.databinding.ItemBrvahSimpleBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_brvah_single_img: {
          return com.caldalix.hhfx.databinding.ItemBrvahSingleImgBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_brvah_triple: {
          return com.caldalix.hhfx.databinding.ItemBrvahTripleBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_brvah_vp: {
          return com.caldalix.hhfx.databinding.ItemBrvahVpBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_brvah_vp_item: {
          return com.caldalix.hhfx.databinding.ItemBrvahVpItemBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_card_type: {
          return com.caldalix.hhfx.databinding.ItemCardTypeBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_hx: {
          return com.caldalix.hhfx.databinding.ItemHxBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_hx_tutorial: {
          return com.caldalix.hhfx.databinding.ItemHxTutorialBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_img_feedback: {
          return com.caldalix.hhfx.databinding.ItemImgFeedbackBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_msg_change: {
          return com.caldalix.hhfx.databinding.ItemMsgChangeBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_msg_system: {
          return com.caldalix.hhfx.databinding.ItemMsgSystemBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_my: {
          return com.caldalix.hhfx.databinding.ItemMyBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_my_item: {
          return com.caldalix.hhfx.databinding.ItemMyItemBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_news: {
          return com.caldalix.hhfx.databinding.ItemNewsBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_order: {
          return com.caldalix.hhfx.databinding.ItemOrderBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_order_status: {
          return com.caldalix.hhfx.databinding.ItemOrderStatusBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_poster: {
          return com.caldalix.hhfx.databinding.ItemPosterBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_profit: {
          return com.caldalix.hhfx.databinding.ItemProfitBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_quick_pay: {
          return com.caldalix.hhfx.databinding.ItemQuickPayBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_share_text: {
          return com.caldalix.hhfx.databinding.ItemShareTextBinding.bind(view, component);
        }
        // The layout item_simgle_square_img and the class ItemSimgleSquareImgBinding use the same
        // spelling, and the case compiles only while both exist exactly as written; renaming the
        // layout means updating this case, the class reference and the matching tag in getLayoutId
        // together.
        case com.caldalix.hhfx.R.layout.item_simgle_square_img: {
          return com.caldalix.hhfx.databinding.ItemSimgleSquareImgBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_simgle_square_img_small: {
          return com.caldalix.hhfx.databinding.ItemSimgleSquareImgSmallBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_single_img_inside: {
          return com.caldalix.hhfx.databinding.ItemSingleImgInsideBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_son: {
          return com.caldalix.hhfx.databinding.ItemSonBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_timeline: {
          return com.caldalix.hhfx.databinding.ItemTimelineBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_timeline_img: {
          return com.caldalix.hhfx.databinding.ItemTimelineImgBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.item_withdraw_order: {
          return com.caldalix.hhfx.databinding.ItemWithdrawOrderBinding.bind(view, component);
        }
        // The pop_* layouts and then the v_* shared views are the last groups, and they bind
        // exactly like the rest.
        case com.caldalix.hhfx.R.layout.pop_filter: {
          return com.caldalix.hhfx.databinding.PopFilterBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.pop_goods_tip: {
          return com.caldalix.hhfx.databinding.PopGoodsTipBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.pop_member_intro: {
          return com.caldalix.hhfx.databinding.PopMemberIntroBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.pop_rv: {
          return com.caldalix.hhfx.databinding.PopRvBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.pop_share_img: {
          return com.caldalix.hhfx.databinding.PopShareImgBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.v_list_empty: {
          return com.caldalix.hhfx.databinding.VListEmptyBinding.bind(view, component);
        }
        // v_no_login and the two empty-state views are small shared layouts that bind through this
        // single-view path; the array overload below returns null for them.
        case com.caldalix.hhfx.R.layout.v_no_login: {
          return com.caldalix.hhfx.databinding.VNoLoginBinding.bind(view, component);
        }
        case com.caldalix.hhfx.R.layout.v_order_list_empty: {
          return com.caldalix.hhfx.databinding.VOrderListEmptyBinding.bind(view, component);
        }
        // Last case: v_toolbar resolves to VToolbarBinding. Nothing follows inside the switch, so
        // any id not matched above leaves it and reaches the null return.
        case com.caldalix.hhfx.R.layout.v_toolbar: {
          return com.caldalix.hhfx.databinding.VToolbarBinding.bind(view, component);
        }
    }
    // Reached for any unlisted id, including 0. Android resource ids are never 0, so the 0 that
    // getLayoutId returns on a miss ends here as null.
    return null;
  }
  /**
   * Overload for layouts inflated as several root views. It returns null for every argument, so no
   * layout in this mapper resolves through the array path and a caller using it gets no binding.
   */
  android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Turns a root view's tag back into a layout id in two steps: hashCode picks a case in the
   * switch, and equals confirms the exact string, so a tag that only shares a hash still misses.
   * Recognised tags have the form "layout/" + layout name + "_0". Example:
   * "layout/fragment_team_0" returns R.layout.fragment_team, which getDataBinder then maps to
   * FragmentTeamBinding, while "layout/fragment_team_1" or "fragment_team_0" returns 0.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode, because calling a method on null throws NullPointerException; a
    // view with no tag therefore maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Computed once and used as the switch key; String caches its hash, so repeated lookups with
    // the same string object stay cheap.
    final int code = tag.hashCode();
    // The labels appear in ascending numeric order, which does not change the result. They must
    // all differ, so two tags that shared a hash would need one case holding both equals checks
    // rather than two cases.
    switch(code) {
      // Each case follows one pattern: compare with the single tag expected for this hash, return
      // its layout id on a match, and otherwise break out to the final return 0. Example:
      // "layout/item_order_status_0" returns R.layout.item_order_status, and any other string
      // whose hash lands here returns 0.
      case -2101554885: {
        if(tag.equals("layout/item_order_status_0")) {
          return com.caldalix.hhfx.R.layout.item_order_status;
        }
        // break keeps control from falling into the next case's equals check; without it a miss
        // here would still end at return 0, but only after extra comparisons.
        break;
      }
      case -2068719672: {
        if(tag.equals("layout/fragment_forget_0")) {
          return com.caldalix.hhfx.R.layout.fragment_forget;
        }
        break;
      }
      case -2065764260: {
        if(tag.equals("layout/item_brvah_simple_0")) {
          return com.caldalix.hhfx.R.layout.item_brvah_simple;
        }
        break;
      }
      case -2056968854: {
        if(tag.equals("layout/dialog_pick_area_0")) {
          return com.caldalix.hhfx.R.layout.dialog_pick_area;
        }
        break;
      }
      case -2025451391: {
        if(tag.equals("layout/pop_share_img_0")) {
          return com.caldalix.hhfx.R.layout.pop_share_img;
        }
        break;
      }
      case -1926367856: {
        if(tag.equals("layout/pop_goods_tip_0")) {
          return com.caldalix.hhfx.R.layout.pop_goods_tip;
        }
        break;
      }
      case -1779852504: {
        if(tag.equals("layout/fragment_poster_0")) {
          return com.caldalix.hhfx.R.layout.fragment_poster;
        }
        break;
      }
      case -1766311101: {
        if(tag.equals("layout/header_feedback_0")) {
          return com.caldalix.hhfx.R.layout.header_feedback;
        }
        break;
      }
      // fragment_hx and fragment_my, just below, have labels close in value but still distinct,
      // and each is confirmed by its own equals, so a near miss between the two names cannot
      // return the wrong id.
      case -1677128917: {
        if(tag.equals("layout/fragment_hx_0")) {
          return com.caldalix.hhfx.R.layout.fragment_hx;
        }
        break;
      }
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return com.caldalix.hhfx.R.layout.fragment_my;
        }
        break;
      }
      case -1646445612: {
        if(tag.equals("layout/activity_out_0")) {
          return com.caldalix.hhfx.R.layout.activity_out;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return com.caldalix.hhfx.R.layout.activity_web;
        }
        break;
      }
      case -1622380200: {
        if(tag.equals("layout/header_goods_detail_0")) {
          return com.caldalix.hhfx.R.layout.header_goods_detail;
        }
        break;
      }
      case -1568996648: {
        if(tag.equals("layout/fragment_change_mobile_0")) {
          return com.caldalix.hhfx.R.layout.fragment_change_mobile;
        }
        break;
      }
      case -1546985690: {
        if(tag.equals("layout/header_auth_0")) {
          return com.caldalix.hhfx.R.layout.header_auth;
        }
        break;
      }
      case -1528596391: {
        if(tag.equals("layout/item_single_img_inside_0")) {
          return com.caldalix.hhfx.R.layout.item_single_img_inside;
        }
        break;
      }
      case -1455977205: {
        if(tag.equals("layout/item_news_0")) {
          return com.caldalix.hhfx.R.layout.item_news;
        }
        break;
      }
      case -1432128900: {
        if(tag.equals("layout/item_profit_0")) {
          return com.caldalix.hhfx.R.layout.item_profit;
        }
        break;
      }
      case -1431663251: {
        if(tag.equals("layout/header_goods_des_0")) {
          return com.caldalix.hhfx.R.layout.header_goods_des;
        }
        break;
      }
      case -1395474584: {
        if(tag.equals("layout/pop_rv_0")) {
          return com.caldalix.hhfx.R.layout.pop_rv;
        }
        break;
      }
      case -1341311728: {
        if(tag.equals("layout/dialog_get_captcha_0")) {
          return com.caldalix.hhfx.R.layout.dialog_get_captcha;
        }
        break;
      }
      case -1310645437: {
        if(tag.equals("layout/fragment_auth_0")) {
          return com.caldalix.hhfx.R.layout.fragment_auth;
        }
        break;
      }
      // item_hx and item_my pair up the same way as fragment_hx and fragment_my above: close
      // labels, separate layouts, separate string checks.
      case -1208378936: {
        if(tag.equals("layout/item_hx_0")) {
          return com.caldalix.hhfx.R.layout.item_hx;
        }
        break;
      }
      case -1208229020: {
        if(tag.equals("layout/item_my_0")) {
          return com.caldalix.hhfx.R.layout.item_my;
        }
        break;
      }
      case -1162008195: {
        if(tag.equals("layout/item_timeline_img_0")) {
          return com.caldalix.hhfx.R.layout.item_timeline_img;
        }
        break;
      }
      case -1159958832: {
        if(tag.equals("layout/item_brvah_vp_item_0")) {
          return com.caldalix.hhfx.R.layout.item_brvah_vp_item;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.caldalix.hhfx.R.layout.fragment_home;
        }
        break;
      }
      case -1112301544: {
        if(tag.equals("layout/header_search_result_0")) {
          return com.caldalix.hhfx.R.layout.header_search_result;
        }
        break;
      }
      case -1039871992: {
        if(tag.equals("layout/item_brvah_triple_0")) {
          return com.caldalix.hhfx.R.layout.item_brvah_triple;
        }
        break;
      }
      case -986431952: {
        if(tag.equals("layout/fragment_login_0")) {
          return com.caldalix.hhfx.R.layout.fragment_login;
        }
        break;
      }
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return com.caldalix.hhfx.R.layout.fragment_main;
        }
        break;
      }
      case -943881960: {
        if(tag.equals("layout/item_order_0")) {
          return com.caldalix.hhfx.R.layout.item_order;
        }
        break;
      }
      case -941312134: {
        if(tag.equals("layout/header_goods_share_0")) {
          return com.caldalix.hhfx.R.layout.header_goods_share;
        }
        break;
      }
      case -934665915: {
        if(tag.equals("layout/header_member_intro_0")) {
          return com.caldalix.hhfx.R.layout.header_member_intro;
        }
        break;
      }
      case -782029128: {
        if(tag.equals("layout/fragment_team_0")) {
          return com.caldalix.hhfx.R.layout.fragment_team;
        }
        break;
      }
      case -748217218: {
        if(tag.equals("layout/fragment_register_0")) {
          return com.caldalix.hhfx.R.layout.fragment_register;
        }
        break;
      }
      case -653988762: {
        if(tag.equals("layout/item_msg_change_0")) {
          return com.caldalix.hhfx.R.layout.item_msg_change;
        }
        break;
      }
      case -617496510: {
        if(tag.equals("layout/fragment_submit_order_0")) {
          return com.caldalix.hhfx.R.layout.fragment_submit_order;
        }
        break;
      }
      case -507872475: {
        if(tag.equals("layout/fragment_withdraw_0")) {
          return com.caldalix.hhfx.R.layout.fragment_withdraw;
        }
        break;
      }
      case -500219146: {
        if(tag.equals("layout/item_brvah_single_img_0")) {
          return com.caldalix.hhfx.R.layout.item_brvah_single_img;
        }
        break;
      }
      case -446911032: {
        if(tag.equals("layout/fragment_msg_0")) {
          return com.caldalix.hhfx.R.layout.fragment_msg;
        }
        break;
      }
      case -441482343: {
        if(tag.equals("layout/fragment_son_0")) {
          return com.caldalix.hhfx.R.layout.fragment_son;
        }
        break;
      }
      case -438097701: {
        if(tag.equals("layout/fragment_web_0")) {
          return com.caldalix.hhfx.R.layout.fragment_web;
        }
        break;
      }
      case -423546415: {
        if(tag.equals("layout/item_withdraw_order_0")) {
          return com.caldalix.hhfx.R.layout.item_withdraw_order;
        }
        break;
      }
      case -268421487: {
        if(tag.equals("layout/fragment_home_data_0")) {
          return com.caldalix.hhfx.R.layout.fragment_home_data;
        }
        break;
      }
      case -129827012: {
        if(tag.equals("layout/fragment_member_buy_0")) {
          return com.caldalix.hhfx.R.layout.fragment_member_buy;
        }
        break;
      }
      case -117493538: {
        if(tag.equals("layout/fragment_member_pay_0")) {
          return com.caldalix.hhfx.R.layout.fragment_member_pay;
        }
        break;
      }
      // "layout/v_toolbar_0" resolves to R.layout.v_toolbar. The tag carries the lowercase,
      // underscored layout name, not the class name VToolbarBinding, so lookups must use the
      // resource name.
      case -111612802: {
        if(tag.equals("layout/v_toolbar_0")) {
          return com.caldalix.hhfx.R.layout.v_toolbar;
        }
        break;
      }
      case -110319835: {
        if(tag.equals("layout/item_msg_system_0")) {
          return com.caldalix.hhfx.R.layout.item_msg_system;
        }
        break;
      }
      case -61461499: {
        if(tag.equals("layout/item_share_text_0")) {
          return com.caldalix.hhfx.R.layout.item_share_text;
        }
        break;
      }
      case -10203164: {
        if(tag.equals("layout/item_brvah_vp_0")) {
          return com.caldalix.hhfx.R.layout.item_brvah_vp;
        }
        break;
      }
      // A small positive label is as valid as the large ones; hashCode spans the whole int range,
      // negatives included, which is why labels on both sides of zero appear.
      case 1031994: {
        if(tag.equals("layout/fragment_pic_browse_0")) {
          return com.caldalix.hhfx.R.layout.fragment_pic_browse;
        }
        break;
      }
      case 150113820: {
        if(tag.equals("layout/pop_filter_0")) {
          return com.caldalix.hhfx.R.layout.pop_filter;
        }
        break;
      }
      case 168093109: {
        if(tag.equals("layout/dialog_hhfx_0")) {
          return com.caldalix.hhfx.R.layout.dialog_hhfx;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return com.caldalix.hhfx.R.layout.fragment_setting;
        }
        break;
      }
      case 177980105: {
        if(tag.equals("layout/fragment_change_pwd_0")) {
          return com.caldalix.hhfx.R.layout.fragment_change_pwd;
        }
        break;
      }
      case 181310236: {
        if(tag.equals("layout/footer_my_0")) {
          return com.caldalix.hhfx.R.layout.footer_my;
        }
        break;
      }
      case 204545591: {
        if(tag.equals("layout/fragment_msg_list_0")) {
          return com.caldalix.hhfx.R.layout.fragment_msg_list;
        }
        break;
      }
      case 266906986: {
        if(tag.equals("layout/header_my_0")) {
          return com.caldalix.hhfx.R.layout.header_my;
        }
        break;
      }
      case 276357770: {
        if(tag.equals("layout/v_no_login_0")) {
          return com.caldalix.hhfx.R.layout.v_no_login;
        }
        break;
      }
      case 313784514: {
        if(tag.equals("layout/header_goods_des_web_0")) {
          return com.caldalix.hhfx.R.layout.header_goods_des_web;
        }
        break;
      }
      case 327652165: {
        if(tag.equals("layout/item_poster_0")) {
          return com.caldalix.hhfx.R.layout.item_poster;
        }
        break;
      }
      case 336220041: {
        if(tag.equals("layout/fragment_nickname_0")) {
          return com.caldalix.hhfx.R.layout.fragment_nickname;
        }
        break;
      }
      case 363884843: {
        if(tag.equals("layout/pop_member_intro_0")) {
          return com.caldalix.hhfx.R.layout.pop_member_intro;
        }
        break;
      }
      case 479373468: {
        if(tag.equals("layout/v_order_list_empty_0")) {
          return com.caldalix.hhfx.R.layout.v_order_list_empty;
        }
        break;
      }
      case 537276875: {
        if(tag.equals("layout/v_list_empty_0")) {
          return com.caldalix.hhfx.R.layout.v_list_empty;
        }
        break;
      }
      // "layout/item_simgle_square_img_0" and "layout/item_simgle_square_img_small_0" are
      // different strings with different labels; equality, not prefix matching, decides, so the
      // shorter name never captures the longer tag.
      case 570399169: {
        if(tag.equals("layout/item_simgle_square_img_0")) {
          return com.caldalix.hhfx.R.layout.item_simgle_square_img;
        }
        break;
      }
      case 707868537: {
        if(tag.equals("layout/item_timeline_0")) {
          return com.caldalix.hhfx.R.layout.item_timeline;
        }
        break;
      }
      case 755333727: {
        if(tag.equals("layout/fragment_profit_0")) {
          return com.caldalix.hhfx.R.layout.fragment_profit;
        }
        break;
      }
      case 761609034: {
        if(tag.equals("layout/fragment_order_list_0")) {
          return com.caldalix.hhfx.R.layout.fragment_order_list;
        }
        break;
      }
      case 764884609: {
        if(tag.equals("layout/header_member_pay_0")) {
          return com.caldalix.hhfx.R.layout.header_member_pay;
        }
        break;
      }
      case 815745141: {
        if(tag.equals("layout/fragment_goods_detail_0")) {
          return com.caldalix.hhfx.R.layout.fragment_goods_detail;
        }
        break;
      }
      case 852076601: {
        if(tag.equals("layout/item_img_feedback_0")) {
          return com.caldalix.hhfx.R.layout.item_img_feedback;
        }
        break;
      }
      case 939307997: {
        if(tag.equals("layout/fragment_quick_pay_0")) {
          return com.caldalix.hhfx.R.layout.fragment_quick_pay;
        }
        break;
      }
      case 1054516916: {
        if(tag.equals("layout/fragment_withdraw_order_0")) {
          return com.caldalix.hhfx.R.layout.fragment_withdraw_order;
        }
        break;
      }
      case 1055160313: {
        if(tag.equals("layout/fragment_withdraw_result_0")) {
          return com.caldalix.hhfx.R.layout.fragment_withdraw_result;
        }
        break;
      }
      case 1204865180: {
        if(tag.equals("layout/item_son_0")) {
          return com.caldalix.hhfx.R.layout.item_son;
        }
        break;
      }
      case 1258409991: {
        if(tag.equals("layout/fragment_bind_phone_0")) {
          return com.caldalix.hhfx.R.layout.fragment_bind_phone;
        }
        break;
      }
      case 1275085574: {
        if(tag.equals("layout/fragment_son_list_0")) {
          return com.caldalix.hhfx.R.layout.fragment_son_list;
        }
        break;
      }
      case 1364963570: {
        if(tag.equals("layout/fragment_sort_data_0")) {
          return com.caldalix.hhfx.R.layout.fragment_sort_data;
        }
        break;
      }
      case 1377230307: {
        if(tag.equals("layout/fragment_timeline_list_0")) {
          return com.caldalix.hhfx.R.layout.fragment_timeline_list;
        }
        break;
      }
      case 1395001373: {
        if(tag.equals("layout/header_head_goods_detail_0")) {
          return com.caldalix.hhfx.R.layout.header_head_goods_detail;
        }
        break;
      }
      case 1421799928: {
        if(tag.equals("layout/fragment_result_0")) {
          return com.caldalix.hhfx.R.layout.fragment_result;
        }
        break;
      }
      case 1455139995: {
        if(tag.equals("layout/fragment_search_result_0")) {
          return com.caldalix.hhfx.R.layout.fragment_search_result;
        }
        break;
      }
      case 1458368647: {
        if(tag.equals("layout/item_brvah_product_0")) {
          return com.caldalix.hhfx.R.layout.item_brvah_product;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.caldalix.hhfx.R.layout.activity_splash;
        }
        break;
      }
      case 1598392567: {
        if(tag.equals("layout/item_hx_tutorial_0")) {
          return com.caldalix.hhfx.R.layout.item_hx_tutorial;
        }
        break;
      }
      case 1759080661: {
        if(tag.equals("layout/fragment_order_0")) {
          return com.caldalix.hhfx.R.layout.fragment_order;
        }
        break;
      }
      case 1769736381: {
        if(tag.equals("layout/fragment_goods_share_0")) {
          return com.caldalix.hhfx.R.layout.fragment_goods_share;
        }
        break;
      }
      case 1771182609: {
        if(tag.equals("layout/fragment_news_list_0")) {
          return com.caldalix.hhfx.R.layout.fragment_news_list;
        }
        break;
      }
      case 1772431584: {
        if(tag.equals("layout/fragment_feedback_0")) {
          return com.caldalix.hhfx.R.layout.fragment_feedback;
        }
        break;
      }
      case 1778969248: {
        if(tag.equals("layout/item_quick_pay_0")) {
          return com.caldalix.hhfx.R.layout.item_quick_pay;
        }
        break;
      }
      case 1807959658: {
        if(tag.equals("layout/header_super_search_0")) {
          return com.caldalix.hhfx.R.layout.header_super_search;
        }
        break;
      }
      case 2007218579: {
        if(tag.equals("layout/item_card_type_0")) {
          return com.caldalix.hhfx.R.layout.item_card_type;
        }
        break;
      }
      case 2038883273: {
        if(tag.equals("layout/item_simgle_square_img_small_0")) {
          return com.caldalix.hhfx.R.layout.item_simgle_square_img_small;
        }
        break;
      }
      case 2071268176: {
        if(tag.equals("layout/item_my_item_0")) {
          return com.caldalix.hhfx.R.layout.item_my_item;
        }
        break;
      }
      case 2083735902: {
        if(tag.equals("layout/dialog_share_0")) {
          return com.caldalix.hhfx.R.layout.dialog_share;
        }
        break;
      }
      // Highest label and last case; a tag whose hash matches none of the labels skips every case
      // and goes straight to the final return.
      case 2137782004: {
        if(tag.equals("layout/fragment_hx_tutorial_0")) {
          return com.caldalix.hhfx.R.layout.fragment_hx_tutorial;
        }
        break;
      }
    }
    // The single miss value for a null tag, an unmatched hash, and a matched hash whose string
    // differs; since 0 is never a valid resource id, callers can test for it directly.
    return 0;
  }
  /**
   * Maps a bindable-property id to its name by indexing InnerBrLookup.sKeys, so the id is simply a
   * position in that table. With the 64 names listed, 0 gives "_all", 2 gives "amount" and 63
   * gives "wxCode", while 64 or -1 gives null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // The negative test runs first and || short-circuits, so the array is only indexed with values
    // from 0 to length minus 1 and ArrayIndexOutOfBoundsException cannot arise here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Private nested holder, so only the enclosing class reaches the table. Its static array is
   * built when the JVM first initialises the class, which happens on the first read of sKeys in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's index is the id convertBrIdToString accepts, so inserting, removing or
     * reordering names shifts every later id. The entries are in ascending string order, with
     * "_all" first because '_' sorts before lowercase letters. Examples: "captcha" is at index 10
     * and "mobile" at 29.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"activityBalance"
      ,"amount"
      ,"areaCode"
      ,"balance"
      ,"bankAccountNumber"
      ,"bankCardPhoto"
      ,"bankName"
      ,"bean"
      ,"buyButtonText"
      ,"captcha"
      ,"cardDes"
      ,"cardTypeName"
      ,"commissionPrice"
      ,"contact"
      ,"content"
      ,"endTime"
      ,"errorMsg"
      ,"fee"
      ,"groupId"
      ,"groupName"
      ,"headImgUrl"
      ,"icon"
      ,"idCard"
      ,"idCardBackPhoto"
      ,"idCardPhoto"
      ,"imgCaptcha"
      ,"imgCaptchaKey"
      ,"levelResId"
      ,"mobile"
      ,"name"
      ,"newMobile"
      ,"newPwd"
      ,"newRepeatPwd"
      ,"nickname"
      ,"op"
      ,"orderNo"
      ,"originPrice"
      ,"page"
      ,"pageSize"
      ,"password"
      ,"payMoney"
      ,"payType"
      ,"phone"
      ,"pwd"
      ,"pwdAgain"
      ,"realname"
      ,"reason"
      ,"regionText"
      ,"ruleId"
      ,"searchKey"
      ,"shareButtonText"
      ,"shareCommission"
      ,"startTime"
      ,"status"
      ,"statusInfo"
      ,"sumprofit"
      ,"title"
      ,"total"
      ,"username"
      ,"validTimeDes"
      ,"validTimeDes1"
      ,"vipValidTimeDes"
      ,"wxCode"
    };
  }
}
