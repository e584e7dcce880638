/* Small replacement for the imported base library: the Application that the app extends. */
package zuo.biao.library.base;

import android.app.Application;

public class BaseApplication extends Application {
}
