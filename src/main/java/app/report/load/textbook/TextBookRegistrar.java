/*
 * Registers a textbook named name under the course it receives and returns the result as a Single.
 * It builds a register request from the name and the raw string of the course id and sends it
 * through the API client of the repository. It maps the reply with TextBookMapper and lets
 * TextBookErrorMapper supply the replacement source for any error. Subscription moves to the io
 * scheduler.
 */
package app.report.load.textbook;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import app.room.model.EntityId;
import app.training.json.UserTextBookRegisterJson;
import app.training.json.TextBooksRegisterRequestJson;
import app.course.model2.Course;
import app.course.model2.CourseId;
import app.selverix.textbook.cache.TextBookErrorMapper;
import app.selverix.textbook.cache.TextBookMapper;
import app.selverix.textbook.cache.TextBookRepositoryImpl;
import app.textbook.model.TextBookTag;
import kotlin.jvm.internal.Intrinsics;

/**
 * 教科書を登録する
 */
public final class TextBookRegistrar implements Function {
    @Override
    public final Object apply(Object it) {
        TextBookTrainingSource owner = this.owner;
        String name = this.name;
        EntityId course = (Course) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null name throws NullPointerException before any request is built.
        Intrinsics.checkNotNullParameter(name, "$name");
        TextBookTag textBookTag = owner.textBookRepository;
        // The id is cast to CourseId to take its raw string; an id of another type throws
        // ClassCastException.
        String courseId = ((CourseId) course.getId()).getRawValue();
        TextBookRepositoryImpl repository = (TextBookRepositoryImpl) textBookTag;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(name, "name");
        // onErrorResumeNext sits after map, so failures from the call and from the mapping both
        // reach TextBookErrorMapper.
        Single B = repository.getDrataViaApiClient().addUserTextbook(new TextBooksRegisterRequestJson(new UserTextBookRegisterJson(name, courseId))).map(TextBookMapper.INSTANCE).onErrorResumeNext(TextBookErrorMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(B, "drataViaApiClient\n            .registerTextBooks(\n                UserTextBooksRegisterRequestJson(\n                    UserTextBookRegisterJson(name, courseId)\n                )\n            )\n            .map { TextBookConverter.convertToDomainModel(it.item) }\n            .onErrorResumeNext {\n                when {\n                    it is EsServerException.General && it.code == 409611 -> Single.error(SelveRixModuleException.DuplicateTextBookName)\n                    else -> Single.error(it)\n                }\n            }\n            .subscribeOn(Schedulers.io())");
        return B;
    }

    public TextBookRegistrar(TextBookTrainingSource owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public final TextBookTrainingSource owner;
    public final String name;
}
