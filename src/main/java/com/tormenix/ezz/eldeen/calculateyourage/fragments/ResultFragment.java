/*
 * Shows the age results passed in as a Result argument, plays a random sound clip chosen by gender
 * and age bracket, and wires share and recalculate buttons alongside banner and interstitial ads.
 * onViewCreated binds every view, starts the ads and blocks back navigation. It then calls
 * result(), which fills the text and hands the leading age number to sound(), and finally
 * action(), which attaches the click handlers. The interstitial lives in mInterstitialAd: it is
 * first loaded after MobileAds initialization and reloaded each time showInterstitialAd runs. The
 * mediaPlayer field is shared by sound() and the again button, so a playing clip can be stopped
 * before the screen is left.
 */
package com.tormenix.ezz.eldeen.calculateyourage.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tormenix.ezz.eldeen.calculateyourage.Female;
import com.tormenix.ezz.eldeen.calculateyourage.Gender;
import com.tormenix.ezz.eldeen.calculateyourage.MainActivity;
import com.tormenix.ezz.eldeen.calculateyourage.Male;
import com.tormenix.ezz.eldeen.calculateyourage.R;
import com.tormenix.ezz.eldeen.calculateyourage.Result;

import java.util.Random;

public class ResultFragment extends Fragment {
    private static final String TAG = "ResultFragment";
    private TextView brathdaymilady;
    private TextView barthdayhijri;
    private TextView age;
    private TextView Your_next_birthday;

