/*
 * Reads a display string from a TextBookReportDraft, shared as two singletons. titleExtractor
 * (variant 0) returns textBookName, and subtitleExtractor (variant 1) returns the name of the
 * draft's textBook. Both fall back to the empty string when the value is missing, so neither
 * returns null.
 */
package unnamed;

import app.report.textbook.TextBookReportDraft;
import app.textbook.model.TextBook;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextResultExtractor extends Lambda implements Function1 {
    public static final TextResultExtractor titleExtractor = new TextResultExtractor(0);
    public static final TextResultExtractor subtitleExtractor = new TextResultExtractor(1);
    public final int variant;

    public TextResultExtractor(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object draft) {
        String name = "";
        switch (this.variant) {
            case 0: {
                // A null draft, or an argument that is not a TextBookReportDraft, throws at this
                // cast and field read.
                String title = ((TextBookReportDraft) draft).textBookName;
                if (title == null) {
                    title = name;
                }
                return title;
            }
            case 1: {
                // A null textBook and a textBook with a null name both leave name as the empty
                // string.
                TextBook textBook = ((TextBookReportDraft) draft).textBook;
                if (textBook != null) {
                    String bookName = textBook.name;
                    if (bookName != null) {
                        name = bookName;
                    }
                }
                return name;
            }
            default:
                throw null;
        }
    }
}
