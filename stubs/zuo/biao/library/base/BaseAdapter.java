/* Small replacement for the imported base library: a list adapter over a List<T>. */
package zuo.biao.library.base;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;

import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

	protected Activity context;
	protected Resources resources;
	protected LayoutInflater inflater;
	private List<T> list;

	public BaseAdapter(Activity context, List<T> list) {
		this.context = context;
		this.resources = context.getResources();
		this.inflater = context.getLayoutInflater();
		this.list = list;
	}

	public void refresh(List<T> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