    private TextView day_of_week;
    private TextView Your_next_birthday_day;
    private TextView age_hijri;
    private TextView months_result;
    private TextView weeks_result;
    private TextView days_result;
    private TextView hours_result;
    private TextView minutes_result;
    private TextView seconds_result;
    private TextView ages;
    private ImageButton shear, again;
    private AdView mAdView;
    /**
     * Holds the clip started by sound(). It stays null until result() runs, and both sound() and
     * the again button stop it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Null until a load succeeds, and set back to null when a load fails, so showInterstitialAd
     * only shows an ad that has finished loading.
     */
    private InterstitialAd mInterstitialAd;
    private SharedPreferences sharedPreferences;

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    /**
     * Created once in onViewCreated from sharedPreferences and reused by the again button to write
     * the counter.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.result_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdView = view.findViewById(R.id.adView_result);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The first interstitial request waits until SDK initialization completes. Until then
        // mInterstitialAd is null, so pressing again shows no ad.
        MobileAds.initialize(getContext(), initializationStatus -> loadInterstitialAd());
        brathdaymilady = view.findViewById(R.id.brathdaymilady);
        barthdayhijri = view.findViewById(R.id.barthdayhijri);
        age = view.findViewById(R.id.age);

        day_of_week = view.findViewById(R.id.day_of_week);
        Your_next_birthday = view.findViewById(R.id.Your_next_birthday);
        Your_next_birthday_day = view.findViewById(R.id.Your_next_birthday_day);


        age_hijri = view.findViewById(R.id.age_hijri);
        months_result = view.findViewById(R.id.months_result);
        weeks_result = view.findViewById(R.id.weeks_result);
        days_result = view.findViewById(R.id.days_result);
        hours_result = view.findViewById(R.id.hours_result);
        minutes_result = view.findViewById(R.id.minutes_result);
        seconds_result = view.findViewById(R.id.seconds_result);
        ages = view.findViewById(R.id.ages);
        shear = view.findViewById(R.id.shear);
        again = view.findViewById(R.id.again);
        // Uses the preference file named by MainActivity.APPS, so the counter written by the again
        // button lives in that file.
        sharedPreferences=getContext().getSharedPreferences(MainActivity.APPS, Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // Replaces the system back action with a toast, so this screen is left through the again
        // button. Registering with the view lifecycle owner removes the callback when this view is
        // destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Toast.makeText(getContext(), "اضغط على الزر في الاعلى", Toast.LENGTH_SHORT).show();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),callback);
        // result() must run after every view is bound, because it writes into them and starts the
        // sound.
        result();

        action();
    }

    private void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareBody = "تطبيق رائع يضيف المتعة الى حياتك ويوجد به عدة مؤثرات صوتية للضحك والترفيه" + " \n" +
                "التطبيق عبارة عن احسب عمرك مع فريد" + " https://play.google.com/store/apps/details?id=com.example.agecalculator" + "\n\n";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, R.string.app_name);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser shows the app picker on each share.
        startActivity(Intent.createChooser(sendIntent, "مشاركة التطبيق"));
    }

    private void action() {
        shear.setOnClickListener(view -> {

            share();
        });
        again.setOnClickListener(view -> {
            // Shows any ready interstitial before navigating; showInterstitialAd also requests the
            // next one.
            showInterstitialAd();
            // Stops the clip so it does not keep playing after navigation away from this screen.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            Navigation.findNavController(getView()).navigate(R.id.calculateFragment);
             // Raises the counter to 1 only while it is below 1, with a missing value read as 0.
             // Repeated presses leave it at 1 rather than counting up.
             if(sharedPreferences.getInt(MainActivity.COUNTER, 0)<1){
                 editor.putInt(MainActivity.COUNTER,1);
                 editor.apply();
             }
        });
    }

    private void result() {
        // The arguments must carry a Parcelable under the key result. getArguments() returns null
        // for a fragment created without arguments.
        Result result = getArguments().getParcelable("result");

        // Type 0 and other types lay out the same Result fields in different orders. For type 0,
        // getAgeMilady is printed from index 2 down to 0 and getAgeHijri from 0 up to 2. Other
        // types reverse both orders and swap the two date prefixes.
        if (result != null && result.getType() == 0) {
            brathdaymilady.setText("ميلادي : " + result.getMilady());
            barthdayhijri.setText("هجري : " + result.getHijri());
            age.setText(result.getAgeMilady()[2] + " سنة " + result.getAgeMilady()[1] + " شهور " + result.getAgeMilady()[0] + " ايام ");

            day_of_week.setText(" لقد ولدت يوم " + result.getBirthdayDay());
            Your_next_birthday.setText(" بعد " + result.getNextBirthday()[0] + " شهور " + result.getNextBirthday()[1] + " ايام ");
            Your_next_birthday_day.setText("وسيكون يوم " + result.getNextBirthdayDay());
            age_hijri.setText(result.getAgeHijri()[0] + " سنة " + result.getAgeHijri()[1] + " شهور " + result.getAgeHijri()[2] + " ايام ");
            months_result.setText("عمرك بالاشهر : " + result.getMonths());
            weeks_result.setText("عمرك بالاسابيع : " + result.getWeeks());
            days_result.setText("عمرك بالايام : " + result.getDays());
            hours_result.setText("عمرك بالساعات : " + result.getHours());
            minutes_result.setText("عمرك بالدقائق : " + result.getMinutes());
            seconds_result.setText("عمرك بالثواني : " + result.getSeconds());
        } else if (result != null) {

            brathdaymilady.setText("هجري : " + result.getMilady());
            barthdayhijri.setText("ميلادي : " + result.getHijri());
            age.setText(result.getAgeMilady()[0] + " سنة " + result.getAgeMilady()[1] + " شهور " + result.getAgeMilady()[2] + " ايام ");

            day_of_week.setText(" لقد ولدت يوم " + result.getBirthdayDay());
            Your_next_birthday.setText(" بعد " + result.getNextBirthday()[0] + " شهور " + result.getNextBirthday()[1] + " ايام ");
            Your_next_birthday_day.setText("وسيكون يوم " + result.getNextBirthdayDay());
            // Only this branch changes the ages heading; for type 0 it keeps the text given by the
            // layout.
            ages.setText("عمرك بالميلادي");
            age_hijri.setText(result.getAgeHijri()[2] + " سنة " + result.getAgeHijri()[1] + " شهور " + result.getAgeHijri()[0] + " ايام ");
            months_result.setText("عمرك بالاشهر : " + result.getMonths());
            weeks_result.setText("عمرك بالاسابيع : " + result.getWeeks());
            days_result.setText("عمرك بالايام : " + result.getDays());
            hours_result.setText("عمرك بالساعات : " + result.getHours());
            minutes_result.setText("عمرك بالدقائق : " + result.getMinutes());
            seconds_result.setText("عمرك بالثواني : " + result.getSeconds());

        }

        // Passes the getAgeMilady element printed first in the age line: index 2 for type 0 and
        // index 0 otherwise, matching the two orderings above.
        sound(result.getAgeMilady()[result.getType() == 0 ? 2 : 0], result.getGender());
    }

    /**
     * Parses the age, picks one of six resource arrays on a Male or Female Gender object, and
     * plays a random element from it. A gender of 0 selects Male and any other value selects
     * Female.
     */
    private void sound(String age, int gender) {

        int soundFileRes;
        Gender gen;

        if (gender == 0) {

            gen = new Male();
        } else {

            gen = new Female();
        }
        Random random = new Random();
        // Integer.parseInt throws NumberFormatException if the string is not a plain integer.
        int converted_age = Integer.parseInt(age);
        // The brackets are 1–12 for getResult1, 13–17 for getResult2, 18–24 for getResult3, 25–49
        // for getResult4 and 50–79 for getResult5. Anything else falls through to getResult6,
        // including 0, negative values and 80 or more. For example, 17 picks from getResult2, 18
        // from getResult3 and 0 from getResult6.
        if (converted_age >= 1 && converted_age <= 12) {
            //for 1 to 12 year old ...
            soundFileRes = gen.getResult1()[random.nextInt(gen.getResult1().length)];

        } else if (converted_age > 12 && converted_age < 18) {
            //for 12 to 18 year old ...
            soundFileRes = gen.getResult2()[random.nextInt(gen.getResult2().length)];

        } else if (converted_age >= 18 && converted_age < 25) {
            //for 18 to 25 year old ...
            soundFileRes = gen.getResult3()[random.nextInt(gen.getResult3().length)];

        } else if (converted_age >= 25 && converted_age < 50) {
            //for 25 to 50 year old ...
            soundFileRes = gen.getResult4()[random.nextInt(gen.getResult4().length)];

        } else if (converted_age >= 50 && converted_age < 80) {
            //for 50 to 80 year old ...
            soundFileRes = gen.getResult5()[random.nextInt(gen.getResult5().length)];

        } else {

            soundFileRes = gen.getResult6()[random.nextInt(gen.getResult6().length)];
        }


        // Stops the earlier clip before its reference is replaced; otherwise it would keep playing
        // with no field left to stop it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        mediaPlayer = MediaPlayer.create(getContext(), soundFileRes);

        mediaPlayer.start();


    }

    /**
     * Loads asynchronously. The callback either stores the ad or clears the field, so
     * mInterstitialAd can change after this method has returned.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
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
     * Shows the current ad if one is loaded, then always starts a new load whose callback later
     * replaces mInterstitialAd.
     */
    private void showInterstitialAd() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());

        }
        loadInterstitialAd();

    }

}
