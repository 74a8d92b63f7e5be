/*
 * Extracts the onboarding image URLs from a config response as a list of strings, skipping entries
 * without a URL. A response with no item list, or with no usable URLs, throws NotFoundImage, and
 * seven or more URLs throw Get7MoreImages. A returned list therefore always holds one to six URLs.
 */
package app.mapper.image;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.onboarding.model.OnboardingConfigResponse;
import app.onboarding.model.OnboardingImageUrl;
import jp.prideno.ecp.android.user.domain.UserModuleException;

public final class ImageListMapper implements Function<OnboardingConfigResponse, List<String>> {

    public static final ImageListMapper INSTANCE = new ImageListMapper();

    @Override
    public List<String> apply(
            final OnboardingConfigResponse response
    ) throws UserModuleException.GetOnboarding.Get7MoreImages, UserModuleException.GetOnboarding.NotFoundImage {

        final Iterable<OnboardingImageUrl> imageUrlsAsMaybeNull = response.getItems();

        final List<String> urls = imageUrlsAsMaybeNull != null
                ? filterUrls(imageUrlsAsMaybeNull)
                : null;

        // filterUrls never returns null, so this branch is reached only when getItems gave null.
        if (urls == null) {
            throw new UserModuleException.GetOnboarding.NotFoundImage();
        }

        return urls;
    }

    // Keeps the non-null URLs; none at all, or seven and more, is an error.
    private List<String> filterUrls(Iterable<OnboardingImageUrl> json) throws UserModuleException.GetOnboarding.Get7MoreImages, UserModuleException.GetOnboarding.NotFoundImage {
        List<String> imageUrls = new ArrayList<>();
        for (OnboardingImageUrl urlEntry : json) {
            String imageUrl = urlEntry.getImageUrl();
            if (imageUrl != null) {
                imageUrls.add(imageUrl);
            }
        }

        // Counting happens after nulls are dropped: eight entries with two null URLs leave six and
        // pass.
        int imageCount = imageUrls.size();

        if (imageCount == 0) {
            throw new UserModuleException.GetOnboarding.NotFoundImage();
        }

        if (7 <= imageCount && imageCount <= Integer.MAX_VALUE) {
            throw new UserModuleException.GetOnboarding.Get7MoreImages();
        }
        return imageUrls;
    }

}
