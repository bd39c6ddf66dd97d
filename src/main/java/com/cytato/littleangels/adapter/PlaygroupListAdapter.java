/*
 * Binds FirstInformation records to list rows, filling each row's headline and a reformatted date
 * through a ViewHolder kept in the row view's tag. getView sets only the two text fields and the
 * holder's position. The class also holds cache-then-network image helpers: ThumbnailTask reads a
 * bitmap from ImageCacheManager on a pool thread, and on a miss setImage asks the cache manager to
 * load the URL into the holder's ImageView.
 */
package com.cytato.littleangels.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cytato.littleangels.R;
import com.cytato.littleangels.common.NetworkUtil;
import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.FirstInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PlaygroupListAdapter extends BaseAdapter {
	private final Activity activity;
	/**
	 * Kept by reference; getCount and getView read it on every call.
	 */
	private ArrayList<FirstInformation> firstInfo;
	/**
	 * Layout inflated for each new row; it must contain tvNewsDate, tvHeadline and img.
	 */
	private int layoutId;
	private SchoolApplication app;
	public PlaygroupListAdapter(Activity activity, ArrayList<FirstInformation> pgroupInformation, int layoutId) {
		this.activity = activity;
		this.firstInfo=pgroupInformation;
		this.layoutId = layoutId;
		app = (SchoolApplication) activity.getApplication();
	}
	
	/**
	 * Swaps the list only; the ListView shows the new rows after notifyDataSetChanged or another
	 * redraw.
	 */
	public void refresh(ArrayList<FirstInformation> pgroupInformation){
		this.firstInfo=pgroupInformation;
	}
	
	@Override
	public int getCount() {
		// Zero rows for an empty list; a null list throws.
		return firstInfo.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Reuses the holder from a recycled view's tag so view lookups run once per inflated row.
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// attachToRoot is false because the ListView adds the row itself.
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}  else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvHeadline.setText(firstInfo.get(position).getFirstHeadline());
        // Records which row this holder currently shows, for ThumbnailTask's reuse check.
        holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(firstInfo.get(position).getFirstDate()));
		
		return convertView;
	}
	/**
	 * Tries "MM/dd/yyyy", then "yyyy-MM-dd", returning "" if both fail, null included. Example:
	 * "07/04/2015" gives "04 Jul 2015"; "2015-07-04" fails the first pattern and gives the same;
	 * "2010-01-20" gives "N/A". Only the second pattern has the cutoff, so "01/20/2010" gives "20
	 * Jan 2010".
	 */
	private String getProperFormattedDate(String oldDate)
	{
		DateFormat inputFormatter = null;
		Date date = null;
		String newDate="";
		 try{
    		// Locale.US keeps the month abbreviation English regardless of device locale.
    		inputFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    	    DateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    	    date = inputFormatter.parse(oldDate);
    	    System.out.println(outputFormatter.format(date));
    	    newDate = outputFormatter.format(date);
    		}catch(Exception e){
    			
        		// Runs only after the first pattern throws; if this also fails, the result stays
        		// "".
        		try {
        			inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            	    DateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            	    date = inputFormatter.parse(oldDate);
            	    
            	    // years before 2013 (getYear() counts from 1900) are shown as N/A
            	    if (date.getYear()<113) {
            	    	newDate = "N/A";
            	    } else {
                	    newDate = outputFormatter.format(date);
            	    }
            	    
				} catch (Exception e2) {
					newDate ="";
				}
        	}
	    return newDate;
	}

	/**
	 * Caches one row's child views and its bound position; stored in the row's tag and shared with
	 * any ThumbnailTask for that row.
	 */
	public static class ViewHolder {
		public int position;
		public TextView tvDate;
		private TextView tvHeadline;
		private ImageView firstImage;
		public ViewHolder(){}
		public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
	        tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
	        firstImage = (ImageView) v.findViewById(R.id.img);
		}
	}
	
	/**
	 * Normalises the URL via NetworkUtil and requests it from ImageCacheManager; a null URL means
	 * no request is made.
	 */
	private static void setImage(final ViewHolder holder, String imageUrl) {
        final String url = NetworkUtil.getValidUrl(imageUrl);
        
        if (url != null) {
        	// Tags the view with the URL it expects, for comparison in the response callback.
        	holder.firstImage.setTag(url);
	        ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
	            @Override
	            public void onResponse(Bitmap response, String imageUrl) {
	                if (response != null && holder.firstImage.getTag() != null && ((String) holder.firstImage.getTag()).equals(imageUrl)) {
	                	holder.firstImage.setImageBitmap(response);
	                }
                	holder.firstImage.setImageBitmap(response);
                }
	            
	            @Override
	            public void onErrorResponse(VolleyError error) {
	            	
	            }
	        });
		}
	}
	
	/**
	 * mPosition is the row position when the task was made; after the lookup it is compared with
	 * the holder's current position.
	 */
	private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {
		private Context context;
		private int mPosition;
	    private ViewHolder mHolder;
	    /**
	     * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on the
	     * UI thread.
	     */
	    private String url;
	    public ThumbnailTask(int mPosition, ViewHolder holder, Context context) {
	        this.context = context;
	        this.mPosition = mPosition;
	        this.mHolder = holder;
	    }
	
	    @Override
	    protected void onPostExecute(Bitmap result) {
	    	// A cached bitmap is shown only while the holder still has this position; otherwise
	    	// the placeholder is shown. A miss always goes to setImage, whatever the holder's
	    	// position.
	    	if (result != null) {
		        if (mHolder.position == mPosition) {
		            mHolder.firstImage.setImageBitmap(result);
		        }else{
		        	// context supplies the resources for the placeholder drawable.
		        	mHolder.firstImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
		        }
	    	} else {
	    		setImage(mHolder, url);
	    	}
	    }
	    @Override
	    protected Bitmap doInBackground(String... params) {
	    	Bitmap u = null;
	    	// Only the first argument is used.
	    	url = params[0];
			// A miss, or a null from getBitmap, returns null and sends onPostExecute to setImage.
			if (ImageCacheManager.getInstance().containsKey(url)) {
				u  = ImageCacheManager.getInstance().getBitmap(url);
				return u;
			} else {
				return null;
			}
		}
	}
}
