package app.audio.di;

import b1.a.i.b.h;
import b1.a.i.d.j;
import b1.a.i.e.e.f.q;

import app.course.model2.Course;

public final class CollectionSourceMapper implements j {
    public final LoadAudioCollectionsUseCase useCase;

    public CollectionSourceMapper(LoadAudioCollectionsUseCase loadAudioCollectionsUseCase) {
        this.useCase = loadAudioCollectionsUseCase;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        LoadAudioCollectionsUseCase loadAudioCollectionsUseCase = this.useCase;
        Course course = (Course) obj;
        d1.n.c.j.e(loadAudioCollectionsUseCase, "this$0");
        // Pairs the course with its category, or with null when no category is found
        h withCategory = loadAudioCollectionsUseCase.categoryRepository.findByCourseId(course.id).j(category -> new d1.c<>(course, category));
        // This fallback pair keeps the course but holds a null category. CollectionLoader turns
        // that into a null CategoryId instead of failing.
        d1.c withoutCategory = new d1.c<>(course, null);
        return withCategory.o(new q<>(withoutCategory));
    }
}
