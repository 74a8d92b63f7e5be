package t.a.a.a.b2.h.b.b.curriculumicon

import app.model.exam.AppFlavor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

object CurriculumIconMapper {

  /**
   * Non-null url yields a Remote icon, null a Local one, each matching appFlavor.
   */
  fun create(url: String?, appFlavor: AppFlavor): CurriculumIconViewModel {
    return if (url != null) {
      // Exhaustive when without else: a new AppFlavor value fails compilation until both branches
      // map it.
      when (appFlavor) {
        AppFlavor.TOEIC -> CurriculumIconViewModel.Remote.TOEIC(url = url)
        AppFlavor.FourSkills -> CurriculumIconViewModel.Remote.FourSkills(url = url)
        AppFlavor.Biz -> CurriculumIconViewModel.Remote.Biz(url = url)
        AppFlavor.Everyday -> CurriculumIconViewModel.Remote.Everyday(url = url)
        AppFlavor.Student -> CurriculumIconViewModel.Remote.Student(url = url)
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
