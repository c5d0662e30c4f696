/*
 * Builds the main screen: a four-page ViewPager bound to a TabLayout with icon tabs, plus a banner
 * ad loaded when a connection exists at startup. onCreate binds views in AnhXa and then wires
 * behaviour in addEvent, which needs the fields AnhXa set. Selecting the fourth tab, position 3,
 * opens a location prompt dialog if location services are off, and on newer Android versions also
 * shows a toast.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.TabAdapter;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.FifthFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.FirstFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.SecondFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.ThirdFragment;

public class MainActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DrawerLayout drawerLayout;
    private AdView mAdView;
    private CheckNetwork mNetwork;

    private  void AnhXa(){
        drawerLayout = findViewById(R.id.myDrawerLayout);
        tabLayout = findViewById(R.id.mytablayout);
        viewPager = findViewById(R.id.myviewPager);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        //Get id
        mAdView = findViewById(R.id.adView);
        //Check internet
        mNetwork = new CheckNetwork();
    }
    /**
     * The ad banner is made visible and loaded only when the device is online at this moment;
     * otherwise it keeps its layout visibility and no request is made.
     */
    private  void addEvent(){
        //Check internet
        if(CheckNetwork.haveNetworkConnection(MainActivity.this)){
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        // set adapter cho viewpage
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // Pages are added in order, so FirstFragment is position 0 and FifthFragment position 3,
        // the position the tab listener tests; each title is passed as null.
        adapter.addFrgament(new FirstFragment(),null);
        adapter.addFrgament(new SecondFragment(),null);
        adapter.addFrgament(new ThirdFragment(),null);
        adapter.addFrgament(new FifthFragment(),null);
        viewPager.setAdapter(adapter);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition()==3){
                    if(!mNetwork.isLocationServiceEnabled(MainActivity.this)){
                        mDialog = new Dialog(MainActivity.this);
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// sẽ ẩn thanh tiêu đề
                        // A transparent window background lets only the dialog_location layout's
                        // own shape show; the no-title feature above must be requested before
                        // setContentView, as Android requires.
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mDialog.setContentView(R.layout.dialog_location);
                        // initviewDialog must run after setContentView so the buttons exist, and
                        // before addEventDialog, which uses the button fields it sets.
                        initviewDialog(mDialog);
                        addEventDialog();
                        // With outside touches ignored, the dialog closes only through its two
                        // buttons or the back key.
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.show();
                    }
                }
                // VERSION_CODES.M is API 23, so the toast appears from API 24 onward; this test is
                // separate from the dialog check above, so both can happen on one selection.
                if(tab.getPosition() ==3 && Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                    Toast.makeText(getApplicationContext(),"Chức năng Maps đang phát triển!",Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // set tabLayout đi kèm với viewpager
        tabLayout.setupWithViewPager(viewPager);
        // set Icon cho tablayout
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_action_trangchu);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_action_video_holo);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_action_internet);
        tabLayout.getTabAt(3).setIcon(R.drawable.ic_action_more);
    }
    private Dialog mDialog;
    private Button btn_diatrue, btn_diafalse;
    private  void addEventDialog() {
        btn_diatrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system location settings screen, then cancels the dialog; location
                // state is checked again only on the next selection of tab 3.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                mDialog.cancel();
            }
        });
        btn_diafalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
    }
    private void initviewDialog(Dialog mDialog) {
        btn_diatrue = mDialog.findViewById(R.id.btn_diaconfirm);
        btn_diafalse = mDialog.findViewById(R.id.btn_diacancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AnhXa();

        addEvent();

        //Tải dữ liệu tabLayout the vị trí
        viewPager.setOffscreenPageLimit(3);

    }
}
