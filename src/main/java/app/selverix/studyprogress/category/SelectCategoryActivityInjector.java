/*
 * Context listener that injects SelectCategoryActivity's fields through the activity's generated
 * component. The activity's injected flag guards it, so repeated context callbacks inject at most
 * once.
 */
package app.selverix.studyprogress.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.Hilt_SelectCategoryActivity;
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryActivity;

public class SelectCategoryActivityInjector implements OnContextAvailableListener {
      public final Hilt_SelectCategoryActivity activity;

      public SelectCategoryActivityInjector(Hilt_SelectCategoryActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
          // The flag is set before inject runs, so a callback reached during injection sees true
          // and returns. The cast throws if the activity is not really a SelectCategoryActivity.
          activity.injected = true;
          ((SelectCategoryActivityComponent) activity.generatedComponent()).inject((SelectCategoryActivity) activity);
        }
      }
    }
