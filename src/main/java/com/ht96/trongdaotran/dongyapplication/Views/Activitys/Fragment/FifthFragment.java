/*
 * Builds a "more" screen from three ListViews, each backed by its own ArrayList of MoreInfo and
 * its own AdapterMoreInfo that share the row layout dong_more_info. onCreateView wires the views
 * and adapters and fills the lists through addInfor. It then sets one click listener per list,
 * which picks an action by comparing the clicked row's text with fixed labels. Those actions start
 * activities or open one of two dialogs. The BMI dialog asks the user to pick a sex and then
 * starts the matching BMI activity.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ht96.trongdaotran.dongyapplication.Model.MoreInfo;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.AdapterMoreInfo;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GhiChuActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GopYActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.InfoAppActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.KhaoSatActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.ManBMIActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.WomanBMIActivity;

import java.util.ArrayList;

public class FifthFragment extends Fragment {
    private ListView listView,listView2,listView3;
    AdapterMoreInfo adapter,adapter2,adapter3;
    ArrayList<MoreInfo> arrayList,arrayList2,arrayList3;
    /**
     * Shared by both dialog builders, so each call replaces the reference to whichever dialog was
     * created last.
     */
    Dialog dialog;
    /**
     * These views are looked up inside the BMI dialog, so they are only set once showDialogBMI has
     * run.
     */
    ImageView imgSex;
    Button btnSex;
    RadioGroup radioGroupSex;
    RadioButton rbNam,rbNu;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_fifth,container,false);
        listView = (ListView)view.findViewById(R.id.listMoreInfo);
        listView2 = (ListView)view.findViewById(R.id.listMoreInfo2);
        listView3 = (ListView)view.findViewById(R.id.listMoreInfo3);
        arrayList =new ArrayList<>();
        arrayList2 =new ArrayList<>();
        arrayList3 =new ArrayList<>();
        adapter = new AdapterMoreInfo( getContext(),R.layout.dong_more_info,arrayList);
        adapter2 = new AdapterMoreInfo( getContext(),R.layout.dong_more_info,arrayList2);
        adapter3 = new AdapterMoreInfo( getContext(),R.layout.dong_more_info,arrayList3);
        listView.setAdapter(adapter);
        listView2.setAdapter(adapter2);
        listView3.setAdapter(adapter3);
        // Runs after setAdapter, so the rows are added to the same lists the adapters already
        // hold, before onCreateView returns the view.
        addInfor();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Actions are chosen by the row's displayed text rather than by position, so a
                // case label must match the text passed to MoreInfo in addInfor exactly; a row
                // with no matching case does nothing.
                String tenmoreinfo = arrayList.get(position).getTenMoreInfo();
                switch(tenmoreinfo){
                    case "Chỉ số Sức khỏe":
                        showDialogBMI();
                        break;
                    case "Theo dõi chỉ số":
                        break;
                    case "Ghi chú":
                        Intent in = new Intent(getContext(), GhiChuActivity.class);
                        startActivity(in);
                        break;
                }

            }
        });
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The second list holds only the survey row, so this switch has a single case.
                String tenmoreinfo = arrayList2.get(position).getTenMoreInfo();
                switch(tenmoreinfo){
                    case "Khảo sát":
                        Intent intent = new Intent(getContext(), KhaoSatActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each of the third list's three rows ("Info", "Nhà phát triển" and "Góp ý") has a
                // matching case here.
                String tenmoreinfo = arrayList3.get(position).getTenMoreInfo();
                switch(tenmoreinfo)
                {
                    case "Info":
                        Intent intent = new Intent(getContext(),InfoAppActivity.class);
                        startActivity(intent);
                        break;
                    case "Nhà phát triển":
                        showDialog();
                        break;
                    case "Góp ý":
                        Intent intent2 = new Intent(getContext(),GopYActivity.class);
                        startActivity(intent2);
                        break;
                }
            }
        });
        return view;
    }


    /**
     * Creates a new Dialog on each call; requestWindowFeature has to come before setContentView,
     * and setFeatureDrawableResource sets the left icon once that feature has been requested.
     */
    public void showDialogBMI() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setTitle("Chọn giới tính của bạn");
        dialog.setContentView(R.layout.dialog_bmi);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.clock);
        radioGroupSex = (RadioGroup)dialog.findViewById(R.id.radioGroupSex);
        rbNam = (RadioButton)dialog.findViewById(R.id.radioButtonNam);
        rbNu = (RadioButton)dialog.findViewById(R.id.radioButtonNu);
        imgSex = (ImageView)dialog.findViewById(R.id.imgSex);
        btnSex = (Button)dialog.findViewById(R.id.btnSex);
        // Starts with the male picture, and the two radio buttons swap the picture whenever one is
        // clicked.
        imgSex.setImageResource(R.drawable.nam);
        rbNam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgSex.setImageResource(R.drawable.nam);
            }
        });
        rbNu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgSex.setImageResource(R.drawable.nu);
            }
        });
        btnSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches ManBMIActivity or WomanBMIActivity depending on which button is
                // checked; if neither is checked the click does nothing, and in either case the
                // dialog stays open.
                if(rbNam.isChecked()){
                    Intent intent =new Intent(getContext(),ManBMIActivity.class);
                    startActivity(intent);
                }
                else if(rbNu.isChecked()){
                    Intent intent =new Intent(getContext(),WomanBMIActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the static dialog_info layout with the infome icon, and a touch outside the dialog
     * closes it.
     */
    public void showDialog(){
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setTitle("Thông tin nhà phát triển");
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.infome);
        dialog.show();
    }
    /**
     * The order of the add calls sets the row order in each list, and the first list's click
     * handler reads entries by the same positions.
     */
    private void addInfor(){
        arrayList.add(new MoreInfo(R.drawable.scale,"Chỉ số Sức khỏe"));
        arrayList.add(new MoreInfo(R.drawable.notes,"Ghi chú"));
        arrayList2.add(new MoreInfo(R.drawable.danhgia,"Khảo sát"));
        arrayList3.add(new MoreInfo(R.drawable.khaosat,"Info"));
        arrayList3.add(new MoreInfo(R.drawable.info,"Nhà phát triển"));
        arrayList3.add(new MoreInfo(R.drawable.gopy2,"Góp ý"));
        adapter.notifyDataSetChanged();
    }
}
