package com.cyridor.jhunbaje.phlandbaseagencies;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

/**
 * Shows the web site in the extra "Site" for the agency named by "ItemVal". Links that the page
 * opens stay inside this WebView.
 */
public class Website2 extends AppCompatActivity {

    TextView header;
    CircleButton btncir;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website2);

        header = findViewById(R.id.locationheader);
        header.setText(getIntent().getStringExtra("ItemVal"));

        btncir = findViewById(R.id.btn_back);
        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("Site"));
    }
}
