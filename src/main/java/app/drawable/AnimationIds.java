package app.drawable;

/**
 * 动画资源 ID 常量（R.anim）。
 */
public abstract class AnimationIds {

    /** Fragment 进入动画 */
    public static int frag_in_animation = 2130771996;

    /** Fragment 退出动画 */
    public static int frag_out_animation = 2130771997;

    /** PopupWindow 弹出动画 */
    public static int popwindow_in_animation = 2130772018;

    /** PopupWindow 收起动画 */
    public static int popwindow_out_animation = 2130772019;
}
