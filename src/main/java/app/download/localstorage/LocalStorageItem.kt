/*
 * Defines the sealed set of rows shown in the local-storage list: three deletable content kinds
 * and one caution row. Each subtype returns its id through content, overriding the ListItem
 * member. The three content kinds also share SelectableItem for their size, checked state and
 * storage entry.
 */
package app.download.localstorage

import app.room.model.ValueObject
import t.a.a.a.training.content.CurriculumId
import app.ui.diff.ListItem
import app.ui.diff.ListItem.TextItem

sealed class LocalStorageItem() : ListItem() {
  /**
   * Lets the row binding treat all three content kinds the same way. DeleteCautionItem does not
   * implement it.
   */
  interface SelectableItem {
    val storage: app.storage.usage.StorageItem
    /**
     * The size is held as text that is ready to display, not as a number.
     */
    val size: String
    val isChecked: Boolean
  }

  data class LocalCurriculumContentItem(
      val id: CurriculumId,
      val name: String,
      override val size: String,
      override val isChecked: Boolean,
      override val storage: app.storage.usage.StorageItem
  ) : LocalStorageItem(),
          SelectableItem {
    override val content: ValueObject<String>
    get() = id
  }

  data class LocalReviewContentsItem(
      val id: TextItem,
      override val size: String,
      override val isChecked: Boolean,
      override val storage: app.storage.usage.StorageItem
  ) : LocalStorageItem(),
          SelectableItem {
    override val content: ValueObject<String>
    get() = id
  }

  data class LocalNormeMexContentsItem(
          val id: TextItem,
          override val size: String,
          override val isChecked: Boolean,
          override val storage: app.storage.usage.StorageItem
  ) : LocalStorageItem(),
          SelectableItem {
    override val content: ValueObject<String>
    get() = id
  }

  /**
   * Because of the default id, every caution item has equal content and, as a data class, compares
   * equal to every other caution item.
   */
  data class DeleteCautionItem(
      val id: TextItem = TextItem("deleteCaution")
  ) : LocalStorageItem() {
    override val content: ValueObject<String>
      get() = id
  }
}
