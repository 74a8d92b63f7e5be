/*
 * Builds the screen model for the user's curriculum list from a list of curricula, and is used as
 * an RxJava mapping step once per emitted list. Each curriculum without a group name becomes a
 * standalone entry. Each curriculum with a group name becomes a group entry that holds every
 * curriculum sharing that name, in input order, with the last one flagged. The entries are then
 * de-duplicated in first-seen order. A section header and an optional appeal item are chosen from
 * the app flavor, which is read from the presenter's provider on every call.
 */
package app.curriculum.mylist.presenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.curriculum.Curriculum;
import app.curriculum.CurriculumId;
import app.model.exam.AppFlavor;
import app.ui.diff.ListItem.TextItem;
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper;
import t.a.a.a.b2.h.b.c.model.AppealItem;
import t.a.a.a.b2.h.b.c.model.CurriculumAloneItem;
import t.a.a.a.b2.h.b.c.model.CurriculumChildItem;
import t.a.a.a.b2.h.b.c.model.CurriculumViewModel2;
import t.a.a.a.b2.h.b.c.model.ParentItem;
import t.a.a.a.b2.h.b.c.model.SectionHeaderItem;

import jp.prideno.ecp.android.training.domain.course.curriculum.CurriculumExtension;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel;
import jp.studysapurienglish.everyday.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Keeps the presenter only so each apply can read the current app flavor from its provider.
 */
public final class CurriculumGroupMapper implements Function {
    public final /* synthetic */ MyCurriculumPresenter presenter;

    public /* synthetic */ CurriculumGroupMapper(MyCurriculumPresenter myCurriculumPresenter) {
        this.presenter = myCurriculumPresenter;
    }

