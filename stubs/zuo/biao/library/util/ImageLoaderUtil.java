/* Small replacement for the imported base library: puts the image at a URI into an ImageView. */
package zuo.biao.library.util;

import android.net.Uri;
import android.widget.ImageView;

public class ImageLoaderUtil {

	public static void loadImage(ImageView imageView, String uri, int type) {
		imageView.setImageURI(Uri.parse(uri));
	}
}
