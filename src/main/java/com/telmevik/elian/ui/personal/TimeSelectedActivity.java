/*
 * Lets the user pick a start day and an end day and returns them to the caller. The caller's
 * start_time and end_time extras fill the two text views, or today's date when an extra is empty.
 * Five quick-range tabs move the start day back a fixed number of days from the shown end day.
 * Tapping either row opens a day picker dialog that writes into the row chosen by type. Confirming
 * checks through DateUtils that the start is not after the end, then returns both texts as
 * start_time and end_time extras with RESULT_OK.
 */
package com.telmevik.elian.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.DateUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSelectedActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.rl_start)
    RelativeLayout rl_start;
    @BindView(R.id.rl_end)
    RelativeLayout rl_end;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_start_end)
    TextView tv_start_end;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    /**
     * Tab labels. The selection listener switches on these exact strings, so a label changed here
     * must also change its case there.
     */
    private String[] titles={"本日","近1周","近1月","近3月","近6月"};
    /**
     * Built anew each time the picker opens.
     */
    TimePickerView pvCustomTime;
    /**
     * Set to the current moment in initData. It is both the picker's initial day and the latest
     * day the picker allows.
     */
    Calendar selectedDate;
    /**
     * 1 when the start row opened the picker and 2 for the end row; the select callback writes
     * into the start text only for 1.
     */
    int type;
    String start_time;
    String end_time;
    /**
     * Maps each tab position to its title TextView. getTabView fills it so the tab listener can
     * restyle the selected and unselected titles.
     */
    SparseArray<TextView> imageViewSparseArray = new SparseArray<TextView>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_time_selected;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarFontDark(this, true);

        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.homebg));

        // Either extra may be absent; initData falls back to today for an empty one.
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");

        top_s_title_toolbar.setBgColor(Color.parseColor("#F5F7FE"));
        top_s_title_toolbar.setMainTitle("查询时间");

        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 添加选项卡
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            // The tab keeps its text even though the custom view replaces what is shown, because
            // onTabSelected switches on tab.getText().
            mTabLayout.getTabAt(i).setText(titles[i]);
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Attached after the tabs are added, so the first tab's automatic selection fires no
        // callback. That is why getTabView gives position 0 its selected look by hand.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (imageViewSparseArray.get(tab.getPosition()) != null) {
                    TextView textView = imageViewSparseArray.get(tab.getPosition());
                    imageViewSparseArray.get(tab.getPosition()).setBackground(getResources().getDrawable(R.drawable.tv__ye_selecet));
                    textView.setTextColor(getResources().getColor(R.color.windowBackground));
                }
                  // The end text is parsed into a new Calendar on every selection, so each range
                  // counts back from the shown end day, not from the previous start. For 近1周 with
                  // the end on the 20th, the start shows the 13th.
                  Calendar calendar= setChange(tv_start_end.getText().toString());
                switch (tab.getText().toString()) {
                    case "本日":
                        tv_start_time.setText(init(calendar, 0));
                        break;
                    case "近1周":
                        tv_start_time.setText(init(calendar, -7));
                        break;
                    case "近1月":
                        tv_start_time.setText(init(calendar, -30));
                        break;
                    case "近3月":
                        tv_start_time.setText(init(calendar, -90));
                        break;
                    case "近6月":
                        tv_start_time.setText(init(calendar, -180));
                        break;
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (imageViewSparseArray.get(tab.getPosition()) != null) {
                    TextView textView = imageViewSparseArray.get(tab.getPosition());
                    textView.setBackground(getResources().getDrawable(R.drawable.tv_unselecet));
                    textView.setTextColor(getResources().getColor(R.color.shangquan_dan_color));
                }


            }

            // Tapping the already selected tab does not recompute the start day.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Inflates one tab's item layout, sets its label and records its TextView in
     * imageViewSparseArray under the tab position.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.tablayout_item1, null);
        TextView text = (TextView) v.findViewById(R.id.tv_name);
        text.setText(titles[position]);
        imageViewSparseArray.put(position, text);
        if (position == 0) {
            text.setBackground(getResources().getDrawable(R.drawable.tv__ye_selecet));
            text.setTextColor(getResources().getColor(R.color.windowBackground));
        }
        return v;
    }

    @Override
    public void initData() {
        // Taken once, so the picker's upper limit stays at the moment the screen opened.
        selectedDate = Calendar.getInstance();
        if(!TextUtils.isEmpty(start_time)){
            tv_start_time.setText(start_time);
        }else{
            tv_start_time.setText(DateUtils.getTodayDateTimes());
        }
        if(!TextUtils.isEmpty(end_time)){
            tv_start_end.setText(end_time);
        }else{
            tv_start_end.setText(DateUtils.getTodayDateTimes());
        }
    }

    @OnClick({R.id.rl_start, R.id.rl_end,R.id.tv_sure})
    public void  setOnClickView(View view){
        //        处理点击事件 防止快速点击
        if (isFastClick()) {
            return;
        }

        switch (view.getId()){
            // Both rows open the same picker; type records which text view receives the picked
            // day.
            case R.id.rl_start: type=1;
//            取当前日期
                getTimeSelected(selectedDate);
                break;
            case R.id.rl_end:
                type=2;
                getTimeSelected(selectedDate);
                break;
            case R.id.tv_sure:
                boolean isStatr= DateUtils.isDateOneBigger( tv_start_time.getText().toString(), tv_start_end.getText().toString());
//                为true 结束日期小于开始日期
//                为false  结束日期大
                if(isStatr){
                    T.showShort(this,"开始时间不能高于结束时间");
                }else{
                    // The result carries the shown texts, not Calendar values, under the same keys
                    // this screen reads from its own intent.
                    Intent intent = new Intent();
                    intent.putExtra("start_time", tv_start_time.getText().toString());
                    intent.putExtra("end_time", tv_start_end.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }


    /**
     * 计算前几天或者后几天
     *
     * @param calendar 基准日期
     * @param num  正数往后推，负数往前移动的天数
     * @return yyyy-MM-dd 格式的日期
     */
    public String init(Calendar calendar, int num) {


        // Changes the passed Calendar in place and formats it. onTabSelected passes a fresh
        // Calendar each time, so the shift is not applied twice. A num of -30 from the 31st of a
        // 31-day month gives the 1st.
        calendar.add(Calendar.DAY_OF_YEAR, num); //整数往后推,负数往前移动
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(calendar.getTime());


    }
    /**
     * Parses yyyy-MM-dd text into a Calendar at midnight of that day, or returns null when the
     * text does not parse.
     */
    public Calendar setChange(String time){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date=simpleDateFormat.parse(time);//Date类型
            Calendar  calendar=Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Builds and shows a picker with year, month and day wheels only. Its range runs from the
     * start of the year set below up to the given calendar, and it opens on selectedDate.
     */
    public void getTimeSelected(Calendar calendar) {//时间选择器
        Calendar date=Calendar.getInstance();
        // Calendar months count from 0, so this sets the earliest day to the first day of the
        // given year.
        date.set(2017,0,1);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Reads type when the user confirms, so the picked day goes to whichever row opened
            // this picker.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (type==1) {
                    tv_start_time.setText(getTime(date));
                } else {
                    tv_start_end.setText(getTime(date));
                }

            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setSubCalSize(20)
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.sp_yellow))
                .setCancelColor(getResources().getColor(R.color.news_tv_source_color))
                .setOutSideColor(getResources().getColor(R.color.dilog))
                .setTitleBgColor(getResources().getColor(R.color.windowBackground))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.windowBackground))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(date,calendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
//        调成从下往上显示
        Dialog mDialog = pvCustomTime.getDialog();
        // When the picker is built as a dialog, its content is stretched to full width and pinned
        // to the bottom, and the window slides in from the bottom with a light dim.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pvCustomTime.show();
    }

    /**
     * Uses the same yyyy-MM-dd form that setChange parses, so a picked end day can seed the tab
     * ranges.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onRetry() {

    }
}
