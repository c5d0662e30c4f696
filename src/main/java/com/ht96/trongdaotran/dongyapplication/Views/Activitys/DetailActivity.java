/*
 * Shows one drug, nutrition or tip record, passed in the launching Intent as a Serializable extra,
 * filling a title, two images and two text blocks. onCreate builds the views and shows a
 * non-cancelable progress dialog first. It then picks the record type by trying the extra keys
 * "Durg", "NutritionActivity" and "Tips" in that order. The matching addEvent method fills the
 * screen and dismisses the dialog. The toolbar menu switches the toolbar and body text between day
 * and night colours.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ht96.trongdaotran.dongyapplication.Model.Durg;
import com.ht96.trongdaotran.dongyapplication.Model.Nutrition;
import com.ht96.trongdaotran.dongyapplication.Model.Tips;
import com.ht96.trongdaotran.dongyapplication.R;

public class DetailActivity extends AppCompatActivity {
    private TextView tv_detailDurg1, tv_detailDurg2, tvtbtitleDurg, tv_titleDurg;
    private LinearLayout mLlDetail;
    private ImageView img_durg1, img_durg2;
    private Toolbar toolbar;
    private Durg mDurg;
    private Nutrition mNutrition;
    private Tips mTips;
    /**
     * Shown in initview and dismissed at the end of whichever addEvent method runs.
     */
    private ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // initview must run first, because the addEvent methods write into the views it looks up
        // and dismiss the dialog it creates.
        initview();
        Intent intent = getIntent();
        if (intent != null) {
            // A Durg extra wins even if other keys are present; the next keys are read only when
            // it is absent.
            mDurg = (Durg) intent.getSerializableExtra("Durg");
            if (mDurg != null) {
                addEventDurg();
            } else {
                mNutrition = (Nutrition) intent.getSerializableExtra("NutritionActivity");
                if (mNutrition != null) {
                    addEventNutrition();
                } else {
                    // Reached whenever neither earlier key holds a value, so Tips is the fallback.
                    mTips = (Tips) intent.getSerializableExtra("Tips");
                    addEventTips();
                }
            }
        }
    }

    private void addEventTips() {
        tvtbtitleDurg.setText("Các Lời Khuyên");
        tv_titleDurg.setText(mTips.getmNameTip());
        // override(400, 200) has Glide size the image to 400 by 200 pixels, and errorpicture is
        // shown if loading fails. The load is asynchronous, so the dialog can close before the
        // picture appears.
        Glide.with(getApplicationContext()).load(mTips.getmImgTip()).override(400, 200).error(R.drawable.errorpicture).into(img_durg1);

        // The text is split at each literal period; [.] avoids the regex meaning of a bare dot.
        // The first half of the pieces go to the first block and the rest to the second. For "A.
        // B. C" the pieces are "A", " B" and " C", and done is 3 / 2 = 1. Block one gets "A. " and
        // block two gets " B.  C. ". split drops trailing empty pieces, yet every printed piece,
        // including the last, gets ". " appended.
        String[] setContent = mTips.getmDetail().split("[.]");
        int i = 0;
        // Integer division puts the extra piece of an odd count into the second block. With a
        // single piece, done is 0 and block one stays empty.
        int done = setContent.length / 2;
        while (i < done) {
            tv_detailDurg1.append(setContent[i] + ". ");
            i++;
        }
        //set noi dung cho textview 1

        Glide.with(getApplicationContext()).load(mTips.getmImgTip2()).override(400, 200).error(R.drawable.errorpicture).into(img_durg2);

        int j = done;
        while (j < setContent.length) {
            tv_detailDurg2.append(setContent[j] + ". ");
            j++;
        }
        //Set noi dung cho textview 2

        progress.dismiss();
    }

    private void addEventNutrition() {
        // For nutrition records the toolbar shows the record's mIdType value instead of a fixed
        // heading.
        tvtbtitleDurg.setText(mNutrition.getmIdType());
        tv_titleDurg.setText(mNutrition.getmNameNutri());
        Glide.with(getApplicationContext()).load(mNutrition.getmImgNutri1()).override(400, 200).error(R.drawable.errorpicture).into(img_durg1);

        // Same halving as in addEventTips, applied to the getmImgDetail text.
        String[] setContent = mNutrition.getmImgDetail().split("[.]");
        int i = 0;
        int done = setContent.length / 2;
        while (i < done) {
            tv_detailDurg1.append(setContent[i] + ". ");
            i++;
        }
        Glide.with(getApplicationContext()).load(mNutrition.getmImgnutri2()).override(400, 200).error(R.drawable.errorpicture).into(img_durg2);

        int j = done;
        while (j < setContent.length) {
            tv_detailDurg2.append(setContent[j] + ". ");
            j++;
        }
        progress.dismiss();
    }

    private void addEventDurg() {
        // Drug records also put mIdType in the toolbar. Their getmNote text is halved across the
        // two blocks the same way.
        tvtbtitleDurg.setText(mDurg.getmIdType());
        tv_titleDurg.setText(mDurg.getmNameDurg());
        Glide.with(getApplicationContext()).load(mDurg.getmImgDurg1()).override(400, 200).error(R.drawable.errorpicture).into(img_durg1);

        String[] setContent = mDurg.getmNote().split("[.]");
        int i = 0;
        int done = setContent.length / 2;
        while (i < done) {
            tv_detailDurg1.append(setContent[i] + ". ");
            i++;
        }
        Glide.with(getApplicationContext()).load(mDurg.getGetmImgDurg2()).override(400, 200).error(R.drawable.errorpicture).into(img_durg2);

        int j = done;
        while (j < setContent.length) {
            tv_detailDurg2.append(setContent[j] + ". ");
            j++;
        }
        progress.dismiss();
    }

    private void initview() {
        tv_titleDurg = (TextView) findViewById(R.id.tv_titleDurg);
        tv_detailDurg1 = (TextView) findViewById(R.id.tv_detailDurg1);
        tv_detailDurg2 = (TextView) findViewById(R.id.tv_detailDurg2);
        img_durg1 = (ImageView) findViewById(R.id.img_durg1);
        img_durg2 = (ImageView) findViewById(R.id.img_durg2);
        toolbar = (Toolbar) findViewById(R.id.myToolBar);
        mLlDetail = (LinearLayout) findViewById(R.id.ll_detail);
        tvtbtitleDurg = (TextView) findViewById(R.id.tb_titleDetail);

        setSupportActionBar(toolbar);
        // Hides the action bar's own title and shows the up arrow; the navigation listener below
        // turns that arrow into finish().
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("");

        progress = new ProgressDialog(this);
        progress.setMessage("Đang tải dữ liệu. Vui lòng chờ trong giây lát...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
        // Back cannot close the dialog, so it stays up until an addEvent method dismisses it.
        progress.setCancelable(false);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_day) {
            // The item title records the current mode. "Moon" switches to day colours and relabels
            // the item "Day"; any other title switches to night colours and relabels it "Moon".
            // Only the toolbar and the two detail blocks change colour.
            if (item.getTitle().equals("Moon")) {
                item.setTitle("Day");
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_toolbar));
                tv_detailDurg1.setTextColor(ContextCompat.getColor(this, R.color.color_black));
                tv_detailDurg2.setTextColor(ContextCompat.getColor(this, R.color.color_black));
                item.setIcon(R.drawable.ic_action_sun);
                Toast.makeText(getApplicationContext(), "Chế độ ban ngày!", Toast.LENGTH_SHORT).show();
            } else {
                item.setTitle("Moon");
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_office));
                tv_detailDurg1.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                tv_detailDurg2.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                item.setIcon(R.drawable.ic_action_moon);
                Toast.makeText(getApplicationContext(), "Chế độ ban đêm!", Toast.LENGTH_SHORT).show();
            }
        }

        // Returning the superclass result leaves all other items to default handling.
        return super.onOptionsItemSelected(item);
    }
}
