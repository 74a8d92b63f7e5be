/*
 * Context listener that injects SelectLessonActivity's fields through its generated component. The
 * activity's injected flag guards it, so repeated context callbacks inject at most once.
 */
package app.selverix.studyprogress.lesson;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.Hilt_SelectLessonActivity;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonActivity;

public class SelectLessonActivityInjector implements OnContextAvailableListener {
      public final Hilt_SelectLessonActivity activity;

      public SelectLessonActivityInjector(Hilt_SelectLessonActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
          // The flag is set before inject runs, so a nested callback sees true and returns. The
          // cast throws if the activity is not a SelectLessonActivity.
          activity.injected = true;
          ((SelectLessonActivityComponent) activity.generatedComponent()).inject((SelectLessonActivity) activity);
        }
      }
    }
