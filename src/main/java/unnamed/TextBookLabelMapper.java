/*
 * Maps a TextBookMode to a string resource id, shared as two singletons. buttonLabel (variant 0)
 * returns textbooks__delete_button for the mode with ordinal 2 and textbooks__register_button
 * otherwise. descriptionLabel (variant 1) returns textbooks__description_delete for ordinal 2 and
 * textbooks__description_normal otherwise. The id is returned boxed as an Integer.
 */
package unnamed;

import app.ui.dratavia.textbook.TextBookMode;
import jp.studysapurienglish.everyday.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextBookLabelMapper extends Lambda implements Function1 {
    public static final TextBookLabelMapper buttonLabel = new TextBookLabelMapper(0);
    public static final TextBookLabelMapper descriptionLabel = new TextBookLabelMapper(1);
    public final int variant;

    public TextBookLabelMapper(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object textBookMode) {
        switch (this.variant) {
            case 0: {
                // Starts at the register label so that null and ordinals 0 and 1 all keep it; only
                // ordinal 2 replaces it.
                int _labelResId = R.string.textbooks__register_button;
                final TextBookMode mode = (TextBookMode) textBookMode;
                if (mode != null) {
                    switch (mode.ordinal()) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            _labelResId = R.string.textbooks__delete_button;
                            break;
                        // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException
                        // rather than falling back to the default label.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return _labelResId;
            }
            case 1: {
                int _labelResId = R.string.textbooks__description_normal;
                // An argument that is not a TextBookMode throws ClassCastException at this cast. A
                // null argument skips the switch and returns the normal description.
                TextBookMode mode = (TextBookMode) textBookMode;
                if (mode != null) {
                    switch (mode.ordinal()) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            _labelResId = R.string.textbooks__description_delete;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return _labelResId;
            }
            default:
                // Any variant besides 0 and 1 raises NullPointerException.
                throw null;
        }
    }
}
