/*
 * Shows one Show item on its own screen. A caller builds the Intent with createIntent and an id.
 * onCreate reads that id, clears the container, inflates a single ShowView into it and fills it
 * with ShowUtil.getShow(id).
 */
package com.example.testselfdefinview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**ShowView单独显示的界面
 * 这个示例既是Demo也用于测试ShowView界面样式是否正确
 */
public class ShowActivity extends Activity {
	public static final String INTENT_ID = "INTENT_ID";

	public static Intent createIntent(Context context, long id) {
		return new Intent(context, ShowActivity.class).putExtra(INTENT_ID, id);
	}

	private Activity context;
	private long id = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_activity);
		context = this;
		// The field's initial 0 is used as the default when the Intent has no INTENT_ID extra.
		id = getIntent().getLongExtra(INTENT_ID, id);

		LinearLayout llMainContainer = (LinearLayout) findViewById(R.id.llMainContainer);
		llMainContainer.removeAllViews();//把界面清空
		ShowView showView = new ShowView(context, getResources());
		llMainContainer.addView(showView.createView(getLayoutInflater()));//添加界面
		// setView has to come after createView, because it writes to the child views that
		// createView looked up.
		showView.setView(ShowUtil.getShow(id));//添加内容
	}
	
}
