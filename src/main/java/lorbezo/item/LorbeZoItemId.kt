/*
 * Gives LorbeZo items their own StringId type, built from one string value.
 */
package lorbezo.item

import training.entity.StringId

class LorbeZoItemId(value: String) : StringId(value)
