package app.auth.logout;

import t.a.a.a.training.content.HashFile;
import t.a.a.a.training.content.TrainingContentRepository;
import d1.n.c.j;

/**
 * Saves the hash file and negates the result, so a true save yields false.
 */
public final class HashFileMapper implements b1.a.i.d.j {
    public final IsTorveRiaContentMissingImpl owner;

    public HashFileMapper(IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl) {
        this.owner = isTorveRiaContentMissingImpl;
    }

    @Override
    public final Object apply(Object o) {
        IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl = this.owner;
        HashFile hashFile = (HashFile) o;
        j.e(isTorveRiaContentMissingImpl, "this$0");
        // The verify hash service field is typed as the training content repository.
        TrainingContentRepository trainingContentRepository = isTorveRiaContentMissingImpl.verifyHashService;
        j.d(hashFile, "hashFile");
        return trainingContentRepository.saveHashFile(hashFile).v(InvertBooleanMapper.INSTANCE);
    }
}
