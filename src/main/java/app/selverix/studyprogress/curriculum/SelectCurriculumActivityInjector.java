/*
 * Context listener that injects SelectCurriculumActivity's fields through the activity's generated
 * component. The activity's injected flag guards it, so repeated context callbacks inject at most
 * once.
 */
package app.selverix.studyprogress.curriculum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.Hilt_SelectCurriculumActivity;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumActivity;

public class SelectCurriculumActivityInjector implements OnContextAvailableListener {
      public final Hilt_SelectCurriculumActivity activity;

      public SelectCurriculumActivityInjector(Hilt_SelectCurriculumActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
          // The flag is set before inject runs, so a callback reached during injection sees true
          // and returns. The cast throws if the activity is not really a SelectCurriculumActivity.
          activity.injected = true;
          ((SelectCurriculumActivityComponent) activity.generatedComponent()).inject((SelectCurriculumActivity) activity);
        }
      }
    }
