/*
 * Home screen that routes each of four buttons to a top-level screen. Every button shares one
 * listener, which is this activity, and onClick compares the clicked view with the stored fields
 * to pick the class to start.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen and launcher. Each of its four buttons opens one of the top screens; AllAgencies,
 * JobSites and FavoriteList send the user back here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnAllAgencies, btnLocations, btnJobSites, btnFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnAllAgencies = findViewById(R.id.btnallagencies);
        btnLocations = findViewById(R.id.btnlocations);
        btnJobSites = findViewById(R.id.btnjobsites);
        btnFavorites = findViewById(R.id.btnfavorites);

        btnAllAgencies.setOnClickListener(this);
        btnLocations.setOnClickListener(this);
        btnJobSites.setOnClickListener(this);
        btnFavorites.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The final else catches any view that is not one of the first three buttons. Since only
        // four views have this listener, that is the favourites button.
        Class<?> screen;
        if (view == btnAllAgencies) {
            screen = AllAgencies.class;
        } else if (view == btnLocations) {
            screen = AgencyLocations.class;
        } else if (view == btnJobSites) {
            screen = JobSites.class;
        } else {
            screen = FavoriteList.class;
        }
        startActivity(new Intent(this, screen));
    }
}
