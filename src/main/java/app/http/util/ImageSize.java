/*
 * Width and height pair. isValid requires both to be positive, so (0, 100) or (-1, 50) count as
 * invalid.
 */
package app.http.util;

public class ImageSize {

    public int mWidth;
    public int mHeight;

    public ImageSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public boolean isValid() {
        return mHeight > 0 && mWidth > 0;
    }

    public String toString() {
        return new StringBuilder().append("mWidth: ").append(mWidth).append(" mHeight: ").append(mHeight).toString();
    }

}
