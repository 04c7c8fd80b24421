package com.jalsavex.gbwhatz;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class get_started extends Activity {

    InterstitialAd mInterstitialAd;
    EditText editText;
    private InterstitialAd interstitial;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        int max = 999;
        int min = 100;
        int s = (int)(Math.random()*(max-min))+min;
        int e = (int)(Math.random()*(max-min))+min;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification.Builder(getApplicationContext())
                .setContentTitle("GB Latest Version")
                .setContentText("Your WhatsApp code: "+s+"-"+e+" .")
                .setSmallIcon(R.drawable.logos)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
        editText = findViewById(R.id.editText);

    }



    public void next(View view) {
        Intent intent = new Intent(this,getloansin.class);
        startActivity(intent);
        showInterstitial();


    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        showInterstitial();
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
