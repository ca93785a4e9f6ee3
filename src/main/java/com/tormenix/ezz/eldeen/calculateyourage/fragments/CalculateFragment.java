/*
 * Reads a birth date typed as day, month and year, validates it, and computes an age through
 * CalculateYourAgeMilady or CalculateYourAgeHijri, depending on which calendar button is checked.
 * The outcome is packed into a Result under the key "result" in a shared Bundle. onViewCreated
 * binds the views, starts banner, rewarded and interstitial ad loading, and wires the calculate
 * button through action(). A successful calculation opens alertDialog(), where the user picks the
 * rewarded or the interstitial ad route; each route navigates to the result screen with the
 * Bundle, directly when its ad is not loaded. Failed input plays a random error sound and raises
 * errorCount, and reward points and a launch counter live in SharedPreferences.
 */
package com.tormenix.ezz.eldeen.calculateyourage.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tormenix.ezz.eldeen.calculateyourage.Arrays;
import com.tormenix.ezz.eldeen.calculateyourage.CalculateYourAgeHijri;
import com.tormenix.ezz.eldeen.calculateyourage.CalculateYourAgeMilady;
import com.tormenix.ezz.eldeen.calculateyourage.MainActivity;
import com.tormenix.ezz.eldeen.calculateyourage.R;
import com.tormenix.ezz.eldeen.calculateyourage.Result;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Random;

public class CalculateFragment extends Fragment {

