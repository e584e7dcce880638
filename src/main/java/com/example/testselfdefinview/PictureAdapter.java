/*
 * Turns a list of image URI strings into square, center-cropped ImageView cells for a picture
 * grid. getView reuses the cell the grid hands back and builds a new one only when there is none,
 * so the square measuring and scale type are set once per cell while the image is loaded again on
 * every call.
 */
package com.example.testselfdefinview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import zuo.biao.library.base.BaseAdapter;
import zuo.biao.library.util.ImageLoaderUtil;

/**ShowView中的图片宫格适配器，每格为正方形
 */
public class PictureAdapter extends BaseAdapter<String> {

	public PictureAdapter(Activity context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context) {
				@Override
				protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
					// Passing the width spec for both dimensions makes every cell exactly as tall
					// as its column is wide.
					super.onMeasure(widthMeasureSpec, widthMeasureSpec);
				}
			};
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// Loading on every call, not only for new cells, keeps a recycled cell from showing the
		// picture of its previous position.
		ImageLoaderUtil.loadImage(imageView, getItem(position), 1);
		return imageView;
	}
}
