/*
 * Turns an inflated view into the data binding object for one of five layouts owned by this
 * module. A static table translates each app-wide layout resource id into a small local number.
 * getDataBinder looks that number up, checks that the view's tag names the expected layout, and
 * constructs the paired binding class. Ids the table doesn't hold fall through to null, and
 * collectDependencies names three further mappers to be consulted alongside this one.
 */
package jp.prideno.ecp.android.banner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.banner.binding.BannerItemBinding;
import app.banner.binding.CampaignBinding;
import app.banner.binding.ValneBexBinding;
import app.banner.binding.ImageBinding;
import app.banner.binding.RecyclerBinding;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local constants below; the capacity of 5 is
     * only a starting size.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    /**
     * The local numbers run from 1 to 5 and must stay above 0, because SparseIntArray.get returns
     * 0 for a missing key and getDataBinder treats 0 as a layout it does not own.
     */
    private static final int LAYOUT_FRAGMENTFAMILYAPP = 1;

    private static final int LAYOUT_FRAGMENTREMOTECONFIGIMAGEBANNER = 2;

    private static final int LAYOUT_FRAGMENTREMOTECONFIGTEXTBANNER = 3;

    private static final int LAYOUT_VIEWFAMILYAPP = 4;

    private static final int LAYOUT_VIEWREMOTECONFIGIMAGEBANNERITEM = 5;

    static {
        // Filled once when the class loads, before any lookup; a layout left out here makes
        // getDataBinder return null for it.
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_family_app, LAYOUT_FRAGMENTFAMILYAPP);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_remote_config_image_banner, LAYOUT_FRAGMENTREMOTECONFIGIMAGEBANNER);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_remote_config_text_banner, LAYOUT_FRAGMENTREMOTECONFIGTEXTBANNER);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_family_app, LAYOUT_VIEWFAMILYAPP);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_remote_config_image_banner_item, LAYOUT_VIEWREMOTECONFIGIMAGEBANNERITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id of view_family_app yields 4, which selects the LAYOUT_VIEWFAMILYAPP
        // case, while an unmapped id yields 0 and skips straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Once the id is known to be mapped, view must be non-null, since getTag is called on
            // it.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTFAMILYAPP: {
                    // The tag must equal this exact string; a tag of another layout or of a
                    // non-String type fails the match.
                    if ("layout/fragment_family_app_0".equals(tag)) {
                        return new ValneBexBinding(component, view);
                    }
                    // A wrong tag on a mapped layout is an error rather than a null result, and
                    // the message carries the tag's string form.
                    throw new IllegalArgumentException("The tag for fragment_family_app is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREMOTECONFIGIMAGEBANNER: {
                    if ("layout/fragment_remote_config_image_banner_0".equals(tag)) {
                        return new RecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_remote_config_image_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREMOTECONFIGTEXTBANNER: {
                    if ("layout/fragment_remote_config_text_banner_0".equals(tag)) {
                        return new BannerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_remote_config_text_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFAMILYAPP: {
                    if ("layout/view_family_app_0".equals(tag)) {
                        return new CampaignBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_family_app is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREMOTECONFIGIMAGEBANNERITEM: {
                    if ("layout/view_remote_config_image_banner_item_0".equals(tag)) {
                        return new ImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_remote_config_image_banner_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array returns null before the table is read, so view[0] below always
        // exists.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even for a mapped id with a tagged first view, this overload returns null, so none of
        // the five layouts is bound from an array of root views here.
        return null;
    }
}