    private EditText day,month,year;
    private RadioButton milady, hijri,male,female;
    private TextView rate;
    private Button calculate;
    /**
     * Filled on each calculate click and handed to the result destination on navigation; it is
     * reused across clicks, so the "result" entry is overwritten every time.
     */
    Bundle bundle;
    private com.google.android.gms.ads.AdView adView;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Read from preferences when the view is created. The rate dialog appears only when it equals
     * 1, and its first two buttons store 2 or 3 so the dialog stops appearing.
     */
    private int counter;
    /**
     * Counts failed calculation attempts since the last forced interstitial; it is not saved, so
     * it starts at 0 whenever the fragment is created.
     */
    private int errorCount = 0;
    /**
     * Kept so the previous error sound can be stopped before a new one starts.
     */
    private MediaPlayer mediaPlayer;
    private static final String TAG = "CalculateFragment";
    /**
     * Null until the load callback delivers an ad; callers check it before showing.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Preference key holding the running total of earned reward points, which is also shown in the
     * rate view.
     */
    public static final String REWARD_AMOUNT = "rewardAmount";
    /**
     * Null until a rewarded ad loads, and reset to null when loading fails.
     */
    private RewardedAd mRewardedAd;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences must be opened here, before the counter and the reward total are read
        // further down.
        sharedPreferences = getContext().getSharedPreferences(MainActivity.APPS, Context.MODE_PRIVATE);
        adView = view.findViewById(R.id.adView_calculate);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Rewarded and interstitial ads are requested only after the SDK reports initialization.
        // Both ad fields may therefore still be null after the first calculation, in which case
        // the dialog navigates without an ad.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadRewardedAd();
                loadInterstitialAd();
            }
        });
        bundle = new Bundle();
        day = view.findViewById(R.id.days);
        month = view.findViewById(R.id.months);
        year = view.findViewById(R.id.years);
        milady = view.findViewById(R.id.milady);
        hijri = view.findViewById(R.id.hijri);
        calculate = view.findViewById(R.id.calculate);
        rate = view.findViewById(R.id.rate);
        male = view.findViewById(R.id.male);
        female = view.findViewById(R.id.female);
        // Called only after every view is bound, because the click listener reads them.
        action();

        // Back on this screen closes the whole activity instead of returning to an earlier
        // destination. Registering the callback with the view lifecycle owner removes it when this
        // view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        counter = sharedPreferences.getInt(MainActivity.COUNTER, 0);
        editor = sharedPreferences.edit();
        // Appending an empty string turns the int into text; setText with a plain int would be
        // taken as a string resource id.
        rate.setText(sharedPreferences.getInt(REWARD_AMOUNT, 0) + "");
        if (counter == 1) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("تقييم ...")
                    .setMessage("يمكنك الان تقييم التطبيق بعد استخدامك له...\nاو مشاهدة تطبيقاتنا على المتجر")
                    .setPositiveButton("تقييم الان", (dialog, which) -> {
                        Rate_App();
                        editor.putInt(MainActivity.COUNTER, 2);
                        editor.apply();
                    })
                    .setNegativeButton("مشاهدة تطبيقات اخرى", (dialog, which) -> {
                        MoreApp();
                        editor.putInt(MainActivity.COUNTER, 3);
                        editor.apply();
                    })
                    .setNeutralButton("تذكير لاحقًا", (dialog, which) -> {
                        this.onDestroy();
                    })
                    .create()
                    .show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calculate_fragment, container, false);
    }

    private void action() {
        // Each click validates in stages, and each failing stage plays its own sound array. A bad
        // length plays error6, a month outside 1–12 error5, and a day outside the month error4. A
        // year out of range plays error2, and a calculation exception plays error1 (milady) or
        // error3 (hijri).
        calculate.setOnClickListener(v -> {
            String getDay = day.getText().toString();
            String getMonth = month.getText().toString();
            String getYear = year.getText().toString();
            Result result = null;
            // Once three failures have accumulated, the next click first shows an interstitial and
            // resets the count. For example, three bad inputs followed by a fourth click shows the
            // ad before that fourth input is validated.
            if (errorCount>=3){
                showInterstitialAd();
                errorCount=0;
            }
            boolean showDialog = false;
            // Days per month, indexed by month minus one. February becomes 29 when the year is
            // divisible by 4: 2024 accepts day 29 of month 2, while 2023 rejects it with error4.
            int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
            if (checkDay(getDay) && checkMonth(getMonth) && checkYear(getYear)) {
                if (Integer.parseInt(getYear) % 4 == 0) {
                    days[1] = 29;
                }
                if (Integer.parseInt(getMonth) >= 1 && Integer.parseInt(getMonth) <= 12) {
                    // Rejects day 0 and any day past the month's end; for example, day 31 of month
                    // 4 fails because days[3] is 30.
                    if (Integer.parseInt(getDay) >= 1 && Integer.parseInt(getDay) <= days[Integer.parseInt(getMonth) - 1]) {

                        // Built before the calendar branch because the hijri branch also uses it
                        // to find the current hijri year. The date string is not zero-padded, e.g.
                        // "1990-5-7".
                        CalculateYourAgeMilady calculateYourAgeMilady = new CalculateYourAgeMilady(getYear + "-" + getMonth + "-" + getDay);
                        if (milady.isChecked()) {
                            System.out.println("year : "+getYear);
                            // Milady years must lie between 1900 and the current year inclusive.
                            if (Integer.parseInt(getYear)< 1900 || Integer.parseInt(getYear)> Calendar.getInstance().get(Calendar.YEAR))
                            {
                                sound(Arrays.error2);
                                errorCount++;
                            }else {
                                try {
                                    // type is 0 for this branch, and gender is 0 when male is
                                    // checked, otherwise 1.
                                    result =new Result(calculateYourAgeMilady.getDate(), calculateYourAgeMilady.convertMiladyToHijri().replace("Hijrah-umalqura AH ", ""), calculateYourAgeMilady.getYourAge(), calculateYourAgeMilady.getDayName(calculateYourAgeMilady.getCalendar())
                                            , calculateYourAgeMilady.getNextBirthday(),calculateYourAgeMilady.getDayName(calculateYourAgeMilady.getNextBirthdayCalendar()), calculateYourAgeMilady.getHijriAge(), calculateYourAgeMilady.getAgeForMonths(), calculateYourAgeMilady.getAgeForWeeks(), calculateYourAgeMilady.getAgeForDays(), calculateYourAgeMilady.getAgeForHours(), calculateYourAgeMilady.getAgeForMinutes(), calculateYourAgeMilady.getAgeForSeconds(), 0, male.isChecked() ? 0 : 1);

                                    // Only a fully built Result sets showDialog; any exception
                                    // leaves result null and no dialog opens.
                                    showDialog = true;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    sound(Arrays.error1);
                                    errorCount++;
                                    System.out.println("milady" + e.getMessage());

                                } catch (Exception e) {
                                    sound(Arrays.error1);
                                    errorCount++;
                                    System.out.println("milady" + e.getMessage());

                                }
                            }
                        } else {
                            //Hijri
                            Calendar calendar = Calendar.getInstance();
                            // The lower bound is 1300. The upper bound is today's hijri year:
                            // today's calendar is converted, the prefix is stripped, and the first
                            // dash-separated part is parsed as an int.
                            if (Integer.parseInt(getYear)< 1300|| Integer.parseInt(getYear)> Integer.parseInt(calculateYourAgeMilady.convertMiladyToHijri(calendar).replace("Hijrah-umalqura AH ", "").split("-")[0]))
                            {
                                sound(Arrays.error2);
                                errorCount++;

                            }else {
                                // Hijri input has already passed the fixed month-length table
                                // above before it reaches this point.
                                CalculateYourAgeHijri ageHijri = new CalculateYourAgeHijri(getYear + "-" + getMonth + "-" + getDay);
                                try {

                                    // Here the slots receive hijri-side values. The milady slot
                                    // gets the entered date, the hijri slot its converted
                                    // counterpart, ageMilady gets getHijriAge and ageHijri gets
                                    // getYourAge, with type 1. Readers must use type to interpret
                                    // them, and gender is 1 when female is checked, otherwise 0.
                                    result = new Result(ageHijri.getDate(), ageHijri.convertHijriToMilady(), ageHijri.getHijriAge(), ageHijri.getDayName(ageHijri.getCalendar()), ageHijri.getNextBirthday(),ageHijri.getDayName(ageHijri.getNextBirthdayCalendar()), ageHijri.getYourAge(), ageHijri.getAgeForMonths(), ageHijri.getAgeForWeeks(), ageHijri.getAgeForDays(), ageHijri.getAgeForHours(), ageHijri.getAgeForMinutes(), ageHijri.getAgeForSeconds(), 1, female.isChecked() ? 1 : 0);
                                    showDialog = true;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    sound(Arrays.error3);
                                    errorCount++;
                                    System.out.println("Hijri" + e.getMessage());

                                } catch (Exception e) {
                                    sound(Arrays.error3);
                                    errorCount++;
                                    System.out.println("Hijri" + e.getMessage());

                                }
                            }
                        }

                    } else {
                        sound(Arrays.error4);
                        errorCount++;
                    }
                } else {
                    sound(Arrays.error5);
                    errorCount++;
                }
            } else {
                sound(Arrays.error6);
                errorCount++;
            }
            // Stored even on failure, so a null result replaces any earlier one; navigation
            // follows only when showDialog is true.
            bundle.putParcelable("result", result);
            if (showDialog) {
                alertDialog();
            }
        });
    }

    /**
     * Offers two routes to the result screen: the positive button goes through the rewarded ad and
     * the negative button through the interstitial. Each route navigates immediately when its ad
     * object is null.
     */
    private void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("تنبيه ...");
        builder.setMessage("ذا اردت ان يتم حساب عمرك لابد من مشاهدة الاعلان بقيمة 30 نقطة");
        builder.setPositiveButton("مشاهدة", (dialog, which) -> {
            // Navigation can come from the reward listener in showRewardedAd as well as from
            // onAdShowedFullScreenContent below.
            showRewardedAd();//show Video AD
            if (mRewardedAd != null) {
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Navigates as soon as the ad appears on screen, using the Bundle filled
                        // by the last successful click.
                        Navigation.findNavController(getView()).navigate(R.id.resultFragment, bundle);

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                    }
                });
            } else {
                Navigation.findNavController(getView()).navigate(R.id.resultFragment, bundle);
            }
        });
        builder.setNegativeButton("احسب", (dialog, which) -> {
            // showInterstitialAd also starts loading the next interstitial, and when that load
            // completes it replaces mInterstitialAd.
            showInterstitialAd();
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Navigation.findNavController(getView()).navigate(R.id.resultFragment, bundle);
                        // Cleared after showing so the same ad object is not shown a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            } else {
                Navigation.findNavController(getView()).navigate(R.id.resultFragment, bundle);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the loaded rewarded ad, if any. When the user earns the reward, the amount is added to
     * the stored total: a stored 30 plus an amount of 30 saves 60. The result screen then opens if
     * the view still exists, and the next rewarded ad is requested.
     */
    private void showRewardedAd() {
        if (mRewardedAd != null) {
            Activity activityContext = getActivity();
            mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    editor.putInt(REWARD_AMOUNT, sharedPreferences.getInt(REWARD_AMOUNT, 0) + rewardAmount);
                    editor.apply();
                    // The view may be gone by the time the reward arrives, and findNavController
                    // needs an existing view.
                    if (getView() != null) {
                        Navigation.findNavController(getView()).navigate(R.id.resultFragment, bundle);
                    }

                    loadRewardedAd();
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Asynchronous: mRewardedAd keeps its old value until a callback runs, which either stores the
     * new ad or clears the field on failure.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(getContext(),
                    "YOUR_REWARDED_AD_UNIT_ID",
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error.
                            Log.d(TAG, loadAdError.getMessage());
                            mRewardedAd = null;

                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            mRewardedAd = rewardedAd;
                            Log.d(TAG, "Ad was loaded.");

                        }
                    });
    }

    /**
     * Picks one sound resource at random from the array, at an index from 0 to length minus 1; an
     * array of three ids yields 0, 1 or 2, and an empty array makes nextInt throw. Any sound still
     * playing is stopped first, so error sounds do not overlap.
     */
    private void sound(int[] error) {

        final Random random = new Random();
        int randomInt = random.nextInt(error.length);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        mediaPlayer = MediaPlayer.create(getContext(), error[randomInt]);
        mediaPlayer.start();

    }

    /**
     * Checks only the character count, 1 or 2: "7" and "07" pass while "" and "123" fail. Numeric
     * ranges are checked in action().
     */
    private boolean checkDay(String getDay) {
        return getDay.length() <= 2 && getDay.length() > 0;
    }

    private boolean checkMonth(String getMonth) {
        return getMonth.length() <= 2 && getMonth.length() > 0;
    }

    /**
     * Allows 1 to 4 characters; the year limits depend on the chosen calendar and are applied in
     * action().
     */
    private boolean checkYear(String getYear) {
        return getYear.length() <= 4 && getYear.length() > 0;
    }

    /**
     * Opens a developer page URL in whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    public void MoreApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=sample+developer"));
        startActivity(intent);

    }

    /**
     * Opens this app's store listing through an ACTION_VIEW intent.
     */
    public void Rate_App() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tormenix.ezz.eldeen.calculateyourage"));
        startActivity(intent);
    }

    /**
     * Requests an interstitial. On success the field holds the ad until it is shown; on failure
     * the field is set to null, so callers fall back to direct navigation.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Shows the current interstitial if one is loaded, then always requests a new one, even when
     * nothing was shown.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            Activity activityContext = getActivity();
            mInterstitialAd.show(activityContext);
        }
        loadInterstitialAd();

    }
}
