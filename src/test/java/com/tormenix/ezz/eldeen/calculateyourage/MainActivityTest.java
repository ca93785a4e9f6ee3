package com.tormenix.ezz.eldeen.calculateyourage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tormenix.ezz.eldeen.calculateyourage.fragments.CalculateFragment;
import com.tormenix.ezz.eldeen.calculateyourage.fragments.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void showsTheSplashThenTheCalculateScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof SplashFragment);
        assertNotNull(activity.findViewById(R.id.app_name).getAnimation());

        assertTrue(shown(waitOutSplash(activity)) instanceof CalculateFragment);
        assertNotNull(activity.findViewById(R.id.calculate));
    }
}
