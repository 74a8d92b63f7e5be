/*
 * Turns a lesson response for one curriculum into domain lesson groups and stores them in the
 * repository's cache under that curriculum id. Lessons are grouped by group name in the order each
 * name first appears, sorted within each group with SortKeyComparator, converted field by field
 * into Lesson objects, and wrapped in LessonGroups whose id is built from the curriculum id and
 * the group name. The list put into the cache is the same list that apply returns.
 */
package app.lesson.cache;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.LessonGroup;
import app.curriculum.lessongroup.LessonGroupId;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonExternalLink;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.LessonSummary;
import app.training.json.LessonExternalLinkJson;
import app.training.json.LessonJson;
import app.training.json.LessonResponse;

public final class CurriculumLessonMapper implements Function<LessonResponse, List<? extends LessonGroup>> {
    public final CurriculumId curriculumId;
    public final CurriculumRepository curriculumRepository;

    public CurriculumLessonMapper(CurriculumId curriculumId, CurriculumRepository curriculumRepository) {
        this.curriculumId = curriculumId;
        this.curriculumRepository = curriculumRepository;
    }

    @Override
    public final List<LessonGroup> apply(LessonResponse lessonResponse) {
        CurriculumId curriculumId = this.curriculumId;
        CurriculumRepository curriculumRepository = this.curriculumRepository;
        LessonResponse response = lessonResponse;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumId, "$curriculumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "lessonResponseSeqResponse");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "lessonsResponse");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumId, "curriculumId");

        // Group the lessons by their group name, keeping the response order
        Map<String, List<LessonJson>> itemsAsMap = new LinkedHashMap<>();
        // Example: items whose group names are A, B, A give A mapped to the first and third items
        // and B to the second; the LinkedHashMap keeps A before B, and that order becomes the
        // order of the returned groups.
        for (Object next : response.getItems()) {
            String groupName = ((LessonJson) next).getGroupName();
            List<LessonJson> groupLessons = itemsAsMap.get(groupName);
            if (groupLessons == null) {
                groupLessons = new ArrayList<>();
                itemsAsMap.put(groupName, groupLessons);
            }
            groupLessons.add((LessonJson) next);
        }

        List<kotlin.Pair> lessonGroupPairs = new ArrayList<>(itemsAsMap.size());
        for (Map.Entry entry : itemsAsMap.entrySet()) {
            String key = (String) entry.getKey();

            Iterable lessons = (Iterable) entry.getValue();
            // Sorting happens after grouping, so it reorders lessons only inside one group and
            // never changes the position of a group.
            lessons = CollectionsKt.sortedWith(lessons, new SortKeyComparator());
            // collectionSizeOrDefault presizes the list to the size of lessons when it is a
            // Collection, and to 10 otherwise.
            ArrayList lessonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lessons, 10));
            for (LessonJson lessonJson : (Iterable<LessonJson>) lessons) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lessonJson, "lessonJson");
                LessonId id = new LessonId(lessonJson.getId());
                String name = lessonJson.getName();
                String lessonNumber = lessonJson.getLessonNumber();
                boolean free = lessonJson.isFree();
                String nextLessonId = lessonJson.getNextLessonId();
                // This variable holds the previous lesson's id, not this lesson's own id; it stays
                // null when the JSON has no previous id, just as nextId stays null for a missing
                // next id.
                LessonId lessonId = null;
                LessonId nextId = nextLessonId == null ? null : new LessonId(nextLessonId);
                String prevLessonId = lessonJson.getPrevLessonId();
                if (prevLessonId != null) {
                    lessonId = new LessonId(prevLessonId);
                }
                // Image URL and description are carried together as the summary; a
                // LessonExternalLink is created only when the JSON has a link object, otherwise
                // the lesson gets null.
                LessonSummary lessonSummary = new LessonSummary(lessonJson.getImageUrl(), lessonJson.getDescription());
                LessonExternalLinkJson linkJson = lessonJson.getLessonExternalLinkJson();
                LessonExternalLink lessonExternalLink;

                if (linkJson == null) {
                    lessonExternalLink = null;
                } else {
                    lessonExternalLink = new LessonExternalLink(linkJson.getText(), linkJson.getLinkUrl());
                }
                boolean containsTextItem = lessonJson.getHasTextItem();
                // Constructor arguments go in the order id, name, number, free flag, previous id,
                // next id, summary, link, text-item flag.
                lessonList.add(new Lesson(id, name, lessonNumber, free, lessonId, nextId, lessonSummary, lessonExternalLink, containsTextItem));
            }
            lessonGroupPairs.add(new kotlin.Pair(key, lessonList));
        }
        ArrayList lessonGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(lessonGroupPairs, 10));
        for (kotlin.Pair pair : lessonGroupPairs) {
            String groupName = (String) pair.getFirst();
            lessonGroups.add(new LessonGroup(new LessonGroupId(curriculumId, groupName), curriculumId, groupName, (List) pair.getSecond()));
        }
        // toList copies the groups into a new list, and that copy is what gets cached and
        // returned.
        List lessonGroupsList = CollectionsKt.toList(lessonGroups);

        Map<CurriculumId, List<LessonGroup>> cacheMapping = curriculumRepository.getCache();
        // put replaces any list cached earlier for this curriculum, so each response passed
        // through apply overwrites the entry.
        cacheMapping.put(curriculumId, lessonGroupsList);

        return lessonGroupsList;
    }
}