    /**
     * The input must be a List of Curriculum; since the flavor is fetched on each call, a flavor
     * change takes effect on the next emitted list.
     */
    public final Object apply(Object obj) {
        MyCurriculumPresenter myCurriculumPresenter = this.presenter;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(myCurriculumPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        AppFlavor appFlavor = myCurriculumPresenter.appFlavorProvider.get();
        Intrinsics.checkNotNullParameter(list, "curriculums");
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        // Holds one entry per input curriculum, duplicates included; removing duplicates is a
        // later step.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Curriculum curriculum : (List<Curriculum>) list) {
            String str = curriculum.groupName;
            CurriculumViewModel2.CurriculumEntry curriculumEntry;
            // A null group name makes this curriculum a standalone entry; any non-null name, even
            // an empty one, makes it a group member.
            if (str == null) {
                Intrinsics.checkNotNullParameter(curriculum, "curriculum");
                Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
                CurriculumId curriculumId = curriculum.getId();
                String str2 = curriculum.name;
                CurriculumExtension curriculumExtension = curriculum.extension;
                // The purpose is null when the curriculum has no extension.
                String str4 = curriculumExtension == null ? null : curriculumExtension.purpose;
                String str5 = curriculum.description;
                CurriculumIconViewModel create = CurriculumIconMapper.create(curriculum.getIconUrl(), appFlavor);
                int i = curriculum.lessonCount;
                boolean z2 = curriculum.isTarget;
                Intrinsics.checkNotNullParameter(curriculum, "curriculum");
                Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
                // Flavor ordinals 0 and 1 copy the curriculum's hasTextItem, ordinals 2 to 4 force
                // false, and any other ordinal throws, so this switch must change whenever a
                // flavor constant is added.
                int ordinal = appFlavor.ordinal();
                boolean z;
                if (ordinal == 0) {
                    z = curriculum.hasTextItem;
                } else if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    z = false;
                } else {
                    z = curriculum.hasTextItem;
                }
                curriculumEntry = new CurriculumViewModel2.CurriculumEntry.AloneEntry(new CurriculumAloneItem(curriculumId, curriculumId, str2, str4, str5, create, i, z2, z));
            } else {
                // Each member of a group rebuilds the whole group from the full input list, so a
                // group of three is built three times and the dedup below drops two of the copies.
                Intrinsics.checkNotNullParameter(curriculum, "curriculum");
                Intrinsics.checkNotNullParameter(list, "curricula");
                Intrinsics.checkNotNullParameter(str, "groupName");
                Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
                CurriculumExtension curriculumExtension2 = curriculum.extension;
                String str7 = curriculumExtension2 == null ? null : curriculumExtension2.purpose;
                CurriculumIconViewModel create2 = CurriculumIconMapper.create(curriculum.getIconUrl(), appFlavor);
                // The parent takes its purpose and icon from the member being processed, and only
                // the first-seen group entry survives the dedup, so the header shows the first
                // member's purpose and icon.
                ParentItem parentItem = new ParentItem(str, new TextItem(str), str, str7, create2, false);
                // number of curricula in this group
                int c;
                // Counts every input curriculum whose group name equals this one; the check on the
                // incremented count throws if the count would overflow int.
                if (list.isEmpty()) {
                    c = 0;
                } else {
                    Iterator iterator = list.iterator();
                    c = 0;
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Curriculum) iterator.next()).groupName, str) && ++c < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Collects the same members that were counted, keeping input order, so this list's
                // size equals the count.
                ArrayList arrayList3 = new ArrayList();
                for (Object next : list) {
                    if (Intrinsics.areEqual(((Curriculum) next).groupName, str)) {
                        arrayList3.add(next);
                    }
                }
                // pair each group member with whether it is the last one
                ArrayList<Pair> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                int index = 0;
                for (Object next : arrayList3) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Only the element at index count minus one is flagged as last. For members
                    // [A, C] the count is 2, so A gets false and C gets true.
                    arrayList4.add(new Pair((Curriculum) next, Boolean.valueOf(index == c - 1)));
                    index = nextIndex;
                }
                ArrayList<CurriculumChildItem> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                for (Pair pair : arrayList4) {
                    Curriculum child = (Curriculum) pair.getFirst();
                    boolean isLast = (Boolean) pair.getSecond();
                    Intrinsics.checkNotNullParameter(child, "curriculum");
                    Intrinsics.checkNotNullParameter(str, "groupName");
                    Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
                    CurriculumId curriculumId2 = child.getId();
                    String str6 = child.name;
                    String str8 = child.description;
                    int i2 = child.lessonCount;
                    boolean z3 = child.isTarget;
                    Intrinsics.checkNotNullParameter(child, "curriculum");
                    Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
                    int ordinal2 = appFlavor.ordinal();
                    boolean z;
                    // Uses the same flavor rule as standalone entries: ordinals 0 and 1 use
                    // hasTextItem, 2 to 4 give false, and any other ordinal throws.
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2 && ordinal2 != 3 && ordinal2 != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            z = false;
                        } else {
                            z = child.hasTextItem;
                        }
                    } else {
                        z = child.hasTextItem;
                    }
                    arrayList5.add(new CurriculumChildItem(curriculumId2, curriculumId2, str, str6, str8, i2, z3, z, isLast));
                }
                curriculumEntry = new CurriculumViewModel2.CurriculumEntry.GroupEntry(parentItem, arrayList5);
            }
            arrayList.add(curriculumEntry);
        }
        // keep only the first entry per curriculum id or group name
        ArrayList arrayList2 = new ArrayList();
        // The key is the curriculum id for a standalone entry and the parent name for a group
        // entry; add returns false for a key already seen, so later entries with that key are
        // dropped. For [A in G, B ungrouped, C in G] the mapped entries are group G, B, group G,
        // and only group G and then B are kept.
        HashSet hashSet = new HashSet();
        for (Object next : arrayList) {
            CurriculumViewModel2.CurriculumEntry curriculumEntry = (CurriculumViewModel2.CurriculumEntry) next;
            Object key;
            if (curriculumEntry instanceof CurriculumViewModel2.CurriculumEntry.AloneEntry) {
                key = ((CurriculumViewModel2.CurriculumEntry.AloneEntry) curriculumEntry).item.getId();
            } else {
                if (!(curriculumEntry instanceof CurriculumViewModel2.CurriculumEntry.GroupEntry)) {
                    throw new NoWhenBranchMatchedException();
                }
                key = ((CurriculumViewModel2.CurriculumEntry.GroupEntry) curriculumEntry).parent.name;
            }
            if (hashSet.add(key)) {
                arrayList2.add(next);
            }
        }
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        int ordinal3 = appFlavor.ordinal();
        int titleRes;
        // Picks the header title by flavor: 0 gives the TOEIC course string, 1 and 4 give the
        // empty string resource, 2 gives biz, 3 gives everyday, and anything else throws.
        if (ordinal3 == 0) {
            titleRes = R.string.my_curriculum__toeic_course;
        } else if (ordinal3 == 1 || ordinal3 == 4) {
            titleRes = R.string.my_curriculum__empty;
        } else if (ordinal3 == 2) {
            titleRes = R.string.my_curriculum__biz_course;
        } else if (ordinal3 == 3) {
            titleRes = R.string.my_curriculum__everyday_course;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        int ordinal4 = appFlavor.ordinal();
        int i3;
        // The header's third argument is 8 for ordinals 1 and 4, 0 for ordinals 0, 2 and 3, and
        // any other ordinal throws.
        if (ordinal4 != 0) {
            if (ordinal4 != 1) {
                if (ordinal4 == 2 || ordinal4 == 3) {
                    i3 = 0;
                } else if (ordinal4 == 4) {
                    i3 = 8;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                i3 = 8;
            }
        } else {
            i3 = 0;
        }
        SectionHeaderItem sectionHeaderItem = new SectionHeaderItem(new TextItem("SectionHeader"), titleRes, i3);
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        int ordinal5 = appFlavor.ordinal();
        AppealItem appealItem;
        // Only ordinal 0 gets an appeal item; every other known flavor gets null, which the model
        // receives as is.
        if (ordinal5 == 0) {
            appealItem = new AppealItem();
        } else if (ordinal5 == 1 || ordinal5 == 2 || ordinal5 == 3 || ordinal5 == 4) {
            appealItem = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The model holds the header, the optional appeal item and the de-duplicated entries in
        // first-seen order.
        return new CurriculumViewModel2(sectionHeaderItem, appealItem, arrayList2);
    }
}
