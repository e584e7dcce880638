/*
 * Adapts a list of Show items to a list view, building each row from a ShowView. The ShowView is
 * stored as the row view's tag so that recycled rows can reuse it. The click listener set here is
 * handed to every row's ShowView each time a row is bound.
 */
package com.example.testselfdefinview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import zuo.biao.library.base.BaseAdapter;

/**可视化的复杂列表适配器
 * 尽量为复杂适配器, 便于手动copy到你的项目中的XxxXxxAdapter 
 */

public class ShowAdapter extends BaseAdapter<Show> {

	private ShowView.OnViewClickListener onViewClickListener;
	public void setOnViewClickListener(ShowView.OnViewClickListener onViewClickListener) {
		this.onViewClickListener = onViewClickListener;
	}

	public ShowAdapter(Activity context, List<Show> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// On a recycled row, the tag set in the creation branch below gives back its ShowView,
		// whose child views are already looked up.
		ShowView layout = convertView == null ? null : (ShowView) convertView.getTag();
		if (convertView == null) {
			layout = new ShowView(context, resources);//为了方便替换, 采用这种方式;也可传入其它BaseView的子类
			convertView = layout.createView(inflater, getItemViewType(position));
			convertView.setTag(layout);//必须在这里设置layout为tag!正确姿势
		}

		layout.setView(getItem(position), position, getItemViewType(position));
		// The listener is applied again on every bind, so a recycled row always reports to the
		// current listener.
		layout.setOnViewClickListener(onViewClickListener);
		return convertView;
	}

	@Override
	public long getItemId(int position) {// 必须实现方法才有onItemClick(parent, view, position, id)中的id
		return getItem(position).getId();
	}
	
}
