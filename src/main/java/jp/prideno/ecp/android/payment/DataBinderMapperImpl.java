/*
 * Chooses the data-binding class for each of the payment module's sixteen layouts. layoutIds turns
 * the Android layout resource id into a local code from 1 to 16, and getDataBinder checks the root
 * view's tag before constructing the binding. The four layout_withdraw_premium_explanation_*
 * layouts have bindings built from an array of root views. The single-view overload wraps its view
 * in a one-element array for them, and the View[] overload handles only those four. Ids missing
 * from the table give null, and collectDependencies lists three other mappers this one relies on.
 */
package jp.prideno.ecp.android.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.databinding3.ConfirmUserStatusBindingImpl;
import app.databinding3.SubscriptionButtonBindingImpl;
import app.databinding3.CounterTextBindingImpl;
import app.databinding3.LorviRiaBindingImpl;
import app.databinding3.ProgressVisibilityBindingImpl;
import app.databinding3.BannerBindingImpl;
import app.databinding3.FragmentDuplicateBillingBindingImpl;
import app.databinding3.IabPaymentWarningBindingImpl;
import app.databinding3.IabSubscriptionBinding;
import app.databinding3.WebViewBinding;
import app.databinding3.PremiumEntranceBinding;
import app.databinding3.RestoreBinding;
import app.databinding3.SelectPlanBinding;
import app.databinding3.SubscriptionReceiptBinding;
import app.databinding3.WithdrawPremiumExplanationLayoutBinding;
import app.databinding3.WithdrawPremiumCoachBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes are consecutive from 1. Zero stays free because SparseIntArray.get returns 0 for a
   * missing key, and both lookups treat 0 as "not mapped here".
   */
  private static final int LAYOUT_DIALOGCONFIRMUSERSTATUS = 1;

  private static final int LAYOUT_DIALOGIABPAYMENTWARNING = 2;

  private static final int LAYOUT_DIALOGPREMIUMAPPEAL = 3;

  private static final int LAYOUT_FRAGMENTBANNER = 4;

  private static final int LAYOUT_FRAGMENTDUPLICATEBILLING = 5;

  private static final int LAYOUT_FRAGMENTIABSUBSCRIPTION = 6;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 7;

  private static final int LAYOUT_FRAGMENTPREMIUMENTRANCE = 8;

  private static final int LAYOUT_FRAGMENTRESTORE = 9;

  private static final int LAYOUT_FRAGMENTSELECTPLAN = 10;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONRECEIPT = 11;

  private static final int LAYOUT_FRAGMENTWITHDRAWPREMIUMEXPLANATION = 12;

  /**
   * Codes 13 to 16 are the only ones the View[] overload switches on.
   */
  private static final int LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONCOACH = 13;

  private static final int LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAB = 14;

  private static final int LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAP = 15;

  private static final int LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONKNTN = 16;

  /**
   * The capacity of 16 matches the sixteen put calls in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    layoutIds.put(R.layout.dialog_confirm_user_status, LAYOUT_DIALOGCONFIRMUSERSTATUS);
    layoutIds.put(R.layout.dialog_iab_payment_warning, LAYOUT_DIALOGIABPAYMENTWARNING);
    layoutIds.put(R.layout.dialog_premium_appeal, LAYOUT_DIALOGPREMIUMAPPEAL);
    layoutIds.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    layoutIds.put(R.layout.fragment_duplicate_billing, LAYOUT_FRAGMENTDUPLICATEBILLING);
    layoutIds.put(R.layout.fragment_iab_subscription, LAYOUT_FRAGMENTIABSUBSCRIPTION);
    layoutIds.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    layoutIds.put(R.layout.fragment_premium_entrance, LAYOUT_FRAGMENTPREMIUMENTRANCE);
    layoutIds.put(R.layout.fragment_restore, LAYOUT_FRAGMENTRESTORE);
    layoutIds.put(R.layout.fragment_select_plan, LAYOUT_FRAGMENTSELECTPLAN);
    layoutIds.put(R.layout.fragment_subscription_receipt, LAYOUT_FRAGMENTSUBSCRIPTIONRECEIPT);
    layoutIds.put(R.layout.fragment_withdraw_premium_explanation, LAYOUT_FRAGMENTWITHDRAWPREMIUMEXPLANATION);
    layoutIds.put(R.layout.layout_withdraw_premium_explanation_coach, LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONCOACH);
    layoutIds.put(R.layout.layout_withdraw_premium_explanation_iab, LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAB);
    layoutIds.put(R.layout.layout_withdraw_premium_explanation_iap, LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAP);
    layoutIds.put(R.layout.layout_withdraw_premium_explanation_kntn, LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONKNTN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_select_plan gives code 10, and with the tag
    // "layout/fragment_select_plan_0" the result is a SelectPlanBinding. An id that was never put
    // gives 0 and skips to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares this tag, so an untagged root of a mapped layout throws instead of
      // quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 16 codes have a case, and each case either returns a binding or throws
      // IllegalArgumentException quoting the received tag. So a mapped id never reaches the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRMUSERSTATUS: {
          if ("layout/dialog_confirm_user_status_0".equals(tag)) {
            return new ConfirmUserStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_user_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIABPAYMENTWARNING: {
          if ("layout/dialog_iab_payment_warning_0".equals(tag)) {
            return new IabPaymentWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_iab_payment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREMIUMAPPEAL: {
          if ("layout/dialog_premium_appeal_0".equals(tag)) {
            // Class names do not follow the layout names here: dialog_premium_appeal builds
            // LorviRiaBindingImpl, and fragment_payment_status builds WebViewBinding. Edit cases
            // by their tag string.
            return new LorviRiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUPLICATEBILLING: {
          if ("layout/fragment_duplicate_billing_0".equals(tag)) {
            return new FragmentDuplicateBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duplicate_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIABSUBSCRIPTION: {
          if ("layout/fragment_iab_subscription_0".equals(tag)) {
            return new IabSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iab_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
          if ("layout/fragment_payment_status_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMENTRANCE: {
          if ("layout/fragment_premium_entrance_0".equals(tag)) {
            return new PremiumEntranceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTORE: {
          if ("layout/fragment_restore_0".equals(tag)) {
            return new RestoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPLAN: {
          if ("layout/fragment_select_plan_0".equals(tag)) {
            return new SelectPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONRECEIPT: {
          if ("layout/fragment_subscription_receipt_0".equals(tag)) {
            return new SubscriptionReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWPREMIUMEXPLANATION: {
          if ("layout/fragment_withdraw_premium_explanation_0".equals(tag)) {
            return new WithdrawPremiumExplanationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_premium_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONCOACH: {
          if ("layout/layout_withdraw_premium_explanation_coach_0".equals(tag)) {
            // From here on the bindings take a View array, so the single root is wrapped in a
            // one-element array. The View[] overload below builds the same four classes from the
            // caller's array.
            return new WithdrawPremiumCoachBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAB: {
          if ("layout/layout_withdraw_premium_explanation_iab_0".equals(tag)) {
            // Example: layout_withdraw_premium_explanation_iab maps to code 14. With the tag
            // "layout/layout_withdraw_premium_explanation_iab_0", it yields
            // SubscriptionButtonBindingImpl over new View[]{view}, whose length is 1.
            return new SubscriptionButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_iab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAP: {
          if ("layout/layout_withdraw_premium_explanation_iap_0".equals(tag)) {
            return new CounterTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONKNTN: {
          if ("layout/layout_withdraw_premium_explanation_kntn_0".equals(tag)) {
            return new ProgressVisibilityBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_kntn is invalid. Received: " + tag);
        }
      }
    }
    // Only unmapped layout ids reach this return.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it decides the layout for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Codes 1 to 12 have no case here. A single-root layout passed in as an array falls out of
      // the switch and returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONCOACH: {
          if ("layout/layout_withdraw_premium_explanation_coach_0".equals(tag)) {
            // The whole array, not just views[0], goes to the binding constructor.
            return new WithdrawPremiumCoachBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAB: {
          if ("layout/layout_withdraw_premium_explanation_iab_0".equals(tag)) {
            return new SubscriptionButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_iab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONIAP: {
          if ("layout/layout_withdraw_premium_explanation_iap_0".equals(tag)) {
            return new CounterTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWPREMIUMEXPLANATIONKNTN: {
          if ("layout/layout_withdraw_premium_explanation_kntn_0".equals(tag)) {
            return new ProgressVisibilityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_premium_explanation_kntn is invalid. Received: " + tag);
        }
      }
    }
    // Both unmapped ids and mapped layouts that have no case above return null here.
    return null;
  }
}
