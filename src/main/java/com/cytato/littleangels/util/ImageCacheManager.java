package com.cytato.littleangels.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.util.LruCache;
import android.widget.ImageView.ScaleType;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * Loads images through Volley's ImageLoader on RequestManager's queue and keeps the bitmaps in a
 * memory cache. SchoolApplication calls init once; screens call getImage, and read the cache with
 * containsKey and getBitmap.
 */
public class ImageCacheManager {

	/**
	 * Where the bitmaps are kept. Only the memory cache is offered.
	 */
	public enum CacheType {
		MEMORY
	}

	private static ImageCacheManager mInstance;

	private ImageLoader mImageLoader;
	private LruCache<String, Bitmap> mMemoryCache;

	public static ImageCacheManager getInstance() {
		if (mInstance == null) {
			mInstance = new ImageCacheManager();
		}
		return mInstance;
	}

	/**
	 * The cache holds up to cacheSize bitmaps. The name, format and quality would serve a disk
	 * cache and are not used by the memory cache.
	 */
	public void init(Context context, String uniqueName, int cacheSize,
			CompressFormat compressFormat, int quality, CacheType type) {
		mMemoryCache = new LruCache<String, Bitmap>(cacheSize);
		mImageLoader = new ImageLoader(RequestManager.getRequestQueue(), new ImageCache() {

			@Override
			public Bitmap getBitmap(String key) {
				return mMemoryCache.get(key);
			}

			@Override
			public void putBitmap(String key, Bitmap bitmap) {
				mMemoryCache.put(key, bitmap);
			}
		});
	}

	public void getImage(final String url, final ImageCacheListener listener) {
		mImageLoader.get(url, new ImageListener() {

			@Override
			public void onResponse(ImageContainer response, boolean isImmediate) {
				// An immediate answer without a bitmap only says that the request went out.
				if (response.getBitmap() != null) {
					listener.onResponse(response.getBitmap(), url);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		});
	}

	public boolean containsKey(String url) {
		return getBitmap(url) != null;
	}

	public Bitmap getBitmap(String url) {
		return mMemoryCache.get(getCacheKey(url));
	}

	/**
	 * The key ImageLoader.get(url, listener) stores a bitmap under: no size limit, CENTER_INSIDE.
	 */
	private static String getCacheKey(String url) {
		return "#W0#H0#S" + ScaleType.CENTER_INSIDE.ordinal() + url;
	}
}
