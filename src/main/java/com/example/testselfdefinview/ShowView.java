/*
 * Binds one Show item to an inflated row layout. createView inflates the layout and caches its
 * child views in public fields. setView then copies the item's head image, name, content and date
 * into those views and registers click listeners. setPicture fills a grid with at most nine
 * pictures and, once layout is done, sets the grid's height from the picture count. Head and name
 * clicks open web pages, a menu click shows a toast, other clicks go to the OnViewClickListener,
 * and grid item clicks open that picture's address.
 */
package com.example.testselfdefinview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.ImageLoaderUtil;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

/**可视化的列表item
 * 不用每次都新建一个Activity来测试界面是否正确
 */

public class ShowView extends BaseView<Show> implements View.OnClickListener, AdapterView.OnItemClickListener {
	private static final String TAG = "ShowView";

	public View llShowView;
	public ImageView ivShowViewHead;
	public TextView tvShowViewName;
	public TextView tvShowViewContent;
	public GridView gvShowView;
	public TextView tvShowViewDate;
	public View ivShowViewMenu;

	/**
	 * Holds the last item passed to setView; a null argument leaves it unchanged.
	 */
	private Show data;

	private OnViewClickListener onViewClickListener;
	public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
		this.onViewClickListener = onViewClickListener;
	}

	/**item视图点击监听器，回调中传入被点击的ShowView实例
	 */
	public interface OnViewClickListener {
		public void onViewClick(ShowView showView);
	}

	private PictureAdapter adapter;
	private List<String> pictureList;
	public ShowView(Activity context, Resources resources) {
		super(context, resources);
	}

	/**创建视图，手动加载的视图可以设置一些自定义属性等
	 * @param inflater
	 * @return
	 */
	@SuppressLint("InflateParams")
	@Override
	public View createView(LayoutInflater inflater) {
		// createView must run before setView, because until then every child view field is null.
		convertView = inflater.inflate(R.layout.show_view, null);
		llShowView = findViewById(R.id.llShowView);
		ivShowViewHead = (ImageView) findViewById(R.id.ivShowViewHead);
		tvShowViewName = (TextView) findViewById(R.id.tvShowViewName);
		tvShowViewContent = (TextView) findViewById(R.id.tvShowViewContent);
		gvShowView = (GridView) findViewById(R.id.gvShowView);
		tvShowViewDate = (TextView) findViewById(R.id.tvShowViewDate);
		ivShowViewMenu = findViewById(R.id.ivShowViewMenu);
		return convertView;
	}
	
	@Override
	public Show getData() {
		return data;
	}

	/**设置视图属性
	 */
	@Override
	public void setView(final Show show) {
		// A null item keeps the earlier contents and data on screen.
		if (show == null) {
			Log.e(TAG, "setView show == null >> return;");
			return;
		}
		
		data = show;
		
		//设置显示内容
		ImageLoaderUtil.loadImage(ivShowViewHead, data.getHead(), 2);//加载缩略图
		// Name and id are joined with no separator, so name "A" with id 5 shows "A5".
		tvShowViewName.setText(StringUtil.getTrimedString(data.getName() + data.getId()));
		// The content row is removed from the layout (GONE) whenever StringUtil.isNotEmpty rejects
		// the content.
		tvShowViewContent.setVisibility(StringUtil.isNotEmpty(data.getContent(), true) ? View.VISIBLE : View.GONE);
		tvShowViewContent.setText(StringUtil.getTrimedString(data.getContent()));
		tvShowViewDate.setText(TimeUtil.getSmartDate(data.getDate()));//这样显示比较人性化
		
		setPicture();
		
		
		//设置监听器
		llShowView.setOnClickListener(this);
		ivShowViewHead.setOnClickListener(this);
		tvShowViewName.setOnClickListener(this);
		ivShowViewMenu.setOnClickListener(this);
		gvShowView.setOnItemClickListener(this);
	}

	private void setPicture() {
		pictureList = data.getPictureList();
		// The grid is hidden first and shown again only after the picture list is known to be
		// non-empty.
		gvShowView.setVisibility(View.GONE);
		final int pictureCount = pictureList == null ? 0 : pictureList.size();
		if (pictureCount <= 0) {
			Log.i(TAG, "setPicture pictureCount <= 0 >> gvShowView.setAdapter(null); return;");
			adapter = null;
			gvShowView.setAdapter(null);
			return;
		}

		// pictureCount keeps the original size. With 12 pictures the list is cut to 9, but the row
		// logic still sees 12 and picks 3 rows.
		if (pictureCount > 9) {
			pictureList = pictureList.subList(0, 9);
		}
		gvShowView.setVisibility(View.VISIBLE);

		// One picture gets a single column; two or more get three columns.
		gvShowView.setNumColumns(pictureCount > 1 ? 3 : 1);
		if (adapter == null) {
			adapter = new PictureAdapter(context, pictureList);
			gvShowView.setAdapter(adapter);
		} else {
			adapter.refresh(pictureList);
		}
		
		//根据图片数量合适地显示出图片宫格
		gvShowView.post(new Runnable() {  
	        @SuppressLint("NewApi")
			@Override  
	        public void run() {
				int rowCount = 1;
				// Counts 2 or 3 give 1 row, and 4 to 6 give 2 rows. Seven or more take the else
				// branch and get 3. A single picture has one column, so it also takes the else
				// branch: rowCount 3 makes the height equal the width, which gives a square image.
				if (pictureCount < 7 && gvShowView.getNumColumns() > 1) {
					rowCount = pictureCount < 4 ? 1 : 2;
				}
				else {
					rowCount = 3;
				}
				
				// There are two gaps between three columns, so a third of this width is the height
				// of one cell. Example: width 300 and 5 pictures give rowCount 2, so height is
				// 300*2/3 + 1*spacing = 200 + spacing.
				int width = gvShowView.getWidth() - gvShowView.getHorizontalSpacing() * 2;
				ViewGroup.LayoutParams lp = gvShowView.getLayoutParams();
				lp.height = width * rowCount / 3 + (rowCount - 1) * gvShowView.getVerticalSpacing();
				gvShowView.setLayoutParams(lp);
	        }  
	    });
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivShowViewHead:
			toActivity(WebViewActivity.createIntent(context, "ZBLibrary", "https://git.example/demo-user/Android-ZBLibrary"));
			break;
		case R.id.tvShowViewName:
			toActivity(WebViewActivity.createIntent(context, "Demo User", "http://blog.example/u/demo-user"));
			break;
			
		case R.id.ivShowViewMenu:
			showShortToast("菜单");
			break;

		// The row body llShowView has no case of its own, so its clicks land here and reach
		// onViewClickListener.
		default:
			if (onViewClickListener != null) {
				onViewClickListener.onViewClick(ShowView.this);
			}
			break;
		}
	}



	/**内部子item点击回调
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// position indexes the adapter's list of at most nine pictures. With no adapter, the
		// address passed is null.
		toActivity(WebViewActivity.createIntent(context, "Picture" + position, adapter == null ? null : adapter.getItem(position)));
	}
}
