package model;

/** One language row: its title, its flag drawable id and its locale code. */
public final class LanguageItem {
    public final String title;
    public final int id;
    public final String code;

    public LanguageItem(String title, int id, String code) {
        this.title = title;
        this.id = id;
        this.code = code;
    }
}
