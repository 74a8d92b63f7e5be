/*
 * Saves a hash file through the owner's verify-hash service and emits the inverted save result.
 */
package app.auth.logout;

import io.reactivex.rxjava3.core.SingleSource;

import t.a.a.a.training.content.HashFile;
import t.a.a.a.training.content.TrainingContentRepository;
import kotlin.jvm.internal.Intrinsics;

public final class HashFileMapper implements io.reactivex.rxjava3.functions.Function<HashFile, SingleSource<Boolean>> {
    public final IsTorveRiaContentMissingImpl owner;

    public HashFileMapper(IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl) {
        this.owner = isTorveRiaContentMissingImpl;
    }

    @Override
    public final SingleSource<Boolean> apply(HashFile o) {
        IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl = this.owner;
        HashFile hashFile = o;
        Intrinsics.checkNotNullParameter(isTorveRiaContentMissingImpl, "this$0");
        // The service comes from the owner's verify-hash getter, though its type is the training
        // content repository.
        TrainingContentRepository trainingContentRepository = isTorveRiaContentMissingImpl.getVerifyHashService();
        Intrinsics.checkNotNullExpressionValue(hashFile, "hashFile");
        // InvertBooleanMapper flips the save result, so true from saveHashFile is emitted as false
        // and false as true.
        return trainingContentRepository.saveHashFile(hashFile).map(InvertBooleanMapper.INSTANCE);
    }
}
