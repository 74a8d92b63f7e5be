/*
 * Data-binding mapper that turns a layout resource id and its root view into the matching binding
 * object for nineteen layouts. A static block maps each resource id to a local constant numbered 1
 * to 19. getDataBinder looks the id up, requires the root view to carry a tag, and in the switch
 * builds the binding class whose expected tag string equals that tag. A tag that matches no
 * expected string throws, and an id missing from the table returns null. collectDependencies()
 * lists the three mappers this one relies on.
 */
package jp.prideno.ecp.android.userpresentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.TermsBinding;
import app.binding.RegisterBinding;
import app.binding.CoachingContractInfoBinding;
import app.binding.WebViewProgressBinding;
import app.binding.WebViewProgressLayoutBinding;
import app.binding.CounselingSheetNotSubmittedBindingImpl;
import app.binding.OrganizationProfileBindingImpl;
import app.binding.OidcWebFlowBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.OidcFlowWebLegacyBinding;
import app.binding.OidcFlowWebBindingImpl;
import app.binding.ToeicScoreBindingImpl;
import app.binding.ToeicScoreInputBindingImpl;
import app.binding.ToeicScoreAddBinding;
import app.binding.ToeicScoreBestBinding;
import app.binding.ToeicScoreBestListeningBinding;
import app.binding.ToeicScoreGraphBinding;
import app.binding.GraphItemBinding;
import app.binding.ViewPagerBindingImpl;
import app.binding.ToeicScoreItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_DIALOGPRIVACYPOLICYAGREEMENT = 1;

  private static final int LAYOUT_FRAGMENTALREADYHASRID = 2;

  private static final int LAYOUT_FRAGMENTCOACHINGCONTRACTINFO = 3;

  private static final int LAYOUT_FRAGMENTCOACHINGCONTRACTUSERINFOEDIT = 4;

  private static final int LAYOUT_FRAGMENTCOUNSELINGSHEET = 5;

  private static final int LAYOUT_FRAGMENTCOUNSELINGSHEETNOTSUBMITTED = 6;

  private static final int LAYOUT_FRAGMENTORGANIZATIONPROFILE = 7;

  private static final int LAYOUT_FRAGMENTRID = 8;

  private static final int LAYOUT_FRAGMENTRIDENTRANCE = 9;

  private static final int LAYOUT_FRAGMENTRIDLOGIN = 10;

  private static final int LAYOUT_FRAGMENTRIDREGISTER = 11;

  private static final int LAYOUT_FRAGMENTTOEICSCORE = 12;

  private static final int LAYOUT_FRAGMENTTOEICSCOREINPUT = 13;

  private static final int LAYOUT_VIEWTOEICSCOREADDBANNER = 14;

  private static final int LAYOUT_VIEWTOEICSCOREBEST = 15;

  private static final int LAYOUT_VIEWTOEICSCOREGRAPH = 16;

  private static final int LAYOUT_VIEWTOEICSCOREGRAPHITEM = 17;

  private static final int LAYOUT_VIEWTOEICSCOREGRAPHVIEWPAGER = 18;

  private static final int LAYOUT_VIEWTOEICSCOREITEM = 19;

  /**
   * Capacity 19 matches the nineteen entries added in the static block, one for each constant
   * above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are app layout resource ids and values are the local constants. A layout left out of
    // this block makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.dialog_privacy_policy_agreement, LAYOUT_DIALOGPRIVACYPOLICYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_already_has_rid, LAYOUT_FRAGMENTALREADYHASRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_coaching_contract_info, LAYOUT_FRAGMENTCOACHINGCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_coaching_contract_user_info_edit, LAYOUT_FRAGMENTCOACHINGCONTRACTUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_counseling_sheet, LAYOUT_FRAGMENTCOUNSELINGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_counseling_sheet_not_submitted, LAYOUT_FRAGMENTCOUNSELINGSHEETNOTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_organization_profile, LAYOUT_FRAGMENTORGANIZATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_rid, LAYOUT_FRAGMENTRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_rid_entrance, LAYOUT_FRAGMENTRIDENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_rid_login, LAYOUT_FRAGMENTRIDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_rid_register, LAYOUT_FRAGMENTRIDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_toeic_score, LAYOUT_FRAGMENTTOEICSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.fragment_toeic_score_input, LAYOUT_FRAGMENTTOEICSCOREINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_toeic_score_add_banner, LAYOUT_VIEWTOEICSCOREADDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_toeic_score_best, LAYOUT_VIEWTOEICSCOREBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_toeic_score_graph, LAYOUT_VIEWTOEICSCOREGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_toeic_score_graph_item, LAYOUT_VIEWTOEICSCOREGRAPHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_toeic_score_graph_view_pager, LAYOUT_VIEWTOEICSCOREGRAPHVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.studysapurienglish.everyday.R.layout.view_toeic_score_item, LAYOUT_VIEWTOEICSCOREITEM);
  }

  /**
   * Lists the base-adapters mapper, then the shared module's mapper, then the user module's
   * mapper, whose own table is empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Worked example: the id of fragment_rid maps to 8, and with tag "layout/fragment_rid_0" case
    // LAYOUT_FRAGMENTRID returns an OidcWebFlowBindingImpl. An id not in the table gives 0, skips
    // the block and reaches the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids in the table. A known layout whose root view has no tag fails
      // with a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against one fixed string, so a tag of
      // another type or text reaches that case's IllegalArgumentException, which names the layout
      // and the received tag.
      switch(localizedLayoutId) {
        // Every case either returns a binding or throws, so no case falls through to the next one.
        // The braces give each case its own scope.
        case  LAYOUT_DIALOGPRIVACYPOLICYAGREEMENT: {
          if ("layout/dialog_privacy_policy_agreement_0".equals(tag)) {
            return new TermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy_agreement is invalid. Received: " + tag);
        }
        // A view tagged for another layout, for example "layout/fragment_rid_0", that arrives with
        // the fragment_already_has_rid id throws here instead of being bound to the wrong class.
        case  LAYOUT_FRAGMENTALREADYHASRID: {
          if ("layout/fragment_already_has_rid_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_already_has_rid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACHINGCONTRACTINFO: {
          if ("layout/fragment_coaching_contract_info_0".equals(tag)) {
            return new CoachingContractInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_contract_info is invalid. Received: " + tag);
        }
        // The class built for each layout comes only from this switch. Changing which binding a
        // layout gets means editing its case, and the static table only decides whether the layout
        // is handled at all.
        case  LAYOUT_FRAGMENTCOACHINGCONTRACTUSERINFOEDIT: {
          if ("layout/fragment_coaching_contract_user_info_edit_0".equals(tag)) {
            return new WebViewProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_contract_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNSELINGSHEET: {
          if ("layout/fragment_counseling_sheet_0".equals(tag)) {
            return new WebViewProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counseling_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNSELINGSHEETNOTSUBMITTED: {
          if ("layout/fragment_counseling_sheet_not_submitted_0".equals(tag)) {
            return new CounselingSheetNotSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_counseling_sheet_not_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATIONPROFILE: {
          if ("layout/fragment_organization_profile_0".equals(tag)) {
            return new OrganizationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization_profile is invalid. Received: " + tag);
        }
        // Cases 8 to 11 (fragment_rid, fragment_rid_entrance, fragment_rid_login,
        // fragment_rid_register) each accept exactly one tag, built from the layout name plus "_0"
        // under "layout/".
        case  LAYOUT_FRAGMENTRID: {
          if ("layout/fragment_rid_0".equals(tag)) {
            return new OidcWebFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDENTRANCE: {
          if ("layout/fragment_rid_entrance_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rid_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDLOGIN: {
          if ("layout/fragment_rid_login_0".equals(tag)) {
            return new OidcFlowWebLegacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rid_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDREGISTER: {
          if ("layout/fragment_rid_register_0".equals(tag)) {
            return new OidcFlowWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rid_register is invalid. Received: " + tag);
        }
        // Cases 12 to 19 use the same one-tag pattern, except LAYOUT_VIEWTOEICSCOREBEST, which
        // accepts two tags.
        case  LAYOUT_FRAGMENTTOEICSCORE: {
          if ("layout/fragment_toeic_score_0".equals(tag)) {
            return new ToeicScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toeic_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOEICSCOREINPUT: {
          if ("layout/fragment_toeic_score_input_0".equals(tag)) {
            return new ToeicScoreInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toeic_score_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOEICSCOREADDBANNER: {
          if ("layout/view_toeic_score_add_banner_0".equals(tag)) {
            return new ToeicScoreAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toeic_score_add_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOEICSCOREBEST: {
          // This layout has two variants. The tag with the default "layout/" prefix builds one
          // binding class, and the tag with the "layout-sw330dp/" prefix builds another, so the
          // class returned depends on which resource folder the inflated view came from.
          if ("layout/view_toeic_score_best_0".equals(tag)) {
            return new ToeicScoreBestBinding(component, view);
          }
          // The sw330dp qualifier selects resources for screens whose smallest width is at least
          // 330dp. On such screens the view carries this second tag.
          if ("layout-sw330dp/view_toeic_score_best_0".equals(tag)) {
            return new ToeicScoreBestListeningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toeic_score_best is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOEICSCOREGRAPH: {
          if ("layout/view_toeic_score_graph_0".equals(tag)) {
            return new ToeicScoreGraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toeic_score_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOEICSCOREGRAPHITEM: {
          if ("layout/view_toeic_score_graph_item_0".equals(tag)) {
            return new GraphItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toeic_score_graph_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOEICSCOREGRAPHVIEWPAGER: {
          if ("layout/view_toeic_score_graph_view_pager_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toeic_score_graph_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOEICSCOREITEM: {
          if ("layout/view_toeic_score_item_0".equals(tag)) {
            return new ToeicScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toeic_score_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table. Returning null signals that this mapper has no
    // binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and only when the id is in the table. Every
      // path that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
