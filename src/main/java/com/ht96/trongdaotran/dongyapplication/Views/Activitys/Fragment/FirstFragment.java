/*
 * Serves as a home screen with three tappable tiles, each leading to a different section activity,
 * and it fades in its title when the view is created. onCreateView looks up the views first and
 * then attaches the listeners and the animation. One onClick handles all three tiles by view id.
 * Before starting an activity it checks for a network connection and shows a toast when there is
 * none.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TipsActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TypeNutritionActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TypeSickActivity;

public class FirstFragment extends Fragment implements View.OnClickListener{

    private LinearLayout mDongY;
    private LinearLayout mTips;
    private LinearLayout mNutri;


    private TextView tvFragmentTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_first, container, false);
        // Must run before addEvent, which sets listeners on the fields found here; in the opposite
        // order those fields would still be null.
        initview(root);
        addEvent();
        return root;
    }

    private void addEvent() {
        mDongY.setOnClickListener(this);
        mTips.setOnClickListener(this);
        mNutri.setOnClickListener(this);
        // Animation
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_alpha);
        tvFragmentTitle.startAnimation(animation);

    }

    private void initview(View view) {
        mDongY = view.findViewById(R.id.dongY);
        mNutri = view.findViewById(R.id.dinhDuong);
        mTips = view.findViewById(R.id.meoVat);
        tvFragmentTitle = view.findViewById(R.id.tv_fragment_title);
    }

    /**
     * Each tile's branch checks the connection first; an id outside the three tiles falls to
     * default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dongY:
                if (CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), TypeSickActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dinhDuong:
                if (CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), TypeNutritionActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.meoVat:
                if (CheckNetwork.haveNetworkConnection(getContext())) {
                    Intent intent = new Intent(getActivity(), TipsActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Không có Internet. Vui lòng kiểm tra kết nối!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
