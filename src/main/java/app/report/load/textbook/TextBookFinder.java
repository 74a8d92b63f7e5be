/*
 * Fetches the textbooks of the course it receives by passing the raw string of the course id to
 * the repository of the owning holder. The repository is read from the holder on each apply rather
 * than kept in a field.
 */
package app.report.load.textbook;

import io.reactivex.rxjava3.functions.Function;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.selverix.textbook.cache.TextBookRepositoryImpl;
import app.textbook.model.TextBookTag;
import kotlin.jvm.internal.Intrinsics;

/**
 * 教科書一覧を取得
 */
public final class TextBookFinder implements Function {
    @Override
    public final Object apply(Object it) {
        TextBookTrainingHolder owner = this.owner;
        Course course = (Course) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TextBookTag textBookTag = owner.getTextBookRepository();
        String courseId = course.getId().getRawValue();
        return ((TextBookRepositoryImpl) textBookTag).fetchTextBooks(courseId);
    }

    public TextBookFinder(TextBookTrainingHolder owner) {
        this.owner = owner;
    }

    public final TextBookTrainingHolder owner;
}
