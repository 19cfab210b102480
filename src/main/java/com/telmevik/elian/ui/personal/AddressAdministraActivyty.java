/*
 * Shows an address-management screen: a ListView filled with generated title/content items, plus a
 * button that opens NewAddressActivity. bindView styles the status bar and toolbar, attaches a
 * scroll listener and a footer, fills 15 items and sets the adapter. It also starts a
 * LoadDataThread, which calls the activity's initData (empty here), sleeps two seconds and sends
 * message 1 to the handler. The handler, on the main thread, calls notifyDataSetChanged. The
 * scroll listener records the last visible position and starts another such thread when scrolling
 * stops at the footer. The news vector, the running index counter and myAdapter are shared between
 * these pieces.
 */
package com.telmevik.elian.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.util.Vector;

public class AddressAdministraActivyty extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar topicsHeadToolbar;
    @BindView(R.id.rl_add_address)
    RelativeLayout rl_add_address;
    @BindView(R.id.rl_lv_address)
    LinearLayout rl_lv_address;
    @BindView(R.id.lv_address_list)
    ListView lv_address_list;
    private MyAdapter myAdapter;
    /**
     * Backing list for the adapter; a Vector, read by getView on the main thread.
     */
    Vector<News> news = new Vector<AddressAdministraActivyty.News>();
    /**
     * Running counter for generated item labels; it starts at 1 and keeps growing across initdData
     * calls, so labels never repeat.
     */
    int index = 1;
    /**
     * Adapter position of the last visible row, footer included, as last computed by onScroll.
     */
    int visibleLastIndex = 0;
    /**
     * Created during activity construction on the main thread, so handleMessage runs there; this
     * lets the background thread trigger a list refresh without touching views itself.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                myAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_administra_activyty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View savedInstanceState, Bundle savedInstanceBundle) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(AddressAdministraActivyty.this, true);
        topicsHeadToolbar.setMainTitle("地址管理");
        topicsHeadToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_address_list.setOnScrollListener(new ListViewListener());
        // Inflated with a null parent, then added before setAdapter, which older Android versions
        // require for footer views.
        View footer = getLayoutInflater().inflate(R.layout.address_item_load, null);
        lv_address_list.addFooterView(footer);
        initdData();
        LoadDataThread thread = new LoadDataThread();
        thread.start();
        myAdapter = new MyAdapter();
        lv_address_list.setAdapter(myAdapter);

    }

    private void initdData() {
        // Adds 15 items per call; on the first call index runs from 1 to 15, giving
        // "title-1"…"title-15", and it ends at 16.
        for (int i = 0; i < 15; i++) {
            News news1 = new News();
            news1.title = "title-" + index;
            news1.content = "content" + index;
            index++;
            news.add(news1);
        }

    }

    public class ListViewListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // With 15 items the footer sits at position 15; once it is visible, visibleLastIndex
            // equals getCount() (15), and an idle scroll state then starts a new load.
            if (visibleLastIndex == myAdapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                LoadDataThread loadData = new LoadDataThread();
                loadData.start();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: first row 10 with 6 rows visible gives 10 + 6 - 1 = 15, the footer's
            // position.
            visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        }
    }

    class LoadDataThread extends Thread {

        @Override
        public void run() {
            // initData is the empty lifecycle override, so this thread adds nothing; it only waits
            // and then signals the handler.
            initData();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Message 1 is the only code the handler acts on.
            handler.sendEmptyMessage(1);
        }

    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from news alone, so the footer is not counted even though the
            // ListView shows it.
            return news.size();
        }

        @Override
        public Object getItem(int position) {
            return news.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; items have no stable id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //定义viewHolder对象
            ViewHolder holder = new ViewHolder();
            // A fresh holder is filled and stored as the tag only for newly inflated rows; a
            // recycled row's tag replaces the holder created above.
            if (convertView == null) {
                convertView = AddressAdministraActivyty.this.getLayoutInflater().inflate(R.layout.address_item, null);
                holder.tvTitle = convertView.findViewById(R.id.tv_title);
                holder.tvContent = convertView.findViewById(R.id.tv_content);
                //设置显示的缓存
                convertView.setTag(holder);
            } else {
                //取出holder
                holder = (ViewHolder) convertView.getTag();
            }
            //设置每一次的新闻数据获取
            News news1 = news.get(position);
            // Binding runs on every call, so recycled rows always show the current position's
            // data.
            holder.tvTitle.setText(news1.title);
            holder.tvContent.setText(news1.content);
            return convertView;
        }

        //定义内部类，持有者
        class ViewHolder {
            TextView tvTitle;
            TextView tvContent;
        }
    }

    //新闻类
    class News {
        String title;
        String content;

    }

    @OnClick(R.id.iv_add_address)
    public void onViewClicked(View view) {
        // The id check keeps this handler limited to the add-address button even if more ids are
        // bound to it later.
        if (view.getId() == R.id.iv_add_address) {
            startActivity(new Intent(this, NewAddressActivity.class));
        }
    }
}
