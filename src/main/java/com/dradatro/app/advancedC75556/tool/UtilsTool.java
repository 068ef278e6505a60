package com.dradatro.app.advancedC75556.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.bean.BaseEntity;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Image loading, the group-buying countdown and the app's data.
 */
public class UtilsTool {

	public static void imageload(Context context, ImageView img, String url) {
		getImageLoader(context).displayImage(url, img);
	}

	// Shows the loading picture until the image arrives
	public static void imageload_loadingpic(Context context, ImageView img, String url) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_pic).build();
		getImageLoader(context).displayImage(url, img, options);
	}

	/**
	 * A lazily initialised singleton that is reused by every call after the first.
	 */
	private static ImageLoader getImageLoader(Context context) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			// Given the application context, so the loader keeps no activity alive.
			imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		return imageLoader;
	}

	/**
	 * Time left from now to end, both yyyy-MM-dd HH:mm:ss, as 剩余X天X时X分; 已结束 once end is not
	 * after now, "" when either does not parse.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getTimeSpacing(String now, String end) {
		// A new formatter per call, since SimpleDateFormat is not thread-safe. Both times parse in
		// the same default zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long spacing;
		try {
			spacing = dateFormat.parse(end).getTime() - dateFormat.parse(now).getTime();
		} catch (ParseException e) {
			return "";
		}
		// Equal times count as ended too.
		if (spacing <= 0) {
			return "已结束";
		}
		// Seconds are dropped. Example: 2 days 05:07:59 is 3187 minutes, giving 2 days, 3187 / 60
		// % 24 = 5 hours and 3187 % 60 = 7 minutes.
		long minutes = spacing / 60000;
		return "剩余" + minutes / 1440 + "天" + minutes / 60 % 24 + "时" + minutes % 60 + "分";
	}

	// Reads assets/app_data.json, which stands in for the shop server's answers
	public static BaseEntity getAppData(Context context) {
		// Parsed afresh on every call, so each caller gets its own entity and changes to it are
		// not shared.
		try (Reader reader = new InputStreamReader(context.getAssets().open("app_data.json"), "UTF-8")) {
			return new Gson().fromJson(reader, BaseEntity.class);
		} catch (IOException e) {
			// A missing or unreadable asset surfaces as an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
