package com.solmera.cricket_preduction13;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reached after the exit confirmation (and the exit ad): closes every screen of the app.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes this activity and every one beneath it sharing its affinity.
        finishAffinity();
    }
}
