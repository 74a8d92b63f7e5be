/*
 * Function object that returns the same Fragment, given at construction, on every invoke, wherever
 * a () -> Fragment is expected.
 */
package app.ui.observer

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
