/*
 * Maps a layout resource id and its inflated root view to the matching ViewDataBinding subclass
 * for twenty layouts, for the AndroidX data binding runtime. The static table layoutIds turns each
 * R.layout id into a small local number. getDataBinder switches on that number, checks the root
 * view's tag and constructs the binding, returning null for layouts it does not know.
 * collectDependencies lists the other per-module mappers, starting with the base adapters mapper,
 * which cover layouts this class does not. The table is filled once at class initialisation,
 * before either getDataBinder overload can run.
 */
package jp.prideno.ecp.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.databinding2.CoachBindingImpl;
import app.databinding2.DialogBindingImpl;
import app.databinding2.HeaderBindingImpl;
import app.databinding2.LicenseBinding;
import app.databinding2.LinearLayoutBindingImpl;
import app.databinding2.MenuDrawerBindingImpl;
import app.databinding2.PremiumBindingImpl;
import app.databinding2.ProfileDetailBinding;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.ViewSettingsServiceSettingBindingImpl;
import app.databinding2.SettingsFragmentBindingImpl;
import app.databinding2.SimpleBindingImpl;
import app.databinding2.StudyProgressBindingImpl;
import app.databinding2.TrademarkFragmentBindingImpl;
import app.databinding2.TutorialBindingImpl;
import app.databinding2.UsageGuideBindingImpl;
import app.databinding2.VideoPlayerBindingImpl;
import app.databinding2.WebBindingImpl;
import app.databinding2.WithdrawMemberBindingImpl;
import app.databinding2.EmptyLayoutBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * A single mapper instance holds no per-instance state, because the layout table is static and
 * shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local layout numbers run from 1 to 20 and must stay positive and distinct.
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value of 0 or
     * less as "not this mapper's layout", so a constant of 0 would make its layout unreachable.
     */
    private static final int LAYOUT_DIALOGHOMETUTORIAL = 1;
    private static final int LAYOUT_DIALOGUSAGEFIRSTGUIDE = 2;
    private static final int LAYOUT_FRAGMENTINFORMATIONFORPREMIUMUSER = 3;
    private static final int LAYOUT_FRAGMENTLEARNINGMETHOD = 4;
    private static final int LAYOUT_FRAGMENTLICENSE = 5;
    private static final int LAYOUT_FRAGMENTMENUDRAWER = 6;
    private static final int LAYOUT_FRAGMENTPLAYMOVIE = 7;
    private static final int LAYOUT_FRAGMENTSETTINGS = 8;
    private static final int LAYOUT_FRAGMENTTRADEMARK = 9;
    private static final int LAYOUT_FRAGMENTUSAGEGUIDESETTING = 10;
    private static final int LAYOUT_VIEWBIZNGSLLICENSE = 11;
    private static final int LAYOUT_VIEWOSSLIBRARYLICENSE = 12;
    private static final int LAYOUT_VIEWPHONETICSYMBOLLICENSE = 13;
    private static final int LAYOUT_VIEWSETTINGSCOACHPLAN = 14;
    private static final int LAYOUT_VIEWSETTINGSOTHERS = 15;
    private static final int LAYOUT_VIEWSETTINGSREGISTERINFO = 16;
    private static final int LAYOUT_VIEWSETTINGSSERVICESETTING = 17;
    private static final int LAYOUT_VIEWSETTINGSSTUDYPROGRESS = 18;
    private static final int LAYOUT_VIEWSETTINGSWITHDRAWAL = 19;
    private static final int LAYOUT_VIEWTOEICPICTURELICENSE = 20;

    /**
     * The initial capacity of 20 equals the number of entries put in the static block below, so
     * filling the table never grows the backing arrays.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Keys are R.layout resource ids and values are the local constants above. A layout added
        // here also needs a constant and a case in getDataBinder, otherwise the lookup succeeds,
        // no case matches, and the method returns null.
        layoutIds.put(R.layout.dialog_home_tutorial, LAYOUT_DIALOGHOMETUTORIAL);
        layoutIds.put(R.layout.dialog_usage_first_guide, LAYOUT_DIALOGUSAGEFIRSTGUIDE);
        layoutIds.put(R.layout.fragment_information_for_premium_user, LAYOUT_FRAGMENTINFORMATIONFORPREMIUMUSER);
        layoutIds.put(R.layout.fragment_learning_method, LAYOUT_FRAGMENTLEARNINGMETHOD);
        layoutIds.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
        layoutIds.put(R.layout.fragment_menu_drawer, LAYOUT_FRAGMENTMENUDRAWER);
        layoutIds.put(R.layout.fragment_play_movie, LAYOUT_FRAGMENTPLAYMOVIE);
        layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        layoutIds.put(R.layout.fragment_trademark, LAYOUT_FRAGMENTTRADEMARK);
        layoutIds.put(R.layout.fragment_usage_guide_setting, LAYOUT_FRAGMENTUSAGEGUIDESETTING);
        layoutIds.put(R.layout.view_biz_ngsl_license, LAYOUT_VIEWBIZNGSLLICENSE);
        layoutIds.put(R.layout.view_oss_library_license, LAYOUT_VIEWOSSLIBRARYLICENSE);
        layoutIds.put(R.layout.view_phonetic_symbol_license, LAYOUT_VIEWPHONETICSYMBOLLICENSE);
        layoutIds.put(R.layout.view_settings_coach_plan, LAYOUT_VIEWSETTINGSCOACHPLAN);
        layoutIds.put(R.layout.view_settings_others, LAYOUT_VIEWSETTINGSOTHERS);
        layoutIds.put(R.layout.view_settings_register_info, LAYOUT_VIEWSETTINGSREGISTERINFO);
        layoutIds.put(R.layout.view_settings_service_setting, LAYOUT_VIEWSETTINGSSERVICESETTING);
        layoutIds.put(R.layout.view_settings_study_progress, LAYOUT_VIEWSETTINGSSTUDYPROGRESS);
        layoutIds.put(R.layout.view_settings_withdrawal, LAYOUT_VIEWSETTINGSWITHDRAWAL);
        layoutIds.put(R.layout.view_toeic_picture_license, LAYOUT_VIEWTOEICPICTURELICENSE);
    }

    /**
     * Returns the other mappers that data binding consults for layouts missing from layoutIds. A
     * new list is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 20 matches the twenty mappers added below: the base adapters mapper plus
        // nineteen module mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.appupdater.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.banner.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.communication.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.image.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.selverix.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.zalvelin.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.native_camp.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.notification.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.payment.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.push.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.trainingautolistening.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.trainingdownloadpresentation.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.traininghomework.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.seldarix.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.userpresentation.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.webview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view to its binding in three steps. First it looks up the layout's
     * local number. Then it requires a non-null view tag. Finally it constructs the binding class
     * for that case. For example, R.layout.fragment_settings maps to 8, so LAYOUT_FRAGMENTSETTINGS
     * matches, and a tag of "layout/fragment_settings_0" yields a SettingsFragmentBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id absent from the table comes back as 0, which skips the whole block and ends
        // in the null return below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag check runs only for known layouts, so an untagged view from a foreign layout
            // still returns null instead of throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is a hard failure rather than a null
                // result. Callers can rely on null meaning only that the layout is unknown.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, "layout/<layout name>_0". Any other tag on
            // a known layout throws IllegalArgumentException with the received tag in the message.
            // The binding class chosen for a layout does not always follow the layout's name, for
            // example fragment_learning_method produces WebBindingImpl, so check this switch
            // before changing a binding class.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGHOMETUTORIAL: {
                    if ("layout/dialog_home_tutorial_0".equals(tag)) {
                        return new TutorialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUSAGEFIRSTGUIDE: {
                    if ("layout/dialog_usage_first_guide_0".equals(tag)) {
                        return new DialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_usage_first_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFORMATIONFORPREMIUMUSER: {
                    if ("layout/fragment_information_for_premium_user_0".equals(tag)) {
                        return new PremiumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_information_for_premium_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEARNINGMETHOD: {
                    if ("layout/fragment_learning_method_0".equals(tag)) {
                        return new WebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_learning_method is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLICENSE: {
                    if ("layout/fragment_license_0".equals(tag)) {
                        // This case constructs LicenseBinding directly, whereas most cases here
                        // construct an Impl class, so this constructor must accept the same
                        // (component, view) arguments.
                        return new LicenseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMENUDRAWER: {
                    if ("layout/fragment_menu_drawer_0".equals(tag)) {
                        return new MenuDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLAYMOVIE: {
                    if ("layout/fragment_play_movie_0".equals(tag)) {
                        return new VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_play_movie is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRADEMARK: {
                    if ("layout/fragment_trademark_0".equals(tag)) {
                        return new TrademarkFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trademark is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSAGEGUIDESETTING: {
                    if ("layout/fragment_usage_guide_setting_0".equals(tag)) {
                        return new UsageGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_usage_guide_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBIZNGSLLICENSE: {
                    if ("layout/view_biz_ngsl_license_0".equals(tag)) {
                        return new EmptyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_biz_ngsl_license is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWOSSLIBRARYLICENSE: {
                    if ("layout/view_oss_library_license_0".equals(tag)) {
                        return new SimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_oss_library_license is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPHONETICSYMBOLLICENSE: {
                    if ("layout/view_phonetic_symbol_license_0".equals(tag)) {
                        return new HeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_phonetic_symbol_license is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSCOACHPLAN: {
                    if ("layout/view_settings_coach_plan_0".equals(tag)) {
                        return new CoachBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_coach_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSOTHERS: {
                    if ("layout/view_settings_others_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_others is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSREGISTERINFO: {
                    if ("layout/view_settings_register_info_0".equals(tag)) {
                        return new ProfileDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_register_info is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSSERVICESETTING: {
                    if ("layout/view_settings_service_setting_0".equals(tag)) {
                        return new ViewSettingsServiceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_service_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSSTUDYPROGRESS: {
                    if ("layout/view_settings_study_progress_0".equals(tag)) {
                        return new StudyProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_study_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSWITHDRAWAL: {
                    if ("layout/view_settings_withdrawal_0".equals(tag)) {
                        return new WithdrawMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_withdrawal is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTOEICPICTURELICENSE: {
                    if ("layout/view_toeic_picture_license_0".equals(tag)) {
                        return new LinearLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_toeic_picture_license is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds. Every known layout either returns a
        // binding or throws inside the switch.
        return null;
    }

    /**
     * Handles layouts inflated as several root views. None of the twenty layouts here produce a
     * multi-view binding, so this overload returns null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from failing on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same zero-means-unknown rule as in the single-view overload applies here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout whose first view is untagged
            // throws RuntimeException, while a tagged one falls through to null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
