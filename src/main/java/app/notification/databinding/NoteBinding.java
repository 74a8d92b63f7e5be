/*
 * Abstract binding for the note list layout. It exposes the RecyclerView and a setter for a
 * NoteViewModel that subclasses implement, and bind() attaches a binding to a root view inflated
 * from fragment_note.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.notification.ui.note.NoteViewModel;

public abstract class NoteBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * ノート一覧を表示する RecyclerView
     */
    public final RecyclerView recyclerView;

    /** 
     * @brief Note viewmodelを設定
     *  @param noteViewModel : note_viewmodel
     */
    public abstract void setNoteViewModel(NoteViewModel noteViewModel);

    /** 
     * @brief コンストラクタ
     *  RecyclerViewとViewDataBindingを初期化する。
     */
    public NoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    // Static factories for R.layout.fragment_note, as its callers use them.
    public static NoteBinding bind(android.view.View view) {
        // A null component selects the default binding component; the cast holds only if view was
        // inflated from fragment_note.
        return (NoteBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_note);
    }
}
