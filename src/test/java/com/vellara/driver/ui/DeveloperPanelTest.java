package com.vellara.driver.ui;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.vellara.driver.R;
import com.vellara.driver.model.DriverManager;

import org.junit.Test;

/** The developer panel's logout, the panel put in the main screen's place. */
public class DeveloperPanelTest extends AppTest {
    private void open(Fragment panel) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, panel).commitNow();
    }

    @Test
    public void mainPanelLogsOut() {
        home();
        open(new MainFragmentTest());
        view(R.id.btn_logout).performClick();
        waitFor("the login steps", () -> screen() instanceof LoginFragment);
        assertNull(DriverManager.INSTANCE.getToken().getValue());
    }
}
