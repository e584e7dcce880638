/*
 * Application subclass that keeps a reference to itself after the base setup runs.
 */
package com.example.testselfdefinview;

import zuo.biao.library.base.BaseApplication;

/**自定义Application
 */
public class ShowApp extends BaseApplication {

	private ShowApp context;
	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}
	
}
