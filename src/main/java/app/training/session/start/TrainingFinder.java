package app.training.session.start;

import app.curriculum.Curriculum;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.training.start.TrainingStart;
import b1.a.i.d.j;
import d1.c;
import java.util.Iterator;
import java.util.List;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * Finds the training whose id matches the descriptor in a pair of trainings and curriculum, and
 * builds a TrainingStart from it.
 */
public final class TrainingFinder implements j {
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingFinder(TrainingDescriptorV2.Normal normal) {
        this.trainingDescriptor = normal;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) throws TrainingModuleException.NotFoundTraining {
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        c cVar = (c) obj;
        d1.n.c.j.e(normal, "$trainingDescriptor");
        Iterable iterable = (List) cVar.f;
        Curriculum curriculum = (Curriculum) cVar.g;
        d1.n.c.j.d(iterable, "trainings");
        Iterator it = iterable.iterator();
        // This is a linear search. If ids repeat, the first match wins, and obj ends as null when
        // nothing matches.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (d1.n.c.j.a(((TrainingSectionContent) obj).trainingId, normal.trainingId)) {
                break;
            }
        }
        if (obj != null) {
            TrainingSectionContent trainingSectionContent = (TrainingSectionContent) obj;
            d1.n.c.j.d(curriculum, "curriculum");
            return new TrainingStart(curriculum, trainingSectionContent);
        }
        // An empty list, or a list without the id, fails with NotFoundTraining instead of starting
        // with nothing.
        throw new TrainingModuleException.NotFoundTraining(null, 1);
    }
}
