/*
 * Turns a layout resource id and an inflated root view into the ViewDataBinding for that layout.
 * getDataBinder looks the resource id up in a static SparseIntArray to get a local number and
 * insists that the root view has a tag. Numbers 1 to 50 then go to the static createBinding, and
 * 51 to 65 to a switch of its own. Each case compares the tag with an expected "layout/<name>_0"
 * string. A match either hands the view straight to a constructor, or maps the view tree into an
 * indexed array, casts the slots into a new binding, clears tags, records the binding on the root
 * and invalidates it. Unknown ids yield null.
 */
package com.vellara.driver;


import app.drawable.LayoutIds;

import app.ui.binding.MapPageBinding;
import app.ui.binding.RegionSelectBinding;
import app.ui.binding.OrderGrabBinding;
import app.ui.binding.GrabDetailMapBindingImpl;
import app.ui.binding.GrabDetailMapBindingImpl2;
import app.ui.binding.GrabOrderBindingImpl;
import app.ui.binding.MapFragmentBinding;
import app.ui.binding.OrderMapBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ModelSettingBindingImpl;
import app.ui.binding.SimpleFrameBinding2;
import app.ui.binding.OrderDetailFragmentBinding;
import app.ui.binding.OrderDetailBinding2;
import app.ui.binding.SimpleFrameBinding;
import app.ui.binding.FrameContentBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.TipsDialogBinding;
import app.ui.binding.TeamSelectBinding;
import app.ui.binding.DialogMessageBinding;
import app.ui.binding.CountryCodeBinding;
import app.ui.binding.FeeBreakdownBinding;
import app.ui.binding.HeatmapDialogBinding;
import app.ui.binding.SlidingButtonBinding;
import app.ui.binding.AgreementDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.TitleDialogBinding;
import app.ui.binding.UpdateDialogBinding;
import app.ui.binding.LoginTitleBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginStepTwoBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.CancelOrderViewModel;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.OrderDetailBinding3;
import app.ui.binding.OrderProcessBinding;
import app.ui.binding.OrderConfirmBinding;
import app.ui.binding.PhoneVerifyBinding;
import app.ui.binding.ProcessPreviewBinding;
import app.ui.binding.RouteMapBinding;
import app.ui.binding.ServiceCompleteBinding;
import app.ui.binding.OrderPayoutBinding;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.ActivityItemBinding;
import app.ui.binding.FeeItemBinding;
import app.ui.binding.MoneyItemBinding;
import app.ui.binding.MoneyValueBinding;
import app.ui.binding.MoneyInputBinding;
import app.ui.binding.PriceLabelsBinding;
import app.ui.binding.ItemSelectBinding;
import app.ui.binding.ServiceBindingImpl;
import app.ui.binding.ServersInfoBindingImpl;
import app.ui.binding.GrabDetailInfoBinding;
import app.ui.binding.GrabDetailInfoBindingImpl;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.OrderDetailBaseBinding3;
import app.ui.binding.PreviewBinding;
import app.ui.binding.ServiceTimeBindingImpl;
import app.ui.binding.AlertSwitchListener;
import app.ui.binding.SettingsSwitchListener;
import app.ui.binding.OrderItemBindingImpl;
import app.ui.binding.TextChangeListener;

import app.ui.binding.LoginInputListener;
import app.ui.binding.PayoutTextListener;



