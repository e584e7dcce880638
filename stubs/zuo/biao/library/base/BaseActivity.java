/* Small replacement for the imported base library: the Activity that the app's screens extend. */
package zuo.biao.library.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {

	protected Activity context;
	protected Intent intent;
	private ProgressDialog progressDialog;

	public abstract Activity getActivity();
	public abstract void initView();
	public abstract void initData();
	public abstract void initEvent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	public void showShortToast(String string) {
		Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
	}

	public void showProgressDialog(int stringId) {
		progressDialog = ProgressDialog.show(context, null, getString(stringId));
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void runThread(String name, Runnable runnable) {
		new Thread(runnable, name).start();
	}

	public void toActivity(Intent intent) {
		startActivity(intent);
	}
}
