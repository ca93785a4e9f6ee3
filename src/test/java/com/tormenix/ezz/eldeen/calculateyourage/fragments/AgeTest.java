package com.tormenix.ezz.eldeen.calculateyourage.fragments;

import static com.tormenix.ezz.eldeen.calculateyourage.MainActivityTest.calculate;
import static com.tormenix.ezz.eldeen.calculateyourage.MainActivityTest.shown;
import static com.tormenix.ezz.eldeen.calculateyourage.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.tormenix.ezz.eldeen.calculateyourage.Arrays;
import com.tormenix.ezz.eldeen.calculateyourage.Female;
import com.tormenix.ezz.eldeen.calculateyourage.MainActivity;
import com.tormenix.ezz.eldeen.calculateyourage.Male;
import com.tormenix.ezz.eldeen.calculateyourage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AgeTest {

    private static final Locale ARABIC = new Locale("ar");
    private MainActivity activity;
    private DataSource played;

    @Before
    public void setUp() throws InterruptedException {
        // The device's media player knows every clip the app ships; note the last one played.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played = dataSource;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        activity = start();
    }

    private void assertPlayedOneOf(int[] clips) {
        for (int clip : clips) {
            if (DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + clip).equals(played)) {
                return;
            }
        }
        throw new AssertionError("played " + played);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void calculateInDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ResultFragment);
    }

    @Test
    public void gregorianBirthDateShowsTheAgeAndPlaysAClipForItsBand() {
        LocalDate birth = LocalDate.of(1990, 1, 1), today = LocalDate.now();
        calculate(activity, "1", "1", "1990", R.id.milady, R.id.male);
        calculateInDialog();

        Period age = Period.between(birth, today);
        assertEquals("ميلادي : 1990-1-1", text(R.id.brathdaymilady));
        assertEquals("هجري : " + DateTimeFormatter.ofPattern("yyyy-MM-dd").format(HijrahDate.from(birth)), text(R.id.barthdayhijri));
        assertEquals(age.getYears() + " سنة " + age.getMonths() + " شهور " + age.getDays() + " ايام ", text(R.id.age));
        assertEquals(" لقد ولدت يوم " + birth.getDayOfWeek().getDisplayName(TextStyle.FULL, ARABIC), text(R.id.day_of_week));
        LocalDate next = birth.withYear(today.getYear() + (today.getDayOfYear() > 1 ? 1 : 0));
        assertEquals("وسيكون يوم " + next.getDayOfWeek().getDisplayName(TextStyle.FULL, ARABIC), text(R.id.Your_next_birthday_day));
        long days = ChronoUnit.HOURS.between(birth.atStartOfDay(ZoneId.systemDefault()), today.atStartOfDay(ZoneId.systemDefault())) / 24;
        assertEquals("عمرك بالايام : " + days, text(R.id.days_result));
        assertPlayedOneOf(new Male().getResult4());
    }

    @Test
    public void hijriBirthDateShowsTheAgeAndPlaysAClipForItsYears() {
        HijrahDate birth = HijrahDate.of(1380, 1, 1), today = HijrahDate.now();
        calculate(activity, "1", "1", "1380", R.id.hijri, R.id.female);
        calculateInDialog();

        assertEquals("هجري : 1380-1-1", text(R.id.brathdaymilady));
        assertEquals("ميلادي : " + LocalDate.from(birth), text(R.id.barthdayhijri));
        assertEquals("عمرك بالميلادي", text(R.id.ages));
        int years = today.get(ChronoField.YEAR) - 1380;
        assertTrue(text(R.id.age), text(R.id.age).startsWith(years + " سنة " + (today.get(ChronoField.MONTH_OF_YEAR) - 1) + " شهور "));
        assertEquals(" لقد ولدت يوم " + LocalDate.from(birth).getDayOfWeek().getDisplayName(TextStyle.FULL, ARABIC), text(R.id.day_of_week));
        // Some 68 Hijri years: the band of 50 to 80, whatever the day of the month.
        assertPlayedOneOf(new Female().getResult5());
    }

    @Test
    public void eachInputErrorPlaysItsOwnClipsAndTheFourthPressShowsAnAd() {
        int thisYear = LocalDate.now().getYear();
        int thisHijriYear = HijrahDate.now().get(ChronoField.YEAR);
        Object[][] cases = {
                {"", "1", "1990", R.id.milady, Arrays.error6},
                {"1", "1", "19900", R.id.milady, Arrays.error6},
                {"1", "13", "1990", R.id.milady, Arrays.error5},
                {"31", "4", "1990", R.id.milady, Arrays.error4},
                {"1", "1", "" + (thisYear + 1), R.id.milady, Arrays.error2},
                {"1", "1", "" + (thisHijriYear + 1), R.id.hijri, Arrays.error2},
                {"1", "1", "1299", R.id.hijri, Arrays.error2},
                {"31", "1", "1400", R.id.hijri, Arrays.error3},
        };
        boolean[] adShown = {false};
        for (int i = 0; i < cases.length; i++) {
            if (i == 3) {
                CalculateFragment fragment = (CalculateFragment) shown(activity);
                fragment.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        adShown[0] = true;
                    }
                });
            }
            calculate(activity, (String) cases[i][0], (String) cases[i][1], (String) cases[i][2], (int) cases[i][3], R.id.male);
            assertPlayedOneOf((int[]) cases[i][4]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("after press " + (i + 1), i >= 3, adShown[0]);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
