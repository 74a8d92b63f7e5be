/*
 * Chooses a curriculum icon view model from an optional URL and an app flavor. A non-null URL
 * yields that flavor's remote variant carrying the URL, and a null URL yields the flavor's local
 * variant.
 */
package t.a.a.a.b2.h.b.b.curriculumicon

import app.model.exam.AppFlavor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

object CurriculumIconMapper {

  @JvmStatic
  fun create(url: String?, appFlavor: AppFlavor): CurriculumIconViewModel {
    return if (url != null) {
      // With no else branch, each flavor must be listed, so adding a flavor needs a case here and
      // in the local branch below.
      when (appFlavor) {
        AppFlavor.TOEIC -> CurriculumIconViewModel.Remote.TOEIC(iconUrl = url)
        AppFlavor.FourSkills -> CurriculumIconViewModel.Remote.FourSkills(iconUrl = url)
        AppFlavor.Biz -> CurriculumIconViewModel.Remote.Biz(iconUrl = url)
        AppFlavor.Everyday -> CurriculumIconViewModel.Remote.Everyday(iconUrl = url)
        AppFlavor.Student -> CurriculumIconViewModel.Remote.Student(iconUrl = url)
      }
    } else {
      when (appFlavor) {
        AppFlavor.TOEIC -> CurriculumIconViewModel.Local.TOEIC
        AppFlavor.FourSkills -> CurriculumIconViewModel.Local.FourSkills
        AppFlavor.Biz -> CurriculumIconViewModel.Local.Biz
        AppFlavor.Everyday -> CurriculumIconViewModel.Local.Everyday
        AppFlavor.Student -> CurriculumIconViewModel.Local.Student
      }
    }
  }
}
