/*
 * Converts small 1-based int codes into platform paint values, request parameter names and other
 * int codes, and parses "SHOWN"/"NOT_SHOWN" names into codes. Value tables are arrays {1..n},
 * built on first use by synchronized getters and cached in public static fields. The clone methods
 * hand out copies of those cached arrays. Most converters accept only specific codes and answer
 * any other input with a NullPointerException from throw null. The name parsers throw
 * IllegalArgumentException instead.
 */
package app.graphics.util;

import android.graphics.Paint;

import java.util.Objects;

/*
    Cached value tables and int-coded enum conversions.
*/

public class EnumTables {
    /**
     * The fields stay null until first use. A field with a getter below is filled once by that
     * getter and then shared by every caller, so writing into the array a getter returns changes
     * what later callers see.
     */
    public static int[] enumTableUpperA;
    public static int[] enumTableUpperB;
    public static int[] enumTableUpperC;
    public static int[] enumTableUpperD;
    public static int[] enumTableUpperE;
    public static int[] enumTableUpperF;
    public static int[] enumTableUpperG;
    public static int[] enumTableUpperH;
    public static int[] enumTableUpperI;
    public static int[] enumTableUpperJ;
    public static int[] enumTableUpperK;
    public static int[] enumTableUpperL;
    public static int[] directionValues;
    public static int[] enumTableUpperN;
    public static int[] enumTableUpperO;
    public static int[] enumTableUpperP;
    public static int[] enumTableUpperQ;
    public static int[] enumTableUpperR;
    public static int[] enumTableUpperS;
    public static int[] enumTableUpperT;
    public static int[] enumTableUpperU;
    public static int[] enumTableUpperV;
    public static int[] enumTableLowerA;
    public static int[] enumTableLowerB;
    public static int[] enumTableLowerC;
    public static int[] enumTableLowerD;
    public static int[] enumTableLowerE;
    public static int[] enumTableLowerF;
    public static int[] enumTableLowerG;
    public static int[] privacyStatusValues;
    public static int[] justificationValues;
    public static int[] enumTableLowerJ;
    public static int[] enumTableLowerK;
    public static int[] polystarTypeValues;
    public static int[] lineCapTypeValues;
    public static int[] lineJoinTypeValues;
    public static int[] enumTableLowerO;
    public static int[] matteTypeValues;
    public static int[] enumTableLowerQ;
    public static int[] enumTableLowerR;
    public static int[] enumTableLowerS;
    public static int[] enumTableLowerT;
    public static int[] enumTableLowerU;
    public static int[] enumTableLowerV;
    public static int[] enumTableLowerW;
    public static int[] enumTableLowerX;
    public static int[] enumTableLowerY;
    public static int[] enumTableLowerZ;

    /**
     * Returns a fresh copy of the cached {1, 2, 3} table, so a caller may modify the result
     * without affecting getPrivacyStatusValues or other callers.
     */
    public static int[] clonePrivacyStatusValues() {
        return EnumTables.getPrivacyStatusValues().clone();
    }

    public static int[] cloneJustificationValues() {
        return EnumTables.getJustificationValues().clone();
    }

    public static int[] clonePolystarTypeValues() {
        return EnumTables.getPolystarTypeValues().clone();
    }

    public static int[] cloneLineCapTypeValues() {
        return EnumTables.getLineCapTypeValues().clone();
    }

    public static int[] cloneLineJoinTypeValues() {
        return EnumTables.getLineJoinTypeValues().clone();
    }

    public static int[] cloneMatteTypeValues() {
        return EnumTables.getMatteTypeValues().clone();
    }

    /**
     * Copy of the four-entry table {1, 2, 3, 4}; the shared cached array stays untouched.
     */
    public static int[] cloneDirectionValues() {
        return EnumTables.getDirectionValues().clone();
    }

    /**
     * Delegates to multipleQuestionStateFromName. "SHOWN" gives 1 and "NOT_SHOWN" gives 2; a null
     * name throws NullPointerException and any other name throws IllegalArgumentException.
     */
    public static int multipleQuestionTutorialStateValueOf(String name) {
        return EnumTables.multipleQuestionStateFromName(name);
    }

