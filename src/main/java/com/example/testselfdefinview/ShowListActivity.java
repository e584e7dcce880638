/*
 * Lists Show items. onCreate reads a user id and then calls initView, initData and initEvent in
 * that order. initData shows a progress dialog and builds the list on a background thread through
 * runThread. It passes the list to setList on the UI thread, which creates the ShowAdapter once
 * and refreshes it on later loads. Tapping a row opens ShowActivity for that item's id, and the
 * two header buttons either close the screen or open a web page.
 */
package com.example.testselfdefinview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.StringUtil;

/**可视化的复杂列表
 */
public class ShowListActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "ShowListActivity";

	public static final String INTENT_USER_ID = "INTENT_USER_ID";
	public static final String RESULT_CLICKED_ITEM = "RESULT_CLICKED_ITEM";

	public static Intent createIntent(Context context, long userId) {
		return new Intent(context, ShowListActivity.class).putExtra(INTENT_USER_ID, userId);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	/**获取到Intent中的参数
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_list_activity);
		intent = getIntent();
		userId = intent.getLongExtra(INTENT_USER_ID, userId);

		// initView must run first, since initData writes to tvDemoTitle and setList uses lvDemo.
		initView();
		initData();
		initEvent();
	}


	private ListView lvDemo;
	private TextView tvDemoTitle;
	/**初始化控件
	 * @see {@link zuo.biao.library.base.BaseActivity#initView()}
	 */
	@Override
	public void initView() {
		tvDemoTitle = (TextView) findViewById(R.id.tvDemoTitle);
		lvDemo = (ListView)findViewById(R.id.lvDemo);
	}

	private ShowAdapter adapter;
	private void setList(List<Show> list) {//加载设置列表
		// A null or empty list also drops the adapter, so the next non-empty list builds a new
		// adapter and registers the click listener again.
		if (list == null || list.size() <= 0) {
			Log.i(TAG, "setList list == null || list.size() <= 0 >> lvDemo.setAdapter(null); return;");
			adapter = null;
			lvDemo.setAdapter(null);
			return;
		}
		
		if (adapter == null) {
			adapter = new ShowAdapter(context, list);
			lvDemo.setAdapter(adapter);
						
			//设置view点击事件
			adapter.setOnViewClickListener(new ShowView.OnViewClickListener() {
				@Override
				public void onViewClick(ShowView showView) {
					Show data = showView.getData();
					// A ShowView that has no data yet opens the detail screen with id 0.
					toActivity(ShowActivity.createIntent(context, data == null ? 0 : data.getId()));//点击后进入另一个Activity
				}
			});
		} else {
			adapter.refresh(list);
		}
	}

	private List<Show> list;
	private long userId = 0;
	/**绑定数据，新线程获取数据，然后在UI线程刷新界面
	 * @see {@link zuo.biao.library.base.BaseActivity#initData()}
	 * @see {@link zuo.biao.library.base.BaseActivity#runThread(String, Runnable)}
	 */
	@Override
	public void initData() {
		// The title changes only when the INTENT_TITLE extra passes the isNotEmpty check;
		// otherwise the layout's own text stays.
		if (StringUtil.isNotEmpty (getIntent().getStringExtra("INTENT_TITLE"), false)){
			tvDemoTitle.setText(StringUtil.getCurrentString());
		}

		showShortToast("userid=" + userId);
		showProgressDialog(R.string.loading);//显示正在加载的进度框
		
		// userId is read again with a default of 0 before the background Runnable uses it.
		userId = getIntent().getLongExtra(INTENT_USER_ID, 0);
		runThread(TAG + "initData", new Runnable() {
			@Override
			public void run() {// 在子线程中运行
				// The result goes into the field so that the UI-thread Runnable below can read it
				// after the load.
				list = getList(userId);

				runOnUiThread(new Runnable() {
					@Override
					public void run() {// 在UI线程中运行
						dismissProgressDialog();//加载进度框消失
						setList(list);
					}
				});
			}
		});
	}

	/**
	 * Builds 100 items by passing the indices 0 through 99 to ShowUtil.getShow.
	 */
	protected List<Show> getList(long userId) {
		List<Show> list = new ArrayList<>();
		for (int i = 0; i < 100; i++) {
			list.add(ShowUtil.getShow(i));
		}
		return list;
	}

	/**绑定监听器
	 * @see {@link zuo.biao.library.base.BaseActivity#initEvent()}
	 */
	@Override
	public void initEvent() {
		findViewById(R.id.tvDemoReturn).setOnClickListener(this);
		findViewById(R.id.tvDemoForward).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvDemoReturn:
			finish();
			break;
		case R.id.tvDemoForward:
			toActivity(WebViewActivity.createIntent(context, "了解", "http://git.example/demo-user/Android-ZBLibrary"));
			break;
		default:
			break;
		}
	}
}
