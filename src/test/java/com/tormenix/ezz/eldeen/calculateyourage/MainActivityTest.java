package com.tormenix.ezz.eldeen.calculateyourage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tormenix.ezz.eldeen.calculateyourage.fragments.CalculateFragment;
import com.tormenix.ezz.eldeen.calculateyourage.fragments.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The fragment that MainActivity's nav host shows now. */
    public static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits out the splash screen's 3 s. */
    public static MainActivity waitOutSplash(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 50 && !(shown(activity) instanceof CalculateFragment); i++) {
            Thread.sleep(100);
        }
        return activity;
    }

    /** Starts the app as its launcher does and waits out the splash screen. */
    public static MainActivity start() throws InterruptedException {
        return waitOutSplash(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Types the birth date, picks the calendar and gender, and presses calculate. */
    public static void calculate(MainActivity activity, String day, String month, String year, int calendar, int gender) {
        ((EditText) activity.findViewById(R.id.days)).setText(day);
        ((EditText) activity.findViewById(R.id.months)).setText(month);
        ((EditText) activity.findViewById(R.id.years)).setText(year);
        ((RadioButton) activity.findViewById(calendar)).setChecked(true);
        ((RadioButton) activity.findViewById(gender)).setChecked(true);
        activity.findViewById(R.id.calculate).performClick();
    }

    @Test
    public void showsTheSplashThenTheCalculateScreen() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof SplashFragment);
        assertNotNull(activity.findViewById(R.id.app_name).getAnimation());

        assertTrue(shown(waitOutSplash(activity)) instanceof CalculateFragment);
        assertNotNull(activity.findViewById(R.id.calculate));

        // Turning the device later keeps the screen as it is, past the splash's 3 s.
        Fragment turned = shown(controller.recreate().get());
        Thread.sleep(3200);
        assertSame(turned, shown(controller.get()));
    }
}
