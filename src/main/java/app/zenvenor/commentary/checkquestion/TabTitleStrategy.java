/*
 * Labels the two tabs of a TabLayoutMediator-linked pager with language names taken from string
 * resources. The strategy holds no state, so the single INSTANCE is shared.
 */
package app.zenvenor.commentary.checkquestion;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.zenvenor.commentary.checkquestion.CheckQuestionSkitModel.Language;

  public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabTitleStrategy INSTANCE;

    static {
      TabTitleStrategy strategy = new TabTitleStrategy();
      INSTANCE = strategy;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
      Language tabLanguage;
      // Position 0 maps to En and position 1 to Ja. Any other position, such as 2, throws
      // IllegalStateException with the message "position: 2".
      if (position != 0) {
        if (position != 1) {
          throw new IllegalStateException("position: " + position);
        }

        tabLanguage = Language.Ja;
      } else {
        tabLanguage = Language.En;
      }

      tab.setText(tabLanguage.getStringResId());
    }
  }
