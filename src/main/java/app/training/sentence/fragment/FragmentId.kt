/*
 * String-backed id typed for the fragments of short sentence blank items.
 */
package app.training.sentence.fragment

import training.entity.StringId

class FragmentId(value: String) : StringId(value)