import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each layout resource id of this module to the steps that build its binding from an inflated
 * view. Three places must stay in step: the LAYOUT_* constants, the puts in the static block, and
 * the switch case in createBinding or getDataBinder, chosen by the bucket of the local id. A layout with a put
 * but no case is silently answered with null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local layout ids are dense, run from 1 to 65, and must stay unique and positive; zero is
    * taken by the lookup's answer for a missing key. The number also decides where a layout is
    * handled: ids up to 50 have their case in createBinding, ids 51 and up have it in the switch
    * inside getDataBinder.
    */
   private static final int LAYOUT_ACTIVITYDISTRICTSELECT = 1;
   private static final int LAYOUT_ACTIVITYDISTRICTSELECTGOOGLE = 2;
   private static final int LAYOUT_ACTIVITYGRABORDER = 3;
   private static final int LAYOUT_ACTIVITYGRABORDERDETAIL = 4;
   private static final int LAYOUT_ACTIVITYGRABORDERDETAILGOOGLE = 5;
   private static final int LAYOUT_ACTIVITYGRABREALTIMEORDER = 6;
   private static final int LAYOUT_ACTIVITYHEATMAP = 7;
   private static final int LAYOUT_ACTIVITYHEATMAPGOOGLE = 8;
   private static final int LAYOUT_ACTIVITYMAIN = 9;
   private static final int LAYOUT_ACTIVITYMODESETTING = 10;
   private static final int LAYOUT_ACTIVITYNAVIVIEW = 11;
   private static final int LAYOUT_ACTIVITYORDERDETAIL = 12;
   private static final int LAYOUT_ACTIVITYORDERDETAILGOOGLE = 13;
   private static final int LAYOUT_ACTIVITYPAYOUTMETHODS = 14;
   private static final int LAYOUT_ACTIVITYPROCESSORDER = 15;
   private static final int LAYOUT_ACTIVITYWEBVIEW = 16;
   private static final int LAYOUT_DIALOGADVANCEORDER = 17;
   private static final int LAYOUT_DIALOGCANCELORDER = 18;
   private static final int LAYOUT_DIALOGCANCELORDERCALL = 19;
   private static final int LAYOUT_DIALOGCANCELORDERPOLICY = 20;
   private static final int LAYOUT_DIALOGCOMPANYSELECT = 21;
   private static final int LAYOUT_DIALOGCONFIRM = 22;
   private static final int LAYOUT_DIALOGCOUNTRYCODE = 23;
   private static final int LAYOUT_DIALOGFEEBREAKDOWN = 24;
   private static final int LAYOUT_DIALOGHEATMAPTYPESELECT = 25;
   private static final int LAYOUT_DIALOGLOGINCHECK = 26;
   private static final int LAYOUT_DIALOGPRIVACYPOLICY = 27;
   private static final int LAYOUT_DIALOGPRIVACYPOLICYNO = 28;
   private static final int LAYOUT_DIALOGTOAST = 29;
   private static final int LAYOUT_DIALOGVERSIONUPDATE = 30;
   private static final int LAYOUT_FRAGMENTCURRENTORDER = 31;
   private static final int LAYOUT_FRAGMENTLOGIN = 32;
   private static final int LAYOUT_FRAGMENTLOGINSTEPONE = 33;
   private static final int LAYOUT_FRAGMENTLOGINSTEPTWO = 34;
   private static final int LAYOUT_FRAGMENTLOGINTEST = 35;
   private static final int LAYOUT_FRAGMENTMAIN = 36;
   private static final int LAYOUT_FRAGMENTMAINTEST = 37;
   private static final int LAYOUT_FRAGMENTNAVIGOOGLEVIEW = 38;
   private static final int LAYOUT_FRAGMENTNAVIVIEW = 39;
   private static final int LAYOUT_FRAGMENTNAVIVIEWTEST = 40;
   private static final int LAYOUT_FRAGMENTORDERBILLCHECK = 41;
   private static final int LAYOUT_FRAGMENTORDERCONFIRMGOOGLEMAP = 42;
   private static final int LAYOUT_FRAGMENTORDERCONFIRMMAP = 43;
   private static final int LAYOUT_FRAGMENTORDERPHONENUMBERCHECK = 44;
   private static final int LAYOUT_FRAGMENTORDERPREVIEWGOOGLEMAP = 45;
   private static final int LAYOUT_FRAGMENTORDERPREVIEWMAP = 46;
   private static final int LAYOUT_FRAGMENTORDERSERIVERCOMPLETE = 47;
   private static final int LAYOUT_FRAGMENTPAYOUTMETHODS = 48;
   private static final int LAYOUT_FRAGMENTWALLET = 49;
   /**
    * Local id 50 is the last one served by createBinding, because (50 - 1) / 50 = 0 in the bucket
    * step of getDataBinder. Renumbering across this line moves a layout's case from one method to
    * the other.
    */
   private static final int LAYOUT_ITEMACTIVELAYOUT = 50;
   /**
    * First id served by the switch inside getDataBinder: (51 - 1) / 50 = 1. Its case must live
    * there, not in createBinding, or createBinding's default would answer null for it.
    */
   private static final int LAYOUT_ITEMFEEBREAKDOW = 51;
   private static final int LAYOUT_ITEMHEATMAPTYPE = 52;
   private static final int LAYOUT_ITEMMONEYBASEDETAIL = 53;
   private static final int LAYOUT_ITEMMONEYDETAIL = 54;
   private static final int LAYOUT_ITEMORDERDETAILPRICELIST = 55;
   private static final int LAYOUT_ITEMSELECTLAYOUT = 56;
   private static final int LAYOUT_ITEMSERVICEORDER = 57;
   private static final int LAYOUT_ITEMSERVICEORDERINSERVICE = 58;
   private static final int LAYOUT_LAYOUTGRABDETAILINFO = 59;
   private static final int LAYOUT_LAYOUTPROCESSBUTTONSV2 = 60;
   private static final int LAYOUT_LAYOUTPROCESSPREVIEW = 61;
   private static final int LAYOUT_LAYOUTSERVICETIME = 62;
   private static final int LAYOUT_SERVICEORDERITEM = 63;
   /**
    * Ids 64 and 65 come after service_order_item rather than in name order, so the numbering is
    * not alphabetical at its end. A new layout would take 66, and since (66 - 1) / 50 = 1, its
    * case would belong in getDataBinder's switch.
    */
   private static final int LAYOUT_LAYOUTPROCESSBUTTONS = 64;
   private static final int LAYOUT_ACTIVITYPROCESSORDERTEST = 65;
   /**
    * Keyed by layout resource id, valued by local id. The initial capacity of 65 matches the
    * number of puts in the static block.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);
   static {
      // Each put pairs one generated resource id with one local id. SparseIntArray.put replaces an
      // existing value, so two layouts sharing a resource id would leave only the later pairing. A
      // local id used twice would send two layouts to one case, where the tag test would reject
      // one of them.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_district_select, LAYOUT_ACTIVITYDISTRICTSELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_district_select_google, LAYOUT_ACTIVITYDISTRICTSELECTGOOGLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_grab_order, LAYOUT_ACTIVITYGRABORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_grab_order_detail, LAYOUT_ACTIVITYGRABORDERDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_grab_order_detail_google, LAYOUT_ACTIVITYGRABORDERDETAILGOOGLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_grab_realtime_order, LAYOUT_ACTIVITYGRABREALTIMEORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_heat_map, LAYOUT_ACTIVITYHEATMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_heat_map_google, LAYOUT_ACTIVITYHEATMAPGOOGLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_mode_setting, LAYOUT_ACTIVITYMODESETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_navi_view, LAYOUT_ACTIVITYNAVIVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order_detail_google, LAYOUT_ACTIVITYORDERDETAILGOOGLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_payout_methods, LAYOUT_ACTIVITYPAYOUTMETHODS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_process_order, LAYOUT_ACTIVITYPROCESSORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_advance_order, LAYOUT_DIALOGADVANCEORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_cancel_order_call, LAYOUT_DIALOGCANCELORDERCALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_cancel_order_policy, LAYOUT_DIALOGCANCELORDERPOLICY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_company_select, LAYOUT_DIALOGCOMPANYSELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_confirm, LAYOUT_DIALOGCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fee_breakdown, LAYOUT_DIALOGFEEBREAKDOWN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_heatmap_type_select, LAYOUT_DIALOGHEATMAPTYPESELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_login_check, LAYOUT_DIALOGLOGINCHECK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_privacy_policy_no, LAYOUT_DIALOGPRIVACYPOLICYNO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_toast, LAYOUT_DIALOGTOAST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_current_order, LAYOUT_FRAGMENTCURRENTORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login, LAYOUT_FRAGMENTLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login_step_one, LAYOUT_FRAGMENTLOGINSTEPONE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login_step_two, LAYOUT_FRAGMENTLOGINSTEPTWO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_login_test, LAYOUT_FRAGMENTLOGINTEST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_main, LAYOUT_FRAGMENTMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_main_test, LAYOUT_FRAGMENTMAINTEST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_navi_google_view, LAYOUT_FRAGMENTNAVIGOOGLEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_navi_view, LAYOUT_FRAGMENTNAVIVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_navi_view_test, LAYOUT_FRAGMENTNAVIVIEWTEST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_bill_check, LAYOUT_FRAGMENTORDERBILLCHECK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_confirm_google_map, LAYOUT_FRAGMENTORDERCONFIRMGOOGLEMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_confirm_map, LAYOUT_FRAGMENTORDERCONFIRMMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_phone_number_check, LAYOUT_FRAGMENTORDERPHONENUMBERCHECK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_preview_google_map, LAYOUT_FRAGMENTORDERPREVIEWGOOGLEMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_preview_map, LAYOUT_FRAGMENTORDERPREVIEWMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_seriver_complete, LAYOUT_FRAGMENTORDERSERIVERCOMPLETE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_payout_methods, LAYOUT_FRAGMENTPAYOUTMETHODS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wallet, LAYOUT_FRAGMENTWALLET);
      // item_active_layout maps to 50 and item_fee_breakdow to 51, so the split between
      // createBinding and getDataBinder's own switch falls between these two puts.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_active_layout, LAYOUT_ITEMACTIVELAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_fee_breakdow, LAYOUT_ITEMFEEBREAKDOW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_heatmap_type, LAYOUT_ITEMHEATMAPTYPE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_money_base_detail, LAYOUT_ITEMMONEYBASEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_money_detail, LAYOUT_ITEMMONEYDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_order_detail_price_list, LAYOUT_ITEMORDERDETAILPRICELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_select_layout, LAYOUT_ITEMSELECTLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_service_order, LAYOUT_ITEMSERVICEORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_service_order_inservice, LAYOUT_ITEMSERVICEORDERINSERVICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_grab_detail_info, LAYOUT_LAYOUTGRABDETAILINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_process_buttons_v2, LAYOUT_LAYOUTPROCESSBUTTONSV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_process_preview, LAYOUT_LAYOUTPROCESSPREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_service_time, LAYOUT_LAYOUTSERVICETIME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.service_order_item, LAYOUT_SERVICEORDERITEM);
      // These two keys are read from R.layout, while every earlier key comes from LayoutIds.
      // Whichever class supplies it, the value must equal the resource id passed to getDataBinder,
      // or the lookup returns 0 and the layout gets null from this mapper.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_process_buttons, LAYOUT_LAYOUTPROCESSBUTTONS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_order_test, LAYOUT_ACTIVITYPROCESSORDERTEST);
   }

   // Builds the binding for local layout ids 1 to 50.
   public static ViewDataBinding createBinding(View view, int localizedLayoutId, Object tag) {
      // Only local ids 1 to 50 have cases here. Ids 51 to 65, or any id not in the table, reach
      // default and return null rather than throwing. This method does not check for a null tag; a
      // null tag fails every equals test below and ends at the throw of its case.
      switch(localizedLayoutId) {
         // Every case has the same outer shape: one equals test on a literal tag, then either a
         // return of the new binding or an IllegalArgumentException. No case falls through to the
         // next one.
         case  LAYOUT_ACTIVITYDISTRICTSELECT: {
            // The expected tag is the layout name with a layout/ prefix and an _0 suffix. A view
            // whose tag names some other layout fails here, even though its resource id led to
            // this case, so the wrong binding class is never built.
            if ("layout/activity_district_select_0".equals(tag)) {
               // For this layout nothing else happens in this method: no tags are cleared, no root
               // tag is set and invalidateAll() is not called from here, unlike the expanded cases further
               // down.
               return new MapPageBinding(view);
            }
            // This exception means the resource id and the view's tag disagree. The message
            // appends the received tag, which shows which layout the view really came from.
            throw new IllegalArgumentException("The tag for activity_district_select is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYDISTRICTSELECTGOOGLE: {
            if ("layout/activity_district_select_google_0".equals(tag)) {
               // Like the first case, this one passes only the view to the constructor. Any view
               // lookup, tag clearing and first invalidation for RegionSelectBinding happen, if at
               // all, inside that class and not here.
               return new RegionSelectBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_district_select_google is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYGRABORDER: {
            if ("layout/activity_grab_order_0".equals(tag)) {
               return new OrderGrabBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_grab_order is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYGRABORDERDETAIL: {
            if ("layout/activity_grab_order_detail_0".equals(tag)) {
               // activity_grab_order_detail and activity_grab_order_detail_google build different
               // classes, GrabDetailMapBindingImpl here and GrabDetailMapBindingImpl2 below. They
               // also take different routes: a single constructor call here against the expanded
               // steps there.
               return new GrabDetailMapBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_grab_order_detail is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYGRABORDERDETAILGOOGLE: {
            if ("layout/activity_grab_order_detail_google_0".equals(tag)) {
               // The includes table is passed where most cases pass null, and index 1 is cast to
               // GrabDetailInfoBinding rather than to a view. Index 0 is the root
               // ConstraintLayout.
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, GrabDetailMapBindingImpl2.includedLayouts, null);
               // Index 0 becomes the root field and index 1 the included binding. The two-slot
               // size given to mapBindings above covers exactly these indexes, so adding a view to
               // this binding means raising that size as well.
               GrabDetailMapBindingImpl2 binding = new GrabDetailMapBindingImpl2(null, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((GrabDetailInfoBinding) bindings[1]));
               // All 64 bits are set, so every flag reads as dirty before invalidateAll() is called. The same
               // all-ones value is used in every expanded case below, whatever the flag field is
               // named.
               binding.dirtyFlags = 0xffffffffffffffffL;
               // If index 0 is the root view, as the note above says, this clears the very tag the
               // equals test just read. A second getDataBinder call on the same view would then
               // meet a null tag and throw "view must have a tag".
               binding.rootLayout.setTag(null);
               // attach the included layout's binding to this one
               ViewDataBinding includedBinding = binding.detailInfo;
               // The null check lets construction finish even when detailInfo holds no included
               // binding, instead of failing with a NullPointerException.
               if (includedBinding != null) {
                  includedBinding.setContainingBinding(binding);
               }
               // setRootTag records this binding on the root view under R.id.dataBinding, a keyed
               // tag separate from the plain tag cleared above. The two therefore do not overwrite
               // each other.
               binding.setRootTag(view);
               // In every expanded case invalidateAll() is the last call before the return. All
               // listener assignments, the flag field and the tag clearing are therefore finished
               // when it runs.
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_grab_order_detail_google is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYGRABREALTIMEORDER: {
            if ("layout/activity_grab_realtime_order_0".equals(tag)) {
               return new GrabOrderBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_grab_realtime_order is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYHEATMAP: {
            if ("layout/activity_heat_map_0".equals(tag)) {
               // Classes from com.vellara.driver.databinding are written with their full package
               // because this file does not import them. Apart from that, the case has the same
               // one-call shape as activity_district_select.
               return new com.vellara.driver.databinding.ActivityHeatMapBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for activity_heat_map is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYHEATMAPGOOGLE: {
            if ("layout/activity_heat_map_google_0".equals(tag)) {
               // Indexes read below lie between 0 and 12, inside the 13 passed to mapBindings. Each cast
               // must match the view class at that index in the layout, or a ClassCastException is
               // thrown.
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, OrderMapBinding.sViewsWithIds);
               // The twelve arguments read eleven indexes besides the root at 0. Index 10 is the
               // only slot among the 13 that is not passed on.
               OrderMapBinding binding = new OrderMapBinding(null, view, ((android.view.View) bindings[7])
                   , ((android.view.View) bindings[8])
                   , ((android.widget.ImageView) bindings[4])
                   , ((android.widget.ImageView) bindings[12])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9])
                   , ((android.widget.ImageView) bindings[11])
                   , ((android.widget.LinearLayout) bindings[6])
                   , ((androidx.cardview.widget.CardView) bindings[5])
                   , ((android.widget.TextView) bindings[1])
                   , ((android.widget.TextView) bindings[3])
                   , ((android.widget.TextView) bindings[2]));
               binding.mOrderMapDirtyFlags = 0xffffffffffffffffL;
               // Tags are cleared on only the four views named here. The other eight views passed
               // to the constructor keep whatever tag they had.
               binding.orderBtnLocation.setTag(null);
               binding.titleText.setTag(null);
               binding.subtitleText.setTag(null);
               binding.legendText.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_heat_map_google is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
               // With a size of 1 and no id table, only slot 0 is asked for, and the cast requires
               // it to be a FrameLayout. The container field built from it is what has its tag
               // cleared below.
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
               ContainerBinding binding = new ContainerBinding(null, view, ((android.widget.FrameLayout) bindings[0]));
               binding.containerDirtyFlags = 0xffffffffffffffffL;
               binding.container.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYMODESETTING: {
            if ("layout/activity_mode_setting_0".equals(tag)) {
               // The casts below reach index 41, one under the 42 passed to mapBindings. Moving a view to a
               // different class in the layout without changing its cast here throws
               // ClassCastException at bind time.
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 42, null, ModelSettingBindingImpl.viewIdIndex);
               // Thirty-seven views are passed to the constructor. Of the 42 slots, indexes 32 to
               // 35 and 37 are never read in this case.
               ModelSettingBindingImpl binding = new ModelSettingBindingImpl(null, view, ((android.widget.Button) bindings[27])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5])
                   , ((android.widget.ImageView) bindings[38])
                   , ((android.view.View) bindings[8])
                   , ((android.view.View) bindings[9])
                   , ((android.view.View) bindings[12])
                   , ((android.view.View) bindings[40])
                   , ((android.view.View) bindings[15])
                   , ((android.view.View) bindings[24])
                   , ((android.view.View) bindings[31])
                   , ((android.view.View) bindings[18])
                   , ((android.view.View) bindings[21])
                   , ((android.view.View) bindings[30])
                   , ((android.widget.LinearLayout) bindings[0])
                   , ((androidx.recyclerview.widget.RecyclerView) bindings[14])
                   , ((androidx.recyclerview.widget.RecyclerView) bindings[3])
                   , ((androidx.appcompat.widget.SwitchCompat) bindings[11])
                   , ((androidx.appcompat.widget.SwitchCompat) bindings[1])
                   , ((androidx.appcompat.widget.SwitchCompat) bindings[4])
                   , ((androidx.appcompat.widget.SwitchCompat) bindings[26])
                   , ((androidx.appcompat.widget.SwitchCompat) bindings[17])
                   , ((android.view.View) bindings[28])
                   , ((android.widget.TextView) bindings[13])
                   , ((android.widget.TextView) bindings[10])
                   , ((android.widget.TextView) bindings[29])
                   , ((android.widget.TextView) bindings[2])
                   , ((android.widget.TextView) bindings[22])
                   , ((android.widget.TextView) bindings[23])
                   , ((android.widget.TextView) bindings[41])
                   , ((android.widget.TextView) bindings[16])
                   , ((android.widget.TextView) bindings[19])
                   , ((android.widget.TextView) bindings[20])
                   , ((android.widget.TextView) bindings[6])
                   , ((android.widget.TextView) bindings[39])
                   , ((android.widget.TextView) bindings[25])
                   , ((android.widget.TextView) bindings[7])
                   , ((android.view.View) bindings[36]));
               // Five listeners: SettingsSwitchListener with 0, 1 and 2, and
               // AlertSwitchListener with 0 and 1. Instances of the same class differ here
               // only in that number. All of them are assigned before the flags are set and before
               // invalidateAll() is called.
               binding.switchListener1 = new SettingsSwitchListener(binding, 0);
               binding.switchListener2 = new AlertSwitchListener(binding, 0);
               binding.switchListener3 = new SettingsSwitchListener(binding, 1);
               binding.switchListener4 = new AlertSwitchListener(binding, 1);
               binding.switchListener5 = new SettingsSwitchListener(binding, 2);
               binding.dirtyFlags = 0xffffffffffffffffL;
               // These 28 setTag calls run on fields directly. A field left null because its view
               // is absent from the layout ends in a NullPointerException at that line, before
               // setRootTag runs.
               binding.buttonConfirm.setTag(null);
               binding.rootLayout.setTag(null);
               binding.divider1.setTag(null);
               binding.divider10.setTag(null);
               binding.divider2.setTag(null);
               binding.divider4.setTag(null);
               binding.divider5.setTag(null);
               binding.divider7.setTag(null);
               binding.divider8.setTag(null);
               binding.linearLayout3.setTag(null);
               binding.listView.setTag(null);
               binding.secondListView.setTag(null);
               binding.switch1.setTag(null);
               binding.switch2.setTag(null);
               binding.switch3.setTag(null);
               binding.switch4.setTag(null);
               binding.switch5.setTag(null);
               binding.label1.setTag(null);
               binding.label10.setTag(null);
               binding.label12.setTag(null);
               binding.label13.setTag(null);
               binding.label14.setTag(null);
               binding.label3.setTag(null);
               binding.label4.setTag(null);
               binding.label5.setTag(null);
               binding.label6.setTag(null);
               binding.label8.setTag(null);
               binding.label9.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            // The tag is appended as is. A non-String tag is printed through its toString, so the
            // message still shows what was found.
            throw new IllegalArgumentException("The tag for activity_mode_setting is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYNAVIVIEW: {
            if ("layout/activity_navi_view_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
               // The same one-slot shape as activity_main, but with another binding class whose
               // flag and container fields have their own names. A copy of this case for a new
               // class must use that class's field names.
               SimpleFrameBinding2 binding = new SimpleFrameBinding2(null, view, ((android.widget.FrameLayout) bindings[0]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               binding.frameContainer.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_navi_view is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYORDERDETAIL: {
            if ("layout/activity_order_detail_0".equals(tag)) {
               // This is a one-call case, so OrderDetailFragmentBinding receives only the root
               // view and does any mapping itself.
               return new OrderDetailFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYORDERDETAILGOOGLE: {
            if ("layout/activity_order_detail_google_0".equals(tag)) {
               return new OrderDetailBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_order_detail_google is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYPAYOUTMETHODS: {
            if ("layout/activity_payout_methods_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
               // activity_main, activity_navi_view, activity_payout_methods,
               // activity_process_order and fragment_login all map a single FrameLayout root. Each
               // still builds its own binding class.
               SimpleFrameBinding binding = new SimpleFrameBinding(null, view, ((android.widget.FrameLayout) bindings[0]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               binding.container.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_payout_methods is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYPROCESSORDER: {
            if ("layout/activity_process_order_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
               FrameContentBinding binding = new FrameContentBinding(null, view, ((android.widget.FrameLayout) bindings[0]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               binding.container.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_process_order is invalid. Received: " + tag);
         }
         case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
               // Three slots: the LinearLayout root at index 0 is passed last, and indexes 1 and 2
               // are passed as plain View in reverse order, 2 first.
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TitleBarBinding.sViewIds);
               TitleBarBinding binding = new TitleBarBinding(null, view, ((android.view.View) bindings[2])
                   , ((android.view.View) bindings[1])
                   , ((android.widget.LinearLayout) bindings[0]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               binding.contentLayout.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGADVANCEORDER: {
            if ("layout/dialog_advance_order_0".equals(tag)) {
               return new com.vellara.driver.databinding.DialogAdvanceOrderBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for dialog_advance_order is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGCANCELORDER: {
            if ("layout/dialog_cancel_order_0".equals(tag)) {
               return new com.vellara.driver.databinding.DialogCancelOrderBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGCANCELORDERCALL: {
            if ("layout/dialog_cancel_order_call_0".equals(tag)) {
               return new com.vellara.driver.databinding.DialogCancelOrderCallBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cancel_order_call is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGCANCELORDERPOLICY: {
            if ("layout/dialog_cancel_order_policy_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TipsDialogBinding.sViewsWithIds);
               // Unlike most constructors here, this one takes the view first and a trailing null
               // rather than a leading null. It receives no root view, so the root at index 0 has
               // its tag cleared straight from the array.
               TipsDialogBinding binding = new TipsDialogBinding(view, ((android.widget.Button) bindings[2])
                   , ((android.widget.Button) bindings[3])
                   , ((android.widget.TextView) bindings[1]), null);
               binding.mDirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_cancel_order_policy is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGCOMPANYSELECT: {
            if ("layout/dialog_company_select_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TeamSelectBinding.sViewsWithIds);
               // The Button at index 2 is passed before the RadioGroup at index 1. The argument
               // order follows the constructor, not the slot numbers.
               TeamSelectBinding binding = new TeamSelectBinding(null, view, ((android.widget.Button) bindings[2])
                   , ((android.widget.RadioGroup) bindings[1]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               ((android.widget.FrameLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_company_select is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGCONFIRM: {
            if ("layout/dialog_confirm_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, DialogMessageBinding.viewIndexes);
               // All five slots are read: indexes 1 to 4 go to the constructor and index 0, the
               // root, is used only to clear its tag.
               DialogMessageBinding binding = new DialogMessageBinding(null, view, ((android.widget.TextView) bindings[2])
                   , ((android.widget.Button) bindings[3])
                   , ((android.widget.Button) bindings[4])
                   , ((android.widget.TextView) bindings[1]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGCOUNTRYCODE: {
            if ("layout/dialog_country_code_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, CountryCodeBinding.viewIndexes);
               // All three slots are read, with the TextViews at 1 and 2 going to the constructor
               // and the root at 0 only losing its tag.
               CountryCodeBinding binding = new CountryCodeBinding(null, view, ((android.widget.TextView) bindings[1])
                   , ((android.widget.TextView) bindings[2]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGFEEBREAKDOWN: {
            if ("layout/dialog_fee_breakdown_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, FeeBreakdownBinding.viewIndexes);
               // Index 1 is a FrameLayout and index 2 a RecyclerView. A change of either view's
               // class in the layout must be matched by its cast here.
               FeeBreakdownBinding binding = new FeeBreakdownBinding(null, view, ((android.widget.FrameLayout) bindings[1])
                   , ((androidx.recyclerview.widget.RecyclerView) bindings[2]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_fee_breakdown is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGHEATMAPTYPESELECT: {
            if ("layout/dialog_heatmap_type_select_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, HeatmapDialogBinding.viewIndexes);
               // The constructor gets none of the mapped views. The array is used only to clear
               // the root tag at index 0, so slots 1 to 3 are never read in this case.
               HeatmapDialogBinding binding = new HeatmapDialogBinding(view, 0, null);
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_heatmap_type_select is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGLOGINCHECK: {
            if ("layout/dialog_login_check_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, SlidingButtonBinding.viewIndexes);
               // The cast names a widget class from a separate library. That class must be on the
               // compile classpath, and the view at index 1 must be an instance of it.
               SlidingButtonBinding binding = new SlidingButtonBinding(null, view, ((id.ss564.lib.slidingbutton.SlidingButton) bindings[1]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_login_check is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGPRIVACYPOLICY: {
            if ("layout/dialog_privacy_policy_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, AgreementDialogBinding.viewIndexes);
               // Five views are passed from the eight slots. Indexes 1 and 5 are not read, and
               // index 0 is used only for its tag.
               AgreementDialogBinding binding = new AgreementDialogBinding(null, view, ((android.widget.Button) bindings[6])
                   , ((android.widget.Button) bindings[7])
                   , ((android.widget.TextView) bindings[3])
                   , ((android.widget.TextView) bindings[4])
                   , ((android.widget.TextView) bindings[2]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGPRIVACYPOLICYNO: {
            if ("layout/dialog_privacy_policy_no_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ConfirmDialogBinding.sViewsWithIds);
               // This is the same shape as dialog_cancel_order_policy, view first and a trailing
               // null, but the two Buttons are passed as index 3 then index 2.
               ConfirmDialogBinding binding = new ConfirmDialogBinding(view, ((android.widget.Button) bindings[3])
                   , ((android.widget.Button) bindings[2])
                   , ((android.widget.TextView) bindings[1]), null);
               binding.mDirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_privacy_policy_no is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGTOAST: {
            if ("layout/dialog_toast_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, TitleDialogBinding.sViewsWithIds);
               // All four slots are read: TextView 2, Button 3 and TextView 1 go to the
               // constructor, and the root at 0 has its tag cleared.
               TitleDialogBinding binding = new TitleDialogBinding(null, view, ((android.widget.TextView) bindings[2])
                   , ((android.widget.Button) bindings[3])
                   , ((android.widget.TextView) bindings[1]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
         }
         case  LAYOUT_DIALOGVERSIONUPDATE: {
            if ("layout/dialog_version_update_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, UpdateDialogBinding.viewIdMap);
               // Four views are passed from eight slots, namely indexes 5, 6, 7 and 3. Indexes 1,
               // 2 and 4 are never read, and index 0 serves only for the tag clearing.
               UpdateDialogBinding binding = new UpdateDialogBinding(null, view, ((android.widget.TextView) bindings[5])
                   , ((android.widget.Button) bindings[6])
                   , ((android.widget.Button) bindings[7])
                   , ((android.widget.TextView) bindings[3]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((android.widget.LinearLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTCURRENTORDER: {
            if ("layout/fragment_current_order_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, LoginTitleBinding.viewIdMap);
               // As in dialog_heatmap_type_select, no mapped view reaches the constructor. Of the
               // two slots only index 0 is used, to clear the root's tag.
               LoginTitleBinding binding = new LoginTitleBinding(view, 0, null);
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_current_order is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
               // The FrameLayout root at index 0 is the only mapped view. Its field, frameLayout,
               // is the view whose tag is cleared.
               FrameContainerBinding binding = new FrameContainerBinding(null, view, ((android.widget.FrameLayout) bindings[0]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               binding.frameLayout.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTLOGINSTEPONE: {
            if ("layout/fragment_login_step_one_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, LoginBindingImpl.sViewsWithIds);
               // Nine views are passed from eleven slots. Indexes 8 and 9 are never read, and the
               // root at index 0 is also passed as a CoordinatorLayout.
               LoginBindingImpl binding = new LoginBindingImpl(null, view, ((android.widget.CheckBox) bindings[5])
                   , ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0])
                   , ((android.widget.TextView) bindings[2])
                   , ((android.widget.ImageView) bindings[3])
                   , ((android.widget.ImageView) bindings[4])
                   , ((androidx.appcompat.widget.AppCompatButton) bindings[6])
                   , ((android.widget.EditText) bindings[1])
                   , ((android.widget.TextView) bindings[7])
                   , ((android.widget.TextView) bindings[10]));
               // Both handlers are assigned before the flags are set and before invalidateAll() is called.
               binding.mTextCheckBoxCheckedAttrChanged = new LoginInputListener(binding, 0);
               binding.mViewModelPhoneTextTextInputEditTextTextAttrChanged = new LoginInputListener(binding, 1);
               binding.mDirtyFlags = 0xffffffffffffffffL;
               // Seven tags are cleared for the nine views passed. The two views not named here
               // keep their tags.
               binding.privacyCheckBox.setTag(null);
               binding.rootLayout.setTag(null);
               binding.countryCodeText.setTag(null);
               binding.countryCodeIcon.setTag(null);
               binding.clearPhoneButton.setTag(null);
               binding.loginButton.setTag(null);
               binding.phoneEditText.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_login_step_one is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTLOGINSTEPTWO: {
            if ("layout/fragment_login_step_two_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, LoginStepTwoBinding.viewIdMap);
               // Seven views come from indexes 1, 2, 10, 7, 9, 8 and 3. Indexes 4 to 6 are not
               // read, and the root at 0 is reached only through the array.
               LoginStepTwoBinding binding = new LoginStepTwoBinding(null, view, ((android.widget.TextView) bindings[1])
                   , ((android.widget.TextView) bindings[2])
                   , ((android.widget.EditText) bindings[10])
                   , ((android.widget.EditText) bindings[7])
                   , ((android.widget.EditText) bindings[9])
                   , ((android.widget.EditText) bindings[8])
                   , ((android.view.View) bindings[3]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               // Two fields and the root have their tags cleared. The four EditTexts and the view
               // at index 3 keep theirs.
               binding.loginTitleText.setTag(null);
               ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
               binding.loginTipsText.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_login_step_two is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTLOGINTEST: {
            if ("layout/fragment_login_test_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, LoginBinding2.sViewsWithIds);
               // No mapped view is passed to the constructor. Six slots are requested, yet only
               // index 0 is read, to clear the root tag.
               LoginBinding2 binding = new LoginBinding2(view, 0, null);
               // The flag field here is mLoginDirtyFlags. The name comes from LoginBinding2, and
               // the same all-ones value is written as in the other cases.
               binding.mLoginDirtyFlags = 0xffffffffffffffffL;
               ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_login_test is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
               // CancelOrderViewModel must be a ViewDataBinding subtype for this return to
               // compile. Like the other one-call cases, it receives only the view.
               return new CancelOrderViewModel(view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTMAINTEST: {
            if ("layout/fragment_main_test_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 23, null, MainBindingImpl.ID_TO_INDEX);
               // The single view passed is index 0, the root. The other 22 slots passed to mapBindings are
               // not read in this method.
               MainBindingImpl binding = new MainBindingImpl(null, view, ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]));
               // The container field, which is the index 0 root passed above, is cast back to
               // CoordinatorLayout before its tag is cleared.
               binding.mDirtyFlags = 0xffffffffffffffffL;
               ((androidx.coordinatorlayout.widget.CoordinatorLayout) binding.container).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_main_test is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTNAVIGOOGLEVIEW: {
            if ("layout/fragment_navi_google_view_0".equals(tag)) {
               return new OrderDetailBinding3(view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_google_view is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTNAVIVIEW: {
            if ("layout/fragment_navi_view_0".equals(tag)) {
               // fragment_navi_view and fragment_navi_view_test each get their own binding class
               // from the databinding package, both through the one-call route.
               return new com.vellara.driver.databinding.FragmentNaviViewBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_view is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTNAVIVIEWTEST: {
            if ("layout/fragment_navi_view_test_0".equals(tag)) {
               return new com.vellara.driver.databinding.FragmentNaviViewTestBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navi_view_test is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERBILLCHECK: {
            if ("layout/fragment_order_bill_check_0".equals(tag)) {
               return new com.vellara.driver.databinding.FragmentOrderBillCheckBindingImpl(null, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_bill_check is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERCONFIRMGOOGLEMAP: {
            if ("layout/fragment_order_confirm_google_map_0".equals(tag)) {
               // The layouts ending in confirm_google_map and confirm_map build different classes,
               // OrderProcessBinding here and OrderConfirmBinding below.
               return new OrderProcessBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_confirm_google_map is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERCONFIRMMAP: {
            if ("layout/fragment_order_confirm_map_0".equals(tag)) {
               return new OrderConfirmBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_confirm_map is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERPHONENUMBERCHECK: {
            if ("layout/fragment_order_phone_number_check_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, PhoneVerifyBinding.sViewsWithIds);
               // Nine views are passed from twelve slots. Indexes 2, 6 and 7 are never read, and
               // only the root field has its tag cleared below.
               PhoneVerifyBinding binding = new PhoneVerifyBinding(null, view, ((android.view.View) bindings[4])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                   , ((android.widget.TextView) bindings[5])
                   , ((android.widget.TextView) bindings[3])
                   , ((android.widget.EditText) bindings[11])
                   , ((android.widget.EditText) bindings[8])
                   , ((android.widget.EditText) bindings[10])
                   , ((android.widget.EditText) bindings[9])
                   , ((android.view.View) bindings[1]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               binding.rootLayout.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_order_phone_number_check is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERPREVIEWGOOGLEMAP: {
            if ("layout/fragment_order_preview_google_map_0".equals(tag)) {
               // With an includes table and no id table, the two slots hold the root at 0 and the
               // included binding at 1. The constructor takes them in the reverse order.
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, ProcessPreviewBinding.sIncludes, null);
               ProcessPreviewBinding binding = new ProcessPreviewBinding(null, view, ((OrderDetailBaseBinding3) bindings[1])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]));
               // Here the include is linked before the root tag is cleared, the reverse of
               // activity_grab_order_detail_google. The two steps touch different objects, so
               // either order leaves the same state.
               binding.mDirtyFlags = 0xffffffffffffffffL;
               // attach the included layout's binding to this one
               ViewDataBinding includedBinding = binding.includedLayout;
               if (includedBinding != null) {
                  includedBinding.setContainingBinding(binding);
               }
               binding.rootLayout.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_order_preview_google_map is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERPREVIEWMAP: {
            if ("layout/fragment_order_preview_map_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, RouteMapBinding.sIncludes, RouteMapBinding.sViewsWithIds);
               // Three slots: index 0 is the root, index 1 the included binding and index 2 a map
               // view from an external map library. The map view is found through the id table
               // given to mapBindings.
               RouteMapBinding binding = new RouteMapBinding(null, view, ((OrderDetailBaseBinding3) bindings[1])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                   , ((com.amap.api.maps.MapView) bindings[2]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               // attach the included layout's binding to this one
               ViewDataBinding includedBinding = binding.includedLayout;
               if (includedBinding != null) {
                  includedBinding.setContainingBinding(binding);
               }
               binding.rootLayout.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_order_preview_map is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTORDERSERIVERCOMPLETE: {
            if ("layout/fragment_order_seriver_complete_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, ServiceCompleteBinding.sViewsWithIds);
               // Ten views are passed from twelve slots. Indexes 6 and 7 are not read, and three
               // AppCompatButtons come from indexes 9, 11 and 10.
               ServiceCompleteBinding binding = new ServiceCompleteBinding(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[9])
                   , ((android.view.View) bindings[4])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                   , ((androidx.appcompat.widget.AppCompatButton) bindings[11])
                   , ((android.view.View) bindings[8])
                   , ((android.widget.TextView) bindings[3])
                   , ((android.widget.TextView) bindings[1])
                   , ((android.widget.TextView) bindings[2])
                   , ((androidx.appcompat.widget.AppCompatButton) bindings[10])
                   , ((android.widget.TextView) bindings[5]));
               binding.mDirtyFlags = 0xffffffffffffffffL;
               // Four tags are cleared, one on the root and three on text fields. The buttons and
               // plain views passed above keep their tags.
               binding.rootLayout.setTag(null);
               binding.priceText.setTag(null);
               binding.dateText.setTag(null);
               binding.statusText.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_order_seriver_complete is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTPAYOUTMETHODS: {
            if ("layout/fragment_payout_methods_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, null, OrderPayoutBinding.sViewsWithIds);
               // Thirteen views are passed from fourteen slots. Index 5 alone is not read, and
               // index 13 must be an app-defined CustomFloatingActionButton for the cast to
               // succeed.
               OrderPayoutBinding binding = new OrderPayoutBinding(null, view, ((android.widget.TextView) bindings[1])
                   , ((android.widget.TextView) bindings[6])
                   , ((android.view.View) bindings[9])
                   , ((android.widget.TextView) bindings[7])
                   , ((com.vellara.driver.ui.views.CustomFloatingActionButton) bindings[13])
                   , ((androidx.appcompat.widget.AppCompatButton) bindings[12])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                   , ((android.widget.TextView) bindings[2])
                   , ((android.widget.TextView) bindings[3])
                   , ((android.widget.TextView) bindings[8])
                   , ((androidx.appcompat.widget.AppCompatButton) bindings[11])
                   , ((id.ss564.lib.slidingbutton.SlidingButton) bindings[10])
                   , ((android.view.View) bindings[4]));
               // Callback assigned before invalidateAll() is called, as in the other listener cases.
               binding.mCallback = new PayoutTextListener(binding);
               binding.mDirtyFlags = 0xffffffffffffffffL;
               binding.titleText.setTag(null);
               binding.rootLayout.setTag(null);
               binding.revenueText.setTag(null);
               binding.detailText.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_payout_methods is invalid. Received: " + tag);
         }
         case  LAYOUT_FRAGMENTWALLET: {
            if ("layout/fragment_wallet_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, WithdrawBinding.viewIndexes);
               // The constructor receives no mapped views. Of the five slots only index 0, the
               // CoordinatorLayout root, is read.
               WithdrawBinding binding = new WithdrawBinding(view, 0, null);
               binding.dirtyFlags = 0xffffffffffffffffL;
               ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
         }
         case  LAYOUT_ITEMACTIVELAYOUT: {
            if ("layout/item_active_layout_0".equals(tag)) {
               Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, ActivityItemBinding.viewIndexes);
               // Twelve views are passed from fifteen slots. Indexes 1, 4 and 14 are not read, and
               // actName is the only field whose tag is cleared below.
               ActivityItemBinding binding = new ActivityItemBinding(null, view, ((android.widget.TextView) bindings[5])
                   , ((android.view.View) bindings[9])
                   , ((android.widget.TextView) bindings[13])
                   , ((android.widget.TextView) bindings[10])
                   , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                   , ((android.widget.TextView) bindings[12])
                   , ((android.widget.TextView) bindings[3])
                   , ((android.widget.TextView) bindings[2])
                   , ((android.widget.TextView) bindings[7])
                   , ((android.widget.TextView) bindings[11])
                   , ((android.widget.TextView) bindings[6])
                   , ((android.widget.TextView) bindings[8]));
               binding.dirtyFlags = 0xffffffffffffffffL;
               binding.actName.setTag(null);
               binding.setRootTag(view);
               binding.invalidateAll();
               return binding;
            }
            throw new IllegalArgumentException("The tag for item_active_layout is invalid. Received: " + tag);
         }
         // Reached when this method is called directly with a local id from 51 to 65, since those
         // layouts are handled only inside getDataBinder.
         default:
            return null;
      }
   }

   /**
    * This method never uses bindingComponent, and every mapBindings call and constructor call
    * reached from here gets null in its place. createBinding does not even receive the component.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // A view inflated from a layout outside this table, or from another module, gets 0 here and
      // goes straight to the final return null without its tag being read.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         // The cases compare the plain view tag, not the keyed R.id.dataBinding tag. A root whose
         // plain tag was cleared by an earlier binding pass stops at the check below.
         final Object tag = view.getTag();
         if(tag == null) {
            // A missing tag raises a plain RuntimeException. A tag that names the wrong layout
            // raises IllegalArgumentException inside the case, so catching
            // IllegalArgumentException alone does not cover this path.
            throw new RuntimeException("view must have a tag");
         }
         // Ids 1-50 go to createBinding, ids 51-65 are handled here.
         int bucket = (localizedLayoutId - 1) / 50;
         // Example: local id 36 gives (36 - 1) / 50 = 0 and goes to createBinding, and 50 gives 49
         // / 50 = 0. By contrast, 51 gives 50 / 50 = 1 and 65 gives 64 / 50 = 1. Integer division
         // is what makes 50 the last id of the first bucket.
         if (bucket == 0) {
            // createBinding's result is returned as is, so a null from its default reaches the
            // caller without reaching the switch below.
            return createBinding(view, localizedLayoutId, tag);
         }
         // While ids stop at 65, no other bucket occurs. An id of 101 or more would give (101 - 1)
         // / 50 = 2, match neither branch and fall through to return null.
         if (bucket == 1) {
            switch(localizedLayoutId) {
               case  LAYOUT_ITEMFEEBREAKDOW: {
                  if ("layout/item_fee_breakdow_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, FeeItemBinding.viewIndexes);
                     // All three slots are read: the TextViews at 1 and 2 go to the constructor
                     // and the LinearLayout root at 0 loses its tag.
                     FeeItemBinding binding = new FeeItemBinding(null, view, ((android.widget.TextView) bindings[1])
                         , ((android.widget.TextView) bindings[2]));
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     ((android.widget.LinearLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_fee_breakdow is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMHEATMAPTYPE: {
                  if ("layout/item_heatmap_type_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, MoneyItemBinding.viewIndexes);
                     // Only index 0 is read, and it is passed as the container. Slots 1 and 2 of
                     // the three requested are not used in this case.
                     MoneyItemBinding binding = new MoneyItemBinding(null, view, ((android.widget.LinearLayout) bindings[0]));
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     ((android.widget.LinearLayout) binding.container).setTag(null);
                     // This case stores the binding under the R.id.dataBinding key of
                     // the root view directly instead of calling setRootTag. The same is done for
                     // item_select_layout, layout_grab_detail_info, layout_process_preview and
                     // layout_service_time.
                     view.setTag(R.id.dataBinding, binding);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_heatmap_type is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMMONEYBASEDETAIL: {
                  if ("layout/item_money_base_detail_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, MoneyValueBinding.viewIndexes);
                     // Nothing from the array reaches the constructor. Index 0 is read only to
                     // clear the root tag, and slots 1 and 2 stay unread.
                     MoneyValueBinding binding = new MoneyValueBinding(view, 0, null);
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     ((android.widget.LinearLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_money_base_detail is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMMONEYDETAIL: {
                  if ("layout/item_money_detail_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, MoneyInputBinding.viewIndexes);
                     // Twelve views go to the constructor and the root at 0 is cleared through the
                     // array, so every one of the 13 slots is read.
                     MoneyInputBinding binding = new MoneyInputBinding(null, view, ((android.widget.LinearLayout) bindings[3])
                         , ((android.widget.TextView) bindings[6])
                         , ((android.widget.TextView) bindings[4])
                         , ((android.view.View) bindings[12])
                         , ((android.widget.LinearLayout) bindings[9])
                         , ((android.widget.TextView) bindings[5])
                         , ((android.widget.TextView) bindings[1])
                         , ((android.widget.TextView) bindings[10])
                         , ((android.widget.EditText) bindings[8])
                         , ((android.widget.TextView) bindings[2])
                         , ((android.widget.TextView) bindings[11])
                         , ((android.widget.TextView) bindings[7]));
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     ((android.widget.LinearLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_money_detail is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMORDERDETAILPRICELIST: {
                  if ("layout/item_order_detail_price_list_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, PriceLabelsBinding.sViewsWithIds);
                     // All four slots are read: the three TextViews at 1 to 3 go to the
                     // constructor and the ConstraintLayout root at 0 loses its tag.
                     PriceLabelsBinding binding = new PriceLabelsBinding(null, view, ((android.widget.TextView) bindings[1])
                         , ((android.widget.TextView) bindings[2])
                         , ((android.widget.TextView) bindings[3]));
                     binding.mDirtyFlags = 0xffffffffffffffffL;
                     ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_order_detail_price_list is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMSELECTLAYOUT: {
                  if ("layout/item_select_layout_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ItemSelectBinding.sViewsWithIds);
                     // Here the FrameLayout root at index 0 is itself a constructor argument, and
                     // its container field is what loses its tag before the binding is stored on
                     // the view.
                     ItemSelectBinding binding = new ItemSelectBinding(null, view, ((android.widget.FrameLayout) bindings[0])
                         , ((android.widget.ImageView) bindings[2])
                         , ((android.widget.TextView) bindings[1]));
                     binding.mDirtyFlags = 0xffffffffffffffffL;
                     binding.container.setTag(null);
                     view.setTag(R.id.dataBinding, binding);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_select_layout is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMSERVICEORDER: {
                  if ("layout/item_service_order_0".equals(tag)) {
                     // The casts below reach index 21, one under the 22 passed to mapBindings; index 0 is
                     // the root and is only used for clearing its tag.
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 22, null, ServiceBindingImpl.viewIdMap);
                     // Nineteen views are passed, and indexes 3 and 15 are the only slots between
                     // 1 and 21 that this case never reads.
                     ServiceBindingImpl binding = new ServiceBindingImpl(null, view, ((android.widget.TextView) bindings[20])
                         , ((android.widget.TextView) bindings[21])
                         , ((android.widget.TextView) bindings[4])
                         , ((android.widget.TextView) bindings[17])
                         , ((android.widget.TextView) bindings[6])
                         , ((android.widget.TextView) bindings[14])
                         , ((android.widget.TextView) bindings[8])
                         , ((android.widget.TextView) bindings[7])
                         , ((android.widget.TextView) bindings[11])
                         , ((android.widget.TextView) bindings[5])
                         , ((android.widget.TextView) bindings[19])
                         , ((android.widget.LinearLayout) bindings[18])
                         , ((android.widget.TextView) bindings[2])
                         , ((android.widget.TextView) bindings[1])
                         , ((android.view.View) bindings[16])
                         , ((android.view.View) bindings[10])
                         , ((android.view.View) bindings[9])
                         , ((android.view.View) bindings[13])
                         , ((android.view.View) bindings[12]));
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_service_order is invalid. Received: " + tag);
               }
               case  LAYOUT_ITEMSERVICEORDERINSERVICE: {
                  if ("layout/item_service_order_inservice_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ServersInfoBindingImpl.viewIdMap);
                     // Seven views are passed from nine slots, and index 3 is the one not read.
                     // The root at 0 is cleared through the array below.
                     ServersInfoBindingImpl binding = new ServersInfoBindingImpl(null, view, ((android.widget.TextView) bindings[7])
                         , ((android.widget.TextView) bindings[8])
                         , ((android.widget.ImageView) bindings[4])
                         , ((android.widget.TextView) bindings[5])
                         , ((android.widget.TextView) bindings[6])
                         , ((android.widget.TextView) bindings[2])
                         , ((android.widget.TextView) bindings[1]));
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for item_service_order_inservice is invalid. Received: " + tag);
               }
               case  LAYOUT_LAYOUTGRABDETAILINFO: {
                  if ("layout/layout_grab_detail_info_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, null, GrabDetailInfoBindingImpl.viewIdMap);
                     // Twelve views are passed from sixteen slots, and indexes 12 to 15 are not
                     // read. The twelve setTag calls below cover each of the twelve fields.
                     GrabDetailInfoBindingImpl binding = new GrabDetailInfoBindingImpl(null, view, ((android.widget.LinearLayout) bindings[5])
                         , ((android.widget.TextView) bindings[3])
                         , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                         , ((android.widget.ImageView) bindings[10])
                         , ((android.widget.Button) bindings[11])
                         , ((android.widget.TextView) bindings[6])
                         , ((android.widget.TextView) bindings[9])
                         , ((android.widget.TextView) bindings[4])
                         , ((android.widget.TextView) bindings[2])
                         , ((android.widget.TextView) bindings[8])
                         , ((android.widget.TextView) bindings[1])
                         , ((android.widget.TextView) bindings[7]));
                     binding.dirtyFlags = 0xffffffffffffffffL;
                     binding.infoLayout.setTag(null);
                     binding.titleText.setTag(null);
                     binding.contentLayout.setTag(null);
                     binding.iconImage.setTag(null);
                     binding.actionButton.setTag(null);
                     binding.distanceText.setTag(null);
                     binding.startText.setTag(null);
                     binding.startAddressText.setTag(null);
                     binding.endText.setTag(null);
                     binding.endAddressText.setTag(null);
                     binding.tipsText.setTag(null);
                     binding.tipsSubText.setTag(null);
                     view.setTag(R.id.dataBinding, binding);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for layout_grab_detail_info is invalid. Received: " + tag);
               }
               case  LAYOUT_LAYOUTPROCESSBUTTONSV2: {
                  if ("layout/layout_process_buttons_v2_0".equals(tag)) {
                     // This is the only one-call case in this switch that uses an imported class.
                     // The two one-call cases at the end of the switch name their classes with the
                     // full package.
                     return new OrderItemBinding(view);
                  }
                  throw new IllegalArgumentException("The tag for layout_process_buttons_v2 is invalid. Received: " + tag);
               }
               case  LAYOUT_LAYOUTPROCESSPREVIEW: {
                  if ("layout/layout_process_preview_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, null, PreviewBinding.sViewsWithIds);
                     // Twelve views are passed from seventeen slots, and indexes 11 to 15 are not
                     // read. Index 16 must be a Button and index 0 the ConstraintLayout root.
                     PreviewBinding binding = new PreviewBinding(null, view, ((android.widget.TextView) bindings[7])
                         , ((android.widget.TextView) bindings[6])
                         , ((android.view.View) bindings[5])
                         , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                         , ((android.widget.Button) bindings[16])
                         , ((android.widget.TextView) bindings[4])
                         , ((android.widget.TextView) bindings[10])
                         , ((android.widget.TextView) bindings[3])
                         , ((android.widget.TextView) bindings[2])
                         , ((android.widget.TextView) bindings[9])
                         , ((android.widget.TextView) bindings[1])
                         , ((android.widget.TextView) bindings[8]));
                     binding.mPreviewDirtyFlags = 0xffffffffffffffffL;
                     // Eleven tags are cleared here. The Button from index 16 is passed to the
                     // constructor but keeps its tag.
                     binding.titleText.setTag(null);
                     binding.subtitleText.setTag(null);
                     binding.dividerView.setTag(null);
                     binding.contentLayout.setTag(null);
                     binding.infoText1.setTag(null);
                     binding.infoText2.setTag(null);
                     binding.infoText3.setTag(null);
                     binding.infoText4.setTag(null);
                     binding.infoText5.setTag(null);
                     binding.infoText6.setTag(null);
                     binding.infoText7.setTag(null);
                     view.setTag(R.id.dataBinding, binding);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for layout_process_preview is invalid. Received: " + tag);
               }
               case  LAYOUT_LAYOUTSERVICETIME: {
                  if ("layout/layout_service_time_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ServiceTimeBindingImpl.ID_TO_INDEX);
                     // Four views are passed from six slots, with the root at 0 given as a
                     // LinearLayout. Indexes 4 and 5 are not read.
                     ServiceTimeBindingImpl binding = new ServiceTimeBindingImpl(null, view, ((android.widget.TextView) bindings[1])
                         , ((android.widget.LinearLayout) bindings[0])
                         , ((android.widget.TextView) bindings[3])
                         , ((android.widget.TextView) bindings[2]));
                     // TextChangeListener is created with 0, 6 and 1. All three are assigned
                     // before the flags are set and before invalidateAll() is called.
                     binding.startListener = new TextChangeListener(binding, 0);
                     binding.cancelListener = new TextChangeListener(binding, 6);
                     binding.setListener = new TextChangeListener(binding, 1);
                     binding.mDirtyFlags = 0xffffffffffffffffL;
                     binding.startDistanceView.setTag(null);
                     binding.distanceContainer.setTag(null);
                     binding.distanceLabel.setTag(null);
                     binding.endDistanceView.setTag(null);
                     view.setTag(R.id.dataBinding, binding);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for layout_service_time is invalid. Received: " + tag);
               }
               case  LAYOUT_SERVICEORDERITEM: {
                  if ("layout/service_order_item_0".equals(tag)) {
                     Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, OrderItemBindingImpl.ID_TO_INDEX);
                     // As in the other three-argument constructor cases, no mapped view is passed.
                     // Only index 0 of the thirteen slots is read, to clear the root tag.
                     OrderItemBindingImpl binding = new OrderItemBindingImpl(view, 0, null);
                     binding.mDirtyFlags = 0xffffffffffffffffL;
                     ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                     binding.setRootTag(view);
                     binding.invalidateAll();
                     return binding;
                  }
                  throw new IllegalArgumentException("The tag for service_order_item is invalid. Received: " + tag);
               }
               case  LAYOUT_LAYOUTPROCESSBUTTONS: {
                  if ("layout/layout_process_buttons_0".equals(tag)) {
                     return new com.vellara.driver.databinding.LayoutProcessButtonsBindingImpl(null, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_process_buttons is invalid. Received: " + tag);
               }
               case  LAYOUT_ACTIVITYPROCESSORDERTEST: {
                  if ("layout/activity_process_order_test_0".equals(tag)) {
                     return new com.vellara.driver.databinding.ActivityProcessOrderTestBindingImpl(null, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_process_order_test is invalid. Received: " + tag);
               }
               default:
                  // break rather than return, so an id in bucket 1 without a case reaches the
                  // shared return null below, the same result createBinding's default gives.
                  break;
            }
         }
      }
      // Reached when the id is absent from the table (0), lies in a bucket other than 0 or 1, or
      // sits in bucket 1 without a case. Bucket 0 never gets here, since its branch returns
      // createBinding's result directly.
      return null;
   }

   /**
    * This overload serves a layout that comes as an array of root views. On every path that does
    * not throw it returns null. The only effect it can have is the exception for a known layout
    * whose first view has no tag.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // An empty array returns before views[0] is read, which keeps that index from going out of
      // bounds.
      if(views.length == 0) {
         return null;
      }
      // Same lookup as in getDataBinder: 0 means the resource id is not in this module's table, and no tag
      // check is made.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         // Only the first view's tag is checked. The other views in the array are not inspected.
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      // A known layout whose first view has a tag also ends here, so no binding is built for any
      // input to this overload.
      return null;
   }

   /**
    * Returns the mappers this one depends on. The list holds one new instance of the base adapters
    * DataBinderMapperImpl, a different class from this one that shares only the simple name.
    */
   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The capacity of 1 matches the single add below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // A fresh instance is created on each call; this class keeps no reference to it.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }
}