    /**
     * Same result codes as the method above; only the exception message for an unknown name
     * differs.
     */
    public static int ixdeTroResultTutorialStateValueOf(String name) {
        return EnumTables.ixdeTroStateFromName(name);
    }

    public static int spellTorveRiaResultTutorialStateValueOf(String name) {
        return EnumTables.spellReviewStateFromName(name);
    }

    public static int curriculumTutorialStateValueOf(String name) {
        return EnumTables.curriculumStateFromName(name);
    }

    /**
     * Turns a 1-based code into a 0-based index, so 3 becomes 2. A code of 0 is rejected with a
     * NullPointerException from throw null. Negative codes pass through, so -1 gives -2.
     */
    public static int toIndex(int n) {
        if (n != 0) {
            return n - 1;
        }
        throw null;
    }

    // Builds the array {1, 2, ..., n}
    public static int[] newOneBasedArray(int n) {
        // For n = 0 the result is an empty array; a negative n fails with
        // NegativeArraySizeException on allocation.
        int[] values = new int[n];
        for (int index = 0; index < n; ++index) {
            values[index] = index + 1;
        }
        return values;
    }

    /**
     * Throws NullPointerException for 0 and does nothing for any other value, the same guard
     * toIndex applies.
     */
    public static void requireNonZero(int n) {
        if (n == 0) {
            throw null;
        }
    }

    /**
     * Code 1 maps through index 0 to BUTT and code 2 maps to ROUND. Any other nonzero code, such
     * as 3 or 7, lands in default and gives SQUARE; 0 throws inside toIndex.
     */
    public static Paint.Cap toPaintCap(int n) {
        switch (EnumTables.toIndex(n)) {
            default: {
                return Paint.Cap.SQUARE;
            }
            case 1: {
                return Paint.Cap.ROUND;
            }
            // Index 0 leaves the switch without returning and reaches the BUTT return below.
            case 0: 
        }
        return Paint.Cap.BUTT;
    }

    /**
     * Code 1 gives MITER, 2 gives ROUND and 3 gives BEVEL. Any other nonzero code returns null, so
     * callers must handle null; 0 throws in toIndex.
     */
    public static Paint.Join toPaintJoin(int n) {
        switch (EnumTables.toIndex(n)) {
            default: {
                return null;
            }
            case 2: {
                return Paint.Join.BEVEL;
            }
            case 1: {
                return Paint.Join.ROUND;
            }
            case 0: 
        }
        return Paint.Join.MITER;
    }

    /**
     * Synchronized so that concurrent first calls build and store the table only once. Later calls
     * return that same cached array, not a copy.
     */
    public static synchronized int[] getPrivacyStatusValues() {
        if (privacyStatusValues == null) {
            privacyStatusValues = EnumTables.newOneBasedArray(3);
        }
        return privacyStatusValues;
    }

    public static synchronized int[] getJustificationValues() {
        if (justificationValues == null) {
            justificationValues = EnumTables.newOneBasedArray(3);
        }
        return justificationValues;
    }

    public static synchronized int[] getPolystarTypeValues() {
        if (polystarTypeValues == null) {
            polystarTypeValues = EnumTables.newOneBasedArray(2);
        }
        return polystarTypeValues;
    }

    public static synchronized int[] getLineCapTypeValues() {
        if (lineCapTypeValues == null) {
            lineCapTypeValues = EnumTables.newOneBasedArray(3);
        }
        return lineCapTypeValues;
    }

    public static synchronized int[] getLineJoinTypeValues() {
        if (lineJoinTypeValues == null) {
            lineJoinTypeValues = EnumTables.newOneBasedArray(3);
        }
        return lineJoinTypeValues;
    }

    /**
     * The matte and direction tables hold four codes, {1, 2, 3, 4}, while the polystar table holds
     * two.
     */
    public static synchronized int[] getMatteTypeValues() {
        if (matteTypeValues == null) {
            matteTypeValues = EnumTables.newOneBasedArray(4);
        }
        return matteTypeValues;
    }

    public static synchronized int[] getDirectionValues() {
        if (directionValues == null) {
            directionValues = EnumTables.newOneBasedArray(4);
        }
        return directionValues;
    }

    /**
     * Tests the lowest bit: 4 and 0 give true, while 5 and -3 give false.
     */
    public static boolean isEvenFlag(int n) {
        return (n & 1) == 0;
    }

