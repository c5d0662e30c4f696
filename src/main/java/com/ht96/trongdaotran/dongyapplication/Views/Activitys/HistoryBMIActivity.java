/*
 * Shows the activity_history_bmi layout and does nothing else when created.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ht96.trongdaotran.dongyapplication.R;

public class HistoryBMIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_bmi);
    }
}
