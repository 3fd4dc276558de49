/*
 * Holds integer IDs for color resources as static fields on an abstract class, so callers read
 * them as ColorIds.name without creating an instance. Each int is a resource ID to pass to a color
 * lookup such as Resources.getColor or ContextCompat.getColor, not a color value to paint with
 * directly. The fields are not final, so the compiler does not inline them into callers. Every
 * read fetches the current value, and an assignment from any class changes what all later readers
 * get.
 */
package app.drawable;

/**
 * 颜色资源 ID 常量（R.color）。
 */
public abstract class ColorIds {

    /**
     * If a number here no longer matches the packaged resource table, the lookup returns whatever
     * color owns that ID or throws Resources.NotFoundException.
     */
    public static int black = 2131099681;

    public static int gray = 2131099835;

    /**
     * This is a color resource; DrawableIds.ic_launcher_background is a separate drawable with ID
     * 2131231135, so the class a caller names decides which resource comes back.
     */
    public static int ic_launcher_background = 2131099838;

    public static int color_fff6f6f9 = 2131099749;

    public static int color_fff7f8fa = 2131099750;
    public static int color_0D235D = 2131099701;
    public static int color_333C56 = 2131099709;
    public static int color_E5E6EB = 2131099725;
    public static int color_676767 = 2131099716;
    public static int button_tint = 2131099690;

    public static int color_3067FD = 2131099706;
    public static int color_FF273D = 2131099728;

    // ======== 品牌色 ========

    /** 强调色 */
    public static int colorAccent = 2131099698;
    /** 主色 */
    public static int colorPrimary = 2131099699;
    /** 深主色 */
    public static int colorPrimaryDark = 2131099700;

    // ======== 基础色 ========

    public static int white = 2131100687;
    public static int transparent = 2131100635;

    public static int color_939497 = 2131099720;

    public static int color_7D858D = 2131099717;
    public static int color_7E838A = 2131099719;
    public static int color_979797 = 2131099721;
    public static int color_A4A4A4 = 2131099722;
    public static int color_CCCCCC = 2131099723;
    public static int color_E1E1E1 = 2131099724;
    public static int color_293f3f3f = 2131099704;
    public static int color_1E1E1E = 2131099702;
    public static int color_222222 = 2131099703;
    public static int color_5C6670 = 2131099714;
    public static int color_333333 = 2131099708;
    public static int color_7E7E7E = 2131099718;

    // ======== 蓝色系 ========

    public static int color_3067FC = 2131099705;
    public static int color_316BFD = 2131099707;
    public static int color_4471FF = 2131099711;
    public static int color_FFFFFF = 2131099736;

    // ======== 半透明色 ========

    public static int color_66000000 = 2131099715;
    public static int color_33FFFFFF = 2131099710;

    public static int color_F4D6A1 = 2131099726;
    public static int color_531A06 = 2131099713;
    public static int color_e6000000 = 2131099737;

    // ======== 多色值 ========

    public static int color_FA2C37 = 2131099727;
    public static int color_FF3400 = 2131099729;
    public static int color_FF4735 = 2131099730;
    public static int color_FF5E36 = 2131099731;
    public static int color_FF7C25 = 2131099732;
    public static int color_FF860A = 2131099733;
    public static int color_FFA86E = 2131099734;
    public static int color_FFD3B6 = 2131099735;
    public static int color_4dff6d0d = 2131099712;
    public static int color_ff00a870 = 2131099738;
    public static int color_ff1956fc = 2131099739;
    public static int color_ff1d1d1d = 2131099740;
    /**
     * This is separate from color_3067FC (2131099705 against 2131099741): the two IDs name
     * different entries, so changing one resource leaves views that use the other unchanged.
     */
    public static int color_ff3067fc = 2131099741;
    public static int color_ff333c55 = 2131099742;
    public static int color_ff372B4D1 = 2131099743;
    public static int color_ff3f6eff = 2131099744;
    public static int color_ff575b6a = 2131099745;
    public static int color_ff7e7e7e = 2131099746;
    public static int color_ffa4a4a4 = 2131099747;
    public static int color_ffe5e6eb = 2131099748;
    public static int color_ffff6d0d = 2131099751;
}
