/* Small replacement for the imported base library: a view holder that builds and fills one item's views. */
package zuo.biao.library.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public abstract class BaseView<T> {

	protected Activity context;
	protected View convertView;

	public BaseView(Activity context, Resources resources) {
		this.context = context;
	}

	public abstract View createView(LayoutInflater inflater);
	public abstract void setView(T data);
	public abstract T getData();

	public View createView(LayoutInflater inflater, int viewType) {
		return createView(inflater);
	}

	public void setView(T data, int position, int viewType) {
		setView(data);
	}

	public View findViewById(int id) {
		return convertView.findViewById(id);
	}

	public void toActivity(Intent intent) {
		context.startActivity(intent);
	}

	public void showShortToast(String string) {
		Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
	}
}
