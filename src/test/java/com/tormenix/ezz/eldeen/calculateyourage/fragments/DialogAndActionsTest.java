package com.tormenix.ezz.eldeen.calculateyourage.fragments;

import static com.tormenix.ezz.eldeen.calculateyourage.MainActivityTest.calculate;
import static com.tormenix.ezz.eldeen.calculateyourage.MainActivityTest.shown;
import static com.tormenix.ezz.eldeen.calculateyourage.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tormenix.ezz.eldeen.calculateyourage.MainActivity;
import com.tormenix.ezz.eldeen.calculateyourage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogAndActionsTest {

    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("apps", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // The device's media player knows every clip the app ships.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the app and runs its tasks one by one only until the calculate screen is up, before its ads load. */
    private static MainActivity startBeforeAdsLoad() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100; i++) {
            Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (fragment instanceof CalculateFragment && fragment.getView() != null) {
                break;
            }
            if (looper.isIdle()) {
                Thread.sleep(50);
            } else {
                looper.runOneTask();
            }
        }
        return activity;
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchingTheRewardedAdAddsItsPointsAndOpensTheResult() throws InterruptedException {
        MainActivity activity = start();
        calculate(activity, "1", "1", "1990", R.id.milady, R.id.male);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shown(activity) instanceof ResultFragment);
        assertEquals(30, preferences.getInt(CalculateFragment.REWARD_AMOUNT, 0));

        activity.findViewById(R.id.again).performClick();
        assertTrue(shown(activity) instanceof CalculateFragment);
        assertEquals("30", ((TextView) activity.findViewById(R.id.rate)).getText().toString());
    }

    @Test
    public void bothDialogButtonsOpenTheResultBeforeAnyAdHasLoaded() throws InterruptedException {
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            MainActivity activity = startBeforeAdsLoad();
            calculate(activity, "1", "1", "1990", R.id.milady, R.id.female);
            press(button);
            assertTrue(shown(activity) instanceof ResultFragment);
        }
        assertEquals(0, preferences.getInt(CalculateFragment.REWARD_AMOUNT, 0));
    }

    @Test
    public void resultScreenSharesGoesAgainAndStaysOnBackPress() throws InterruptedException {
        MainActivity activity = start();
        calculate(activity, "1", "1", "1990", R.id.milady, R.id.male);
        press(AlertDialog.BUTTON_NEGATIVE);

        activity.findViewById(R.id.shear).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("اضغط على الزر في الاعلى", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof ResultFragment);

        activity.findViewById(R.id.again).performClick();
        assertTrue(shown(activity) instanceof CalculateFragment);
        assertEquals(1, preferences.getInt(MainActivity.COUNTER, 0));
    }

    @Test
    public void ratePromptOpensTheStoreOrOtherAppsOrWaits() throws InterruptedException {
        Object[][] choices = {
                {AlertDialog.BUTTON_POSITIVE, "https://play.google.com/store/apps/details?id=com.tormenix.ezz.eldeen.calculateyourage", 2},
                {AlertDialog.BUTTON_NEGATIVE, "https://play.google.com/store/apps/developer?id=sample+developer", 3},
                {AlertDialog.BUTTON_NEUTRAL, null, 1},
        };
        for (Object[] choice : choices) {
            preferences.edit().putInt(MainActivity.COUNTER, 1).commit();
            MainActivity activity = start();
            press((int) choice[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (choice[1] == null) {
                assertNull(intent);
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(choice[1], intent.getDataString());
            }
            assertEquals(choice[2], preferences.getInt(MainActivity.COUNTER, 0));

            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void bannersLoadOnBothScreens() throws InterruptedException {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView_calculate).getVisibility());
        calculate(activity, "1", "1", "1990", R.id.milady, R.id.male);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView_result).getVisibility());
    }
}
