package com.vellara.driver.ui;

import com.vellara.driver.GoogleApplication;
import com.vellara.driver.Phone;

import org.junit.Before;
import org.robolectric.annotation.Config;

/** The app as its Google-map build runs (GoogleApplication: map type GOOGLE), on a phone with Play services. */
@Config(application = GoogleApplication.class)
public abstract class GoogleAppTest extends AppTest {
    @Before
    public void playServices() {
        Phone.installPlayServices();
    }
}
