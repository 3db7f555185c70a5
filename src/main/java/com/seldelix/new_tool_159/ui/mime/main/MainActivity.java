/*
 * Hosts the four main tabs: a non-swipeable ViewPager2 with four fragments, kept in step with four
 * radio buttons in both directions. Checking a button moves the pager. Selecting a page checks its
 * button with the listener briefly detached, so the change does not loop back. The order of
 * mFragmentList and radiobuttons must match, since a page position is used directly as a button
 * index. A second back press within two seconds of the first closes the activity.
 */
package com.seldelix.new_tool_159.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.ActivityMainBinding;
import com.seldelix.new_tool_159.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_tool_159.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_159.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_159.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.IBaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IBasePresenter> implements IBaseView {


    /**
     * Time of the last back press that showed the exit toast; it stays zero until the first press,
     * so the first press always shows the toast.
     */
    private long firstTime = 0;

    @Override
    public void networkstateChange(boolean isNetConnected) {

    }


    /**
     * Indexed by page position in onPageSelected, so its order must follow mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;


    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        // Page positions 0 to 3 follow this add order and match the setCurrentItem indexes in
        // onCheckedChangeListener.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);



        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        //添加适配器
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);

        // A limit of 3 with four pages keeps every tab's page alive, whichever one is current.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is disabled, so pages change only through the radio buttons calling
        // setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);


        //添加监听事件
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                RadioButton btn = radiobuttons.get(position);
                // Detaching the listener first stops setChecked from calling setCurrentItem for
                // the page that is already being selected; it is put back right after.
                btn.setOnCheckedChangeListener(null);

                btn.setChecked(true);
                btn.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        com.viterbi.basecore.AdManager.getInstance().onMainInit(this);
    }





    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton v , boolean isChecked) {
            // Only the newly checked button acts; the unchecked event from the previous button is
            // ignored, and an id outside the four tabs changes nothing.
            if (isChecked) {
                switch (v.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;

                }
            }
        }
    };



    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a first press at 10,000 ms against firstTime 0 gives a gap over 2000, so the
        // toast shows and firstTime becomes 10,000. A press at 11,500 gives 1,500 and finishes. A
        // press at 12,500 instead gives 2,500 and shows the toast again.
        if (secondTime - firstTime > 2000) {
            ToastUtil.show("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
