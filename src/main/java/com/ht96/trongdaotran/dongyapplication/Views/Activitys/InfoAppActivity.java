/*
 * Shows the app information screen: two text views get entrance animations as soon as the layout
 * is set, and a toolbar supplies the back arrow that ends the activity.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.R;

public class InfoAppActivity extends AppCompatActivity {
    TextView txtInfo,txtNameApp;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_app);
        txtInfo = findViewById(R.id.txtInfo);
        txtNameApp = findViewById(R.id.txtNameApp);
        final Animation moveUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_move_up);
        final Animation alpha = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_alpha);
        // Clearing first drops any animation still attached to the views, so each start begins
        // from the animation's first frame.
        txtInfo.clearAnimation();
        txtNameApp.clearAnimation();
        txtNameApp.startAnimation(alpha);
        txtInfo.startAnimation(moveUp);
        //Toolbar
        toolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Enabling the up arrow makes the toolbar show a navigation icon, which the click listener
        // set below depends on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Thông tin ứng dụng");

        //Back navigation
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Animations are stopped and their listeners detached before finish, so nothing
                // keeps running on the views of a closing screen.
                txtInfo.clearAnimation();
                txtNameApp.clearAnimation();
                moveUp.setAnimationListener(null);
                alpha.setAnimationListener(null);
                finish();
            }
        });
    }
}
