/*
 * Maps this module's layout resource ids to their binding classes and checks the root view's tag
 * before creating each binding. A static table turns each R.layout id into a local number from 1
 * to 19. Both getDataBinder methods look the id up, require a non-null tag, and switch on the
 * local number to pick the binding whose expected tag string matches. A layout id missing from the
 * table yields 0 and a null result, and collectDependencies lists the mappers of other modules
 * this one depends on.
 */
package jp.prideno.ecp.android.trainingautolistening;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.studysapurienglish.everyday.R;

import app.normemex.databinding.NormeMexBinding;
import app.normemex.databinding.TextPairBindingImpl;
import app.normemex.databinding.ItemBindingImpl;
import app.normemex.databinding.BulkDownloadBindingImpl;
import app.normemex.databinding.DetailBindingImpl;
import app.normemex.databinding.ConfirmDialogBinding;
import app.normemex.databinding.IconCardBinding;
import app.normemex.databinding.TutorialViewBinding;
import app.normemex.databinding.LearningTimeBinding;
import app.normemex.databinding.DownloadBinding;
import app.normemex.databinding.CardBinding;
import app.normemex.databinding.CardItemBinding;
import app.normemex.databinding.NormeMexPauseBinding;
import app.normemex.databinding.SelectItemListLayoutBindingImpl;
import app.normemex.databinding.VoiceSpeedLayoutBindingImpl;
import app.normemex.databinding.AudioCollectionLayoutBindingImpl;
import app.normemex.databinding.NormeMexLayoutBindingImpl;
import app.normemex.databinding.ResultBindingImpl;
import app.normemex.databinding.PlayAudioCollectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances; the capacity of 5 matches the five
    // entries added.
    List<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.selverix.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.training.DataBinderMapperImpl());
    result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and every local number is at
    // least 1, so 0 means this module does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For any known layout the root view must carry a tag; a null tag throws a RuntimeException
      // before the switch, whichever layout it is.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from fragment_auto_listening looks up local number 11; with tag
      // "layout/fragment_auto_listening_0" it reaches that case and gets a
      // NormeMexLayoutBindingImpl.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYAUTOLISTENINGRESULT: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, fails the match and reaches the throw below.
          if ("layout/activity_auto_listening_result_0".equals(tag)) {
            return new NormeMexBinding(component, view);
          }
          // A known layout with a non-matching tag throws, unlike an unknown layout id, which
          // returns null; the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_auto_listening_result is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIOCOLLECTIONBULKDOWNLOAD: {
          if ("layout/dialog_audio_collection_bulk_download_0".equals(tag)) {
            return new BulkDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_collection_bulk_download is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIOCOLLECTIONDETAIL: {
          if ("layout/dialog_audio_collection_detail_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_collection_detail is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIOCOLLECTIONDOWNLOADCAUTION: {
          if ("layout/dialog_audio_collection_download_caution_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_collection_download_caution is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIOCOLLECTIONTUTORIAL: {
          if ("layout/dialog_audio_collection_tutorial_0".equals(tag)) {
            return new TutorialViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_collection_tutorial is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIOTRACKSDOWNLOAD: {
          if ("layout/dialog_audio_tracks_download_0".equals(tag)) {
            return new DownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_tracks_download is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUTOLISTENINGPAUSE: {
          if ("layout/dialog_auto_listening_pause_0".equals(tag)) {
            return new NormeMexPauseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_listening_pause is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPLAYAUDIOCOLLECTIONREPEATMODE: {
          if ("layout/dialog_play_audio_collection_repeat_mode_0".equals(tag)) {
            return new SelectItemListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_audio_collection_repeat_mode is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPLAYAUDIOCOLLECTIONVOICESPEED: {
          if ("layout/dialog_play_audio_collection_voice_speed_0".equals(tag)) {
            return new VoiceSpeedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_audio_collection_voice_speed is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAUDIOCOLLECTION: {
          if ("layout/fragment_audio_collection_0".equals(tag)) {
            return new AudioCollectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_collection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAUTOLISTENING: {
          if ("layout/fragment_auto_listening_0".equals(tag)) {
            return new NormeMexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_listening is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAUTOLISTENINGRESULT: {
          if ("layout/fragment_auto_listening_result_0".equals(tag)) {
            return new ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_listening_result is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPLAYAUDIOCOLLECTION: {
          if ("layout/fragment_play_audio_collection_0".equals(tag)) {
            return new PlayAudioCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_audio_collection is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARAUTOLISTENING: {
          if ("layout/toolbar_auto_listening_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root view is wrapped in
            // a one-element array; the array overload below builds the same class from the views
            // it is given.
            return new TextPairBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar_auto_listening is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWAUDIOCOLLECTION: {
          if ("layout/view_audio_collection_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_collection is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWAUDIOTRACK: {
          if ("layout/view_audio_track_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_track is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWAUTOLISTENING: {
          if ("layout/view_auto_listening_0".equals(tag)) {
            return new IconCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auto_listening is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWAUTOLISTENINGRESULT: {
          if ("layout/view_auto_listening_result_0".equals(tag)) {
            return new LearningTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auto_listening_result is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPLAYAUDIOCOLLECTIONSKITTRACKPHRASE: {
          if ("layout/view_play_audio_collection__skit_track_phrase_0".equals(tag)) {
            // The expected tag keeps the double underscore of
            // view_play_audio_collection__skit_track_phrase, so a tag spelled with a single
            // underscore throws.
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_play_audio_collection__skit_track_phrase is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the table, because each local number from 1 to 19
    // has a case that either returns or throws; null means this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only the toolbar layout has a case here; any other
    // known layout with a tagged first view leaves the switch and returns null, for example local
    // number 11 for fragment_auto_listening.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_TOOLBARAUTOLISTENING: {
          if ("layout/toolbar_auto_listening_0".equals(tag)) {
            // The whole array goes to the binding, where the single-view method above wraps its
            // one view.
            return new TextPairBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar_auto_listening is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Local numbers run from 1 to 19 with no gaps or repeats; each must stay above 0, since 0 is the
   * table's answer for an unknown id, and each needs a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTOLISTENINGRESULT = 1;

  private static final int LAYOUT_DIALOGAUDIOCOLLECTIONBULKDOWNLOAD = 2;

  private static final int LAYOUT_DIALOGAUDIOCOLLECTIONDETAIL = 3;

  private static final int LAYOUT_DIALOGAUDIOCOLLECTIONDOWNLOADCAUTION = 4;

  private static final int LAYOUT_DIALOGAUDIOCOLLECTIONTUTORIAL = 5;

  private static final int LAYOUT_DIALOGAUDIOTRACKSDOWNLOAD = 6;

  private static final int LAYOUT_DIALOGAUTOLISTENINGPAUSE = 7;

  private static final int LAYOUT_DIALOGPLAYAUDIOCOLLECTIONREPEATMODE = 8;

  private static final int LAYOUT_DIALOGPLAYAUDIOCOLLECTIONVOICESPEED = 9;

  private static final int LAYOUT_FRAGMENTAUDIOCOLLECTION = 10;

  private static final int LAYOUT_FRAGMENTAUTOLISTENING = 11;

  private static final int LAYOUT_FRAGMENTAUTOLISTENINGRESULT = 12;

  private static final int LAYOUT_FRAGMENTPLAYAUDIOCOLLECTION = 13;

  private static final int LAYOUT_TOOLBARAUTOLISTENING = 14;

  private static final int LAYOUT_VIEWAUDIOCOLLECTION = 15;

  private static final int LAYOUT_VIEWAUDIOTRACK = 16;

  private static final int LAYOUT_VIEWAUTOLISTENING = 17;

  private static final int LAYOUT_VIEWAUTOLISTENINGRESULT = 18;

  private static final int LAYOUT_VIEWPLAYAUDIOCOLLECTIONSKITTRACKPHRASE = 19;

  /**
   * Initial capacity 19 equals the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id is a key and its local number the value; a layout left out here is never
    // matched, so both getDataBinder methods return null for it even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_listening_result, LAYOUT_ACTIVITYAUTOLISTENINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_collection_bulk_download, LAYOUT_DIALOGAUDIOCOLLECTIONBULKDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_collection_detail, LAYOUT_DIALOGAUDIOCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_collection_download_caution, LAYOUT_DIALOGAUDIOCOLLECTIONDOWNLOADCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_collection_tutorial, LAYOUT_DIALOGAUDIOCOLLECTIONTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_tracks_download, LAYOUT_DIALOGAUDIOTRACKSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_listening_pause, LAYOUT_DIALOGAUTOLISTENINGPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_audio_collection_repeat_mode, LAYOUT_DIALOGPLAYAUDIOCOLLECTIONREPEATMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_audio_collection_voice_speed, LAYOUT_DIALOGPLAYAUDIOCOLLECTIONVOICESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_collection, LAYOUT_FRAGMENTAUDIOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_listening, LAYOUT_FRAGMENTAUTOLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_listening_result, LAYOUT_FRAGMENTAUTOLISTENINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_audio_collection, LAYOUT_FRAGMENTPLAYAUDIOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_auto_listening, LAYOUT_TOOLBARAUTOLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_collection, LAYOUT_VIEWAUDIOCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_track, LAYOUT_VIEWAUDIOTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auto_listening, LAYOUT_VIEWAUTOLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auto_listening_result, LAYOUT_VIEWAUTOLISTENINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_play_audio_collection__skit_track_phrase, LAYOUT_VIEWPLAYAUDIOCOLLECTIONSKITTRACKPHRASE);
  }

}
