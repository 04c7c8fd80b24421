/*
 * The last screen in the chain: it shows the activity_mesa layout and has no other behaviour.
 */
package com.jalsavex.gbwhatz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class mesa extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesa);
    }
}
