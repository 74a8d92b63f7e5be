/*
 * Fragment base that shows a progress overlay when begin is called and hides it when end is
 * called. The overlay is inflated the first time progress is read and added to the activity's
 * content view. setProgressView(null) removes it from that view, and onDestroyView calls it before
 * the fragment view is torn down.
 */
package jp.prideno.ecp.android.shared.ecp.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.PrefsLifecycle
import jp.studysapurienglish.everyday.R

open class BaseFragment: androidx.fragment.app.Fragment(), PrefsLifecycle {
    private var progressView: View? = null

    // Inflated lazily and attached to the activity's content view on first use.
    val progress: View
        get() {
            if (this.progressView == null) {
                val mLayoutInflater = LayoutInflater.from(this.context)
                val view = mLayoutInflater.inflate(R.layout.binding_progressbar, null as ViewGroup?)
                this.setProgressView(view)
                val root = this.view?.rootView
                val content = root?.findViewById<ViewGroup>(android.R.id.content)
                content?.addView(view)
            }

            return this.progressView!!
        }

    fun setProgressView(progressView: View?) {
        // A null argument first removes the current overlay from its parent, so the stored
        // reference is cleared only after the overlay is detached.
        if (progressView == null) {
            val parent = this.progressView?.parent
            (parent as? ViewGroup)?.removeView(this.progressView)
        }

        this.progressView = progressView
    }

    override fun begin() {
        progress.visibility = View.VISIBLE
    }

    override fun end() {
        progress.visibility = View.GONE
    }

    override fun onDestroyView() {
        this.setProgressView(null)
        super.onDestroyView()
    }
}
