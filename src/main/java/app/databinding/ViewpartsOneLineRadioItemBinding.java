/*
 * Holds the check box, divider and text of a one-line radio row; inflate adds the row's views to a
 * caller's parent and finds them there by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewpartsOneLineRadioItemBinding {
    public final MaterialCheckBox checkBox;

    public final View divider;

    public final TextView textView;

    public ViewpartsOneLineRadioItemBinding(View view,MaterialCheckBox checkBox, View divider, TextView textView) {
        this.checkBox = checkBox;
        this.divider = divider;
        this.textView = textView;
    }
    /** Inflates the row into parent (a merge layout) and binds its three views by id. */
    public static ViewpartsOneLineRadioItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // With a parent and no attach flag, inflate attaches the views to parent, which is why the
        // lookups below search parent itself.
        inflater.inflate(jp.studysapurienglish.everyday.R.layout.viewparts_one_line_radio_item, parent);
        // parent is passed as the view argument but is not kept.
        return new ViewpartsOneLineRadioItemBinding(parent,
                (MaterialCheckBox) parent.findViewById(jp.studysapurienglish.everyday.R.id.checkBox),
                parent.findViewById(jp.studysapurienglish.everyday.R.id.divider),
                (TextView) parent.findViewById(jp.studysapurienglish.everyday.R.id.textView));
    }
}
