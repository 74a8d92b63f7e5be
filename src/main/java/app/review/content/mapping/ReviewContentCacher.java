/*
 * Converts a TorveRiaContent into a LessonSection with the shared mapper instance and stores it in
 * the repository's map under the section id captured at construction. The same LessonSection is
 * returned, so later stream stages get exactly the object that was cached.
 */
package app.review.content.mapping;

import io.reactivex.rxjava3.functions.Function;

import app.lesson.section.LessonSection;
import app.lesson.section.SectionId;

import training.content.mapper.TorveRiaContentMapper;

import t.a.a.a.training.content.TorveRiaContent;

public final class ReviewContentCacher implements Function {
    public final CachedTrainingRepository cache;
    public final SectionId contentId;

    @Override
    public final Object apply(Object obj) {
        CachedTrainingRepository cachedTrainingRepository = this.cache;
        SectionId sectionId = this.contentId;
        TorveRiaContent torveRiaContent = (TorveRiaContent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedTrainingRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionId, "$id");
        TorveRiaContentMapper mapper = TorveRiaContentMapper.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(torveRiaContent, "torveRiaContent");
        // The mapper is the single shared instance, not one created per call.
        LessonSection lessonSection = mapper.toDomain(torveRiaContent);
        // Put replaces any section already stored for this id, so the newest content wins.
        cachedTrainingRepository.getMap().put(sectionId, lessonSection);
        return lessonSection;
    }

    public ReviewContentCacher(CachedTrainingRepository cachedTrainingRepository, SectionId sectionId) {
        this.cache = cachedTrainingRepository;
        this.contentId = sectionId;
    }
}