    /**
     * Only codes 1 and 2 are accepted: 1 gives "code" and 2 gives "state". Anything else throws
     * NullPointerException.
     */
    public static String keyNameForType(int n) {
        if (n != 1) {
            if (n == 2) {
                return "state";
            }
            throw null;
        }
        return "code";
    }

    /**
     * Maps codes 1 to 8 onto parameter names. Case 1 falls out of the switch to the "amr_values"
     * return, and codes outside 1..8 throw NullPointerException.
     */
    public static String paramNameForKey(int n) {
        switch (n) {
            default: {
                throw null;
            }
            case 8: {
                return "state";
            }
            case 7: {
                return "scope";
            }
            case 6: {
                return "response_type";
            }
            case 5: {
                return "prompt";
            }
            case 4: {
                return "nonce";
            }
            case 3: {
                return "key_state";
            }
            case 2: {
                return "client_id";
            }
            case 1: 
        }
        return "amr_values";
    }

    /**
     * Rotates the three codes: 1 becomes 3, 2 becomes 1 and 3 becomes 2. Any other value throws.
     */
    public static int mapToTypeCode(int n) {
        switch (n) {
            case 3: {
                return 2;
            }
            case 2: {
                return 1;
            }
            case 1: {
                return 3;
            }
        }
        throw null;
    }

    /**
     * Code 1 gives 96, 2 gives 384 and 3 gives -1. Other codes throw NullPointerException.
     */
    public static int toSampleRateCode(int n) {
        if (n != 1) {
            if (n == 2) {
                return 384;
            }
            if (n == 3) {
                return -1;
            }
            throw null;
        }
        return 96;
    }

    /**
     * Returns 1 or 2 unchanged, and any other value throws, so the method also acts as a range
     * check.
     */
    public static int toSessionMode(int n) {
        if (n != 1) {
            if (n == 2) {
                return 2;
            }
            throw null;
        }
        return 1;
    }

    /**
     * Same mapping and checks as toSessionMode.
     */
    public static int toSessionFlag(int n) {
        if (n != 1) {
            if (n == 2) {
                return 2;
            }
            throw null;
        }
        return 1;
    }

    /**
     * Differs from toSampleRateCode only for code 2, which yields 512 instead of 384.
     */
    public static int toBitrateLimit(int n) {
        if (n != 1) {
            if (n == 2) {
                return 512;
            }
            if (n == 3) {
                return -1;
            }
            throw null;
        }
        return 96;
    }

    /**
     * Comparisons are exact and case-sensitive, so "shown" is rejected. A null name fails in
     * requireNonNull with the message "Name is null" before any comparison.
     */
    public static int multipleQuestionStateFromName(String string) {
        Objects.requireNonNull(string, "Name is null");
        if (string.equals("SHOWN")) {
            return 1;
        }
        if (string.equals("NOT_SHOWN")) {
            return 2;
        }
        // The message is the fixed prefix with the rejected name appended.
        throw new IllegalArgumentException("No enum constant jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.lessonGroup.lesson.training.multipleQuestion.tutorial.MultipleQuestionTrainingTutorialState.".concat(string));
    }

    /**
     * Same parsing as multipleQuestionStateFromName; only the exception message differs.
     */
    public static int ixdeTroStateFromName(String string) {
        Objects.requireNonNull(string, "Name is null");
        if (string.equals("SHOWN")) {
            return 1;
        }
        if (string.equals("NOT_SHOWN")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultTutorialState.".concat(string));
    }

    /**
     * Same parsing again, with its own exception message.
     */
    public static int spellReviewStateFromName(String string) {
        Objects.requireNonNull(string, "Name is null");
        if (string.equals("SHOWN")) {
            return 1;
        }
        if (string.equals("NOT_SHOWN")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.torveRia.training.spell.result.tutorial.SpellTorveRiaResultTutorialState.".concat(string));
    }

    /**
     * Same parsing again, with its own exception message.
     */
    public static int curriculumStateFromName(String string) {
        Objects.requireNonNull(string, "Name is null");
        if (string.equals("SHOWN")) {
            return 1;
        }
        if (string.equals("NOT_SHOWN")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.tutorial.CurriculumTutorialState.".concat(string));
    }
}
