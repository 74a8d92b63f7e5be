/*
 * Concrete binding for a best-score row. setStats stores a BestScoreItem, sets bit 1 and requests
 * a rebind, and executeBindings then copies the item's strings into four text views. invalidateAll
 * sets bit 2 instead, which also forces a full copy. dirtyFlags is read and cleared under the
 * object's lock, while the stats field is read outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;
import app.score.item.listeners.BestScoreViewHolder.BestScoreItem;

public class ToeicScoreBestBinding extends BaseToeicScoreBinding {
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        // Only the icon is found by id, in slot 5. Slots 1 to 4 are filled from the layout's
        // binding tags.
        ID_MAP.put(R.id.toeic_score_best__best_score_icon, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ToeicScoreBestBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ID_MAP));
    }

    private ToeicScoreBestBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 goes in as the first argument, which is dropped, and null as the third. Slots 2,
        // 3, 4 and 1 become title, subtitle, value and label.
        super(dataBindingComponent, view, 0, (TextView) objArr[5], (TextView) objArr[2], null, (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.BaseToeicScoreBinding

    public void setStats(BestScoreItem bestScoreItem) {
        this.stats = bestScoreItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners registered on this binding hear of the change before the rebind is queued.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding

    public void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a setStats call made during the
            // pass sets its bit again, instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BestScoreItem bestScoreItem = this.stats;
        String str5 = null;
        // Mask 3 covers bit 1 from setStats and bit 2 from invalidateAll. For example, after
        // setStats alone j is 1, j & 3 is 1 and the texts are refreshed.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null item clears all four texts, because each one receives null.
            if (bestScoreItem != null) {
                String str6 = bestScoreItem.getListeningScore();
                String str7 = bestScoreItem.getTotalScore();
                str5 = bestScoreItem.getTestDate();
                str4 = bestScoreItem.getReadingScore();
                str3 = str7;
                str2 = str6;
            } else {
                str4 = null;
                str3 = null;
                str2 = null;
            }
            str = str5;
            str5 = str4;
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if (j2 != 0) {
            // Title gets the reading score, subtitle the listening score, value the test date and
            // label the total score.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, str3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings to copy all four fields again.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
