/*
 * Exposes dimension resource IDs as static, non-final int fields on an abstract class. A caller
 * passes one to a dimension lookup such as Resources.getDimensionPixelSize to get a size; the int
 * itself is not a size.
 */
package app.drawable;

/**
 * 尺寸资源 ID 常量（R.dimen）。
 *
 * <h3>命名规则</h3>
 * <ul>
 *   <li><b>text_size_*</b> — 文字大小尺寸</li>
 *   <li><b>margin_padding_*</b> — 间距尺寸</li>
 *   <li><b>other_size_*</b> — 其他尺寸</li>
 * </ul>
 */
public abstract class DimenIds {

    // ======== 文字尺寸 ========

    public static int text_size_13 = 2131166050;
    /** Toolbar 标题文字 */
    public static int toolbar_title_size_16 = 2131166055;
    /** Toolbar 文字内边距 */
    public static int toolbar_text_padding_14 = 2131166054;
    public static int other_text_size_15 = 2131166035;
    public static int other_size_4 = 2131166034;

    // ======== 间距尺寸 ========

    /** 左右间距 */
    public static int margin_padding_leftRight = 2131165759;
    /** 上下间距 */
    public static int margin_padding_topBottom = 2131165760;
    public static int margin_padding_12 = 2131165753;
    public static int margin_padding_16 = 2131165754;
    public static int margin_padding_26 = 2131165755;
    public static int margin_padding_46 = 2131165756;
    public static int margin_padding_10 = 2131165751;
    /**
     * margin_padding_10 (2131165751) and margin_padding_105 (2131165752) are separate fields, so a
     * one-character slip in the name silently picks the other resource with no compile error.
     */
    public static int margin_padding_105 = 2131165752;
    public static int margin_padding_5 = 2131165757;
    public static int margin_padding_8 = 2131165758;

    // ======== 布局尺寸 ========

    /** FAB 按钮外边距 */
    public static int fab_margin = 2131165335;
    /**
     * toolbar is its own dimension ID, distinct from toolbar_title_size_16 and
     * toolbar_text_padding_14.
     */
    public static int toolbar = 2131166053;
    /** Dialog 圆角 */
    public static int dialog_corners = 2131165331;
}
