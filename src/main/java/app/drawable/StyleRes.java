/*
 * Holds eight named int constants read by name. As in the other tables here, the fields are static
 * but not final, so any code can reassign them.
 */
package app.drawable;

public abstract class StyleRes {
    public static int Base_Theme_Vellara_driver = 2131951706;
    public static int MoneyEditText = 2131951930;
    public static int MoneyEditText2 = 2131951931;
    public static int Theme_Vellara_driver = 2131952247;
    public static int Theme_Vellara_driver_actionbar = 2131952248;
    public static int Widget_App_RadioButton = 2131952446;
    public static int base_dialog = 2131952836;
    public static int popWindow_animation = 2131952840;
}
