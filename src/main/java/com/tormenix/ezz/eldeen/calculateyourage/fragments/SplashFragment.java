/*
 * Shows a splash screen with the app icon and name, and starts a shared load animation on both
 * views once the view is created. The fragment binds its two views first, then attaches the
 * animation before handing off to the superclass.
 */
package com.tormenix.ezz.eldeen.calculateyourage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tormenix.ezz.eldeen.calculateyourage.R;

public class SplashFragment extends Fragment {


    private ImageView icon;
    private TextView app_name;


    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.splash_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        icon = view.findViewById(R.id.icon);
        app_name = view.findViewById(R.id.app_name);


        Thread thread = new Thread(() -> {

            getActivity().runOnUiThread(() -> {

            });

        });
        thread.start();

        // A single Animation instance is attached to both views, so the icon and the name run the
        // same load_icon animation together.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.load_icon);
        icon.setAnimation(animation);
        app_name.setAnimation(animation);


        // The superclass call comes last, after the views are bound and their animation has been
        // attached.
        super.onViewCreated(view, savedInstanceState);

    }


}
