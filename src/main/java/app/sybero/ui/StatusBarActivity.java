package app.sybero.ui;

import android.app.Activity;
import android.view.View;

public abstract class StatusBarActivity extends Activity {

    public final void setStatusBarStyle(String str) {
        View decorView = getWindow().getDecorView();
        String str2 = "";
        try {
            // EMUI version from the system properties; stays empty when it cannot be read
            Class<?> cls = Class.forName("android.os.SystemProperties");
            str2 = (String) cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.build.version.emui");
        } catch (Exception unused) {
        }
        // EMUI 3.1 keeps the translucent status bar flag
        if (!"EmotionUI_3.1".equals(str2)) {
            getWindow().clearFlags(67108864);
        }
        // Only the value used for styles other than "black" (13314) carries the light status bar
        // bit (0x2000), which draws dark status icons.
        decorView.setSystemUiVisibility(!"black".equals(str) ? 13314 : 5378);
        // Integer.MIN_VALUE is the draws-system-bar-backgrounds flag; without it the transparent
        // color set next is not applied.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(0);
    }
}
