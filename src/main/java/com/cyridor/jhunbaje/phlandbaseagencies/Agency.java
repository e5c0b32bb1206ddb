/*
 * Shows one agency's name, taken from the "ItemVal" extra, as the screen's header, and lets the
 * user save it as a favourite. The back button finishes the screen. The fave button stores the
 * same name through DataBaseHelper.insertData and reports the result in a toast.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import at.markushi.ui.CircleButton;

/**
 * Shows the agency named by the extra "ItemVal". The fave button saves that name to the
 * favourites that FavoriteList lists.
 */
public class Agency extends AppCompatActivity {

    TextView txtlocheader;
    CircleButton btncir;
    ImageButton btnfave;
    String agency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency);

        // Read once, in onCreate, and then used for both the header and each save, so the header
        // and the saved name always match.
        agency = getIntent().getStringExtra("ItemVal");

        txtlocheader = findViewById(R.id.locationheader);
        txtlocheader.setText(agency);

        btncir = findViewById(R.id.btn_back);
        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnfave = findViewById(R.id.btnfave);
        btnfave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new helper and stores the name again. The boolean that
                // insertData returns picks the toast text.
                boolean saved = new DataBaseHelper(Agency.this).insertData(agency);
                Toast.makeText(Agency.this, saved ? "Added to favorites" : "Not added to favorites",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
