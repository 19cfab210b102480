/*
 * Shows a paged balance-detail list with pull-to-refresh and load-more. initData installs the
 * header and listeners and starts a refresh. Refresh sets page to 1 and load-more increments it,
 * and both call getBuyOrder, which requests ten rows for that page. A first page replaces the
 * adapter or shows the empty view, while later pages append rows or mark the list as having no
 * more data. A failed load-more rolls back the page it added.
 */
package com.telmevik.elian.ui.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.personal.adapter.BalanceSubsidiAdapter;
import com.telmevik.elian.ui.personal.bean.BalanceSubsidiaryBean;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

public class BalanceSubsidiaryActivity extends BaseActivity {
	@BindView(R.id.top_s_title_toolbar)
	TopicsHeadToolbar top_s_title_toolbar;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.refreshLayout)
	RefreshLayout refreshLayout;
	/**
	 * Cleared on the first initData call, so the autoRefresh inside that branch runs once per
	 * activity instance.
	 */
	private boolean isFirst = true;
	@BindView(R.id.rl_emview)
	RelativeLayout rl_emview;
	/**
	 * The current 1-based page; it is 0 until the first refresh sets it to 1.
	 */
	private int page;
	private BalanceSubsidiAdapter balanAdapter;

	@Override
	public void onRetry() {

	}

	@Override
	public int getContentLayout() {
		return R.layout.activity_balance_subsidiary;
	}

	@Override
	public void initInjector(ApplicationComponent appComponent) {

	}

	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
		StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
		top_s_title_toolbar.setMainTitle("余额明细");
		top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerview.setLayoutManager(layoutManager);
	}

	@Override
	public void initData() {
		if (isFirst) {
			isFirst = false;
			refreshLayout.autoRefresh();
		}

		ClassicsHeader header = new ClassicsHeader(this);
		header.setTextSizeTitle(15);
		refreshLayout.setRefreshHeader(header.setSpinnerStyle(SpinnerStyle.FixedBehind)
				.setPrimaryColorId(R.color.white)
				.setAccentColorId(R.color.tab_unselect));//没有拖动的时候就是小箭头
		refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				page = 1;
				getBuyOrder(page);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				page++;
				getBuyOrder(page);
			}
		});

		refreshLayout.autoRefresh();
	}

	private void getBuyOrder(int page) {
		// For a page-1 request with an adapter already shown, the rows are cleared, the
		// no-more-data flag is reset and the empty view is hidden before the network call returns.
		if (balanAdapter != null) {
			if (page == 1) {
				refreshLayout.resetNoMoreData();
				balanAdapter.getListData().clear();
				balanAdapter.notifyDataSetChanged();
				rl_emview.setVisibility(View.GONE);
			}

		}
		MyApp.getInstance().getOkDroid().get()
				.addParam("pageNum", String.valueOf(page))
				.addParam("pageSize", "10")
				.url("https://api.app.example/asset/getBalanceDetail")
				.enqueue(new JsonResHandler() {
					@Override
					public void onFailed(int errCode, String errorMsg) {
						// The parameter page shadows the field. Rollback happens only for
						// load-more pages that are still current: if load-more moved the field
						// from 2 to 3 and fails, it returns to 2 so the next load-more asks for 3
						// again; if a refresh has reset it to 1 meanwhile, nothing changes.
						if (page > 1 && BalanceSubsidiaryActivity.this.page == page) {
							BalanceSubsidiaryActivity.this.page--;
						}
						if (refreshLayout != null) {
							// Both spinners are finished as failed because the caller may be
							// either refresh or load-more.
							refreshLayout.finishRefresh(false);
							refreshLayout.finishLoadMore(false);
						}
						Toast.makeText(BalanceSubsidiaryActivity.this, errorMsg, Toast.LENGTH_SHORT).show();

					}

					@Override
					public void onSuccess(int backCode, JSONObject response) {
						if (response != null) {
							Gson gson = new Gson();
							BalanceSubsidiaryBean backBean = gson.fromJson(response.toString(), BalanceSubsidiaryBean.class);

							if (backBean.isSuccess()) {
								if (page == 1) {
									if (backBean.getData().size() > 0) {
										// A non-empty first page always gets a fresh adapter,
										// replacing any earlier one along with its appended pages.
										balanAdapter = new BalanceSubsidiAdapter(BalanceSubsidiaryActivity.this, backBean.getData());
										if (null != balanAdapter) {
											recyclerview.setAdapter(balanAdapter);
										}
										if (refreshLayout != null) {
											refreshLayout.finishRefresh();
										}
									} else {
										// An empty first page leaves any existing adapter, already
										// cleared in getBuyOrder, in place and only shows the
										// empty view.
										rl_emview.setVisibility(View.VISIBLE);
										if (refreshLayout != null) {
											refreshLayout.finishRefresh();
										}
									}
								} else {
									if (!backBean.getData().isEmpty()) {
										// This is null when no first page has had data yet, so a
										// later page creates the adapter and hides the empty view.
										if (balanAdapter == null) {
											balanAdapter = new BalanceSubsidiAdapter(BalanceSubsidiaryActivity.this, backBean.getData());
											recyclerview.setAdapter(balanAdapter);
											rl_emview.setVisibility(View.GONE);
										} else {
											balanAdapter.addList(backBean.getData());
										}
										if (refreshLayout != null) {
											refreshLayout.finishLoadMore();
										}
									} else {
										if (refreshLayout != null) {
											// An empty later page stops further load-more until
											// the next page-1 request calls resetNoMoreData; page
											// keeps its incremented value.
											refreshLayout.setNoMoreData(true);
										}
									}
								}
							}
							// This also runs when isSuccess is false, so the refresh and load-more
							// spinners stop in that case too.
							if (refreshLayout != null) {
								refreshLayout.finishRefresh();
								refreshLayout.finishLoadMore();
							}
						} else {
							rl_emview.setVisibility(View.VISIBLE);
						}
					}
				});


	}

}
