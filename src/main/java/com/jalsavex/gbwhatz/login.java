package com.jalsavex.gbwhatz;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class login extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private Dialog dialog;
    private Handler handler = new Handler();
    EditText editText;
    private InterstitialAd interstitial;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void verify_lm(View view) {
        editText = findViewById(R.id.editText);
        String phone =editText.getText().toString();
        if (!isValidPhoneNumber(phone)) {
            editText.setError("The phone number is incorrect");
        }

          if(isValidPhoneNumber(phone)) {
              dialog = ProgressDialog.show(this, "", "checking please wait...", true);
              dialog.show();
              handler.postDelayed(new Runnable() {
                  public void run() {
                      dialog.dismiss();
                      Intent intent = new Intent(login.this, get_started.class);
                      startActivity(intent);
                      showInterstitial();
                  }
              }, 3000L);
        }

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private boolean isValidPhoneNumber(String phone) {

        if (phone != null && phone.length()==10) {
            return true;
        }

        return false;
    }

}
