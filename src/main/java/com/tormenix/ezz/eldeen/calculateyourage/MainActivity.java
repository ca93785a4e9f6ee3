package com.tormenix.ezz.eldeen.calculateyourage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class MainActivity extends AppCompatActivity {
    public static final String COUNTER = "counter";
    public static final String APPS = "apps";
    private NavController navController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        navController = navHostFragment.getNavController();
        new Thread(() -> {
            try {
                Thread.sleep(3000);
                runOnUiThread(() -> {
                    if (navController.getCurrentDestination().getId() == R.id.splashFragment) {
                        navController.navigate(R.id.calculateFragment);
                    }
                });

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }).start();
    }
    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp() | super.onSupportNavigateUp();
    }
}
