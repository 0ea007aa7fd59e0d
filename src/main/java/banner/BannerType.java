package banner;

/**
 * Banner sizes of the main screen: MAIN, a standard banner that loadBanner sizes to the screen,
 * and DIALOG, the exit dialog's medium rectangle, which loadBanner uses as given.
 */
public final class BannerType {
    public static final j2.h_2 MAIN = new j2.h_2(320, 50);
    public static final j2.h_2 DIALOG = j2.h_2.k;
}
