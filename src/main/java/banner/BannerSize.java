package banner;

/** The list screens' banner: a standard banner that loadBanner sizes to the screen. */
public final class BannerSize {
    public static final j2.h_2 DEFAULT = BannerType.MAIN;
}
