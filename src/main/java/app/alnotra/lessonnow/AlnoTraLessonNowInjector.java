package app.alnotra.lessonnow;

import jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowDialog;

/**
 * Injection hook for AlnoTraLessonNowDialog; the caller passes in the instance to fill.
 */
public interface AlnoTraLessonNowInjector {
    void injectAlnoTraLessonNowDialog(AlnoTraLessonNowDialog alnoTraLessonNowDialog);
}
