package app.http.util;

/**
 * The switch table over ScaleMode that BitmapLoadCallback reads: index = ordinal, value = case number
 * (1 fit to width, 2 fit to height).
 */
public final class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$b1$b$a$k$i = new int[ScaleMode.values().length];

    static {
        $SwitchMap$b1$b$a$k$i[ScaleMode.FIT_TO_WIDTH_SCALE.ordinal()] = 1;
        $SwitchMap$b1$b$a$k$i[ScaleMode.FIT_TO_HEIGHT_SCALE.ordinal()] = 2;
    }

    private ScaleTypeSwitchMap() {
    }
}
