package jp.studysapurienglish.everyday;

/**
 * Data-binding property ids, as the data-binding compiler would generate them; the values are the
 * ones the binding classes compare against (CoachBindingImpl treats 16 as visibility,
 * SettingsFragmentBindingImpl 24 as its view model's settings).
 */
public class BR {
    public static final int _all = 0;
    public static final int visibility = 16;
    public static final int settings = 24;
}
