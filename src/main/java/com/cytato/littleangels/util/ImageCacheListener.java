package com.cytato.littleangels.util;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;

/**
 * Receives the result of ImageCacheManager.getImage: the bitmap with the URL it was asked for, or
 * the error.
 */
public interface ImageCacheListener {

	public void onResponse(Bitmap bitmap, String url);

	public void onErrorResponse(VolleyError error);
}
