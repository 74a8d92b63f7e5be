/*
 * Handles a tap on a curriculum row. It reads the item currently bound to the owning view holder
 * and hands its homework id and curriculum id to the callback as a pair.
 */
package app.homework.curriculum;

import android.view.View;

import app.curriculum.CurriculumId;
import homework.course.HomeworkCourseId;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CurriculumClickListener implements View.OnClickListener {
    public final CurriculumViewHolder owner;
    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        CurriculumViewHolder.Item item = owner.binding.lessonItem;
        // The item is read at click time, so the callback receives whatever is bound then. When
        // nothing is bound, the tap is ignored.
        if (item != null) {
            HomeworkCourseId homeworkId = item.homeworkId;
            CurriculumId curriculumId = item.id;
            callback.invoke(new Pair<>(homeworkId, curriculumId));
        }
    }

    public CurriculumClickListener(CurriculumViewHolder owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
