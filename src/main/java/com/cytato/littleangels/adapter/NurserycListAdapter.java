/*
 * Binds NurserycInformation records to list rows, each showing a headline, a reformatted date, a
 * background chosen by position and a thumbnail. Row views are reused through a ViewHolder held in
 * the view's tag, which also records the position last bound. A row with an image string starts a
 * ThumbnailTask that reads ImageCacheManager on a pool thread, applying a hit at once and passing
 * a miss to setImage, which has the cache manager load the URL. The holder's position and the
 * ImageView's tag let late results be discarded when the row has been reused.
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
import com.cytato.littleangels.database.NurserycInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NurserycListAdapter extends BaseAdapter {
	private final Activity activity;
	/**
	 * Stored by reference; getCount and getView read it each time, so the adapter always reflects
	 * the list's current contents on redraw.
	 */
	private ArrayList<NurserycInformation> nurserycInfo;
	/**
	 * Inflated for each new row; it must provide tvNewsDate, tvHeadline and img.
	 */
	private int layoutId;
	private SchoolApplication app;
	public NurserycListAdapter(Activity activity, ArrayList<NurserycInformation> nurserycInformation, int layoutId) {
		this.activity = activity;
		this.nurserycInfo=nurserycInformation;
		this.layoutId = layoutId;
		app = (SchoolApplication) activity.getApplication();
	}
	
	/**
	 * Replaces the reference only and does not notify the ListView; call notifyDataSetChanged
	 * afterwards to redraw.
	 */
	public void refresh(ArrayList<NurserycInformation> nurserycInformation){
		this.nurserycInfo=nurserycInformation;
	}
	
	@Override
	public int getCount() {
		// Zero for an empty list; a null list throws.
		return nurserycInfo.size();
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
		// Inflation and view lookups happen only when no recycled view is given; otherwise the
		// holder comes back from the tag.
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(layoutId, parent, false);
			// attachToRoot false: the ListView attaches the row, and parent is used only for
			// layout params.
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}  else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvHeadline.setText(nurserycInfo.get(position).getNurserycHeadline());
        // Read by ThumbnailTask when it finishes, to see whether this holder still belongs to the
        // row the task was started for.
        holder.position = position;
		holder.tvDate.setText(getProperFormattedDate(nurserycInfo.get(position).getNurserycDate()));
		
        // A single row gets the full rectangle; otherwise row 0 is the header, the last row the
        // footer, and every other row the middle. Example: for 4 items, positions 1 and 2 get
        // middle_rect.
        if (this.nurserycInfo.size()==1) {
        	convertView.setBackgroundResource(R.drawable.rect_background);
        } else if (position == 0) {
        	convertView.setBackgroundResource(R.drawable.rect_header);
        } else if (position == this.nurserycInfo.size() -1 ) {
        	convertView.setBackgroundResource(R.drawable.rect_footer);
        } else {
        	convertView.setBackgroundResource(R.drawable.middle_rect);
        }
        
        // "No Image" (case ignored) and "" both fall to the placeholder branch; a null image
        // string throws.
        if (!(nurserycInfo.get(position).getNurserycImage().equalsIgnoreCase("No Image")) && !(nurserycInfo.get(position).getNurserycImage().equalsIgnoreCase(""))) {
        	// Runs on the shared thread pool so several rows' cache lookups can proceed in
        	// parallel.
        	new ThumbnailTask(position, holder, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, nurserycInfo.get(position).getNurserycImage());
        } else {
        	// Clearing the tag ensures a pending response for an earlier URL fails setImage's tag
        	// check and cannot replace the placeholder.
        	holder.nurserycImage.setTag(null);
        	holder.nurserycImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image));
        }
		
		return convertView;
	}
	/**
	 * Parses month-first "/" dates first, then "yyyy-MM-dd", and falls back to "" if both fail,
	 * which includes null input. Example: "12/25/2013" gives "25 Dec 2013"; "2013-12-25" fails the
	 * first pattern and gives the same; "2011-04-10" gives "N/A". The N/A cutoff exists only in
	 * the second pattern, so "04/10/2011" prints "10 Apr 2011".
	 */
	private String getProperFormattedDate(String oldDate)
	{
		DateFormat inputFormatter = null;
		Date date = null;
		String newDate="";
		 try{
    		// Locale.US makes the "MMM" output English regardless of device settings.
    		inputFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    	    DateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    	    date = inputFormatter.parse(oldDate);
    	    System.out.println(outputFormatter.format(date));
    	    newDate = outputFormatter.format(date);
    		}catch(Exception e){
    			
        		// Reached whenever the first pattern throws; a second failure leaves newDate as
        		// the empty string.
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
	 * Holds a row's child views and its current position; each inflated row keeps one in its tag,
	 * and ThumbnailTask keeps a reference to it.
	 */
	public static class ViewHolder {
		public int position;
		public TextView tvDate;
		private TextView tvHeadline;
		private ImageView nurserycImage;
		public ViewHolder(){}
		public ViewHolder(View v) {
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
	        tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
	        nurserycImage = (ImageView) v.findViewById(R.id.img);
		}
	}
	
	/**
	 * If getValidUrl returns null, nothing is requested and the view keeps what it shows.
	 */
	private static void setImage(final ViewHolder holder, String imageUrl) {
        final String url = NetworkUtil.getValidUrl(imageUrl);
        if (url != null) {
        	// Marks the URL this view now expects; a later clear or another URL makes this
        	// request's response stale.
        	holder.nurserycImage.setTag(url);
	        ImageCacheManager.getInstance().getImage(url, new ImageCacheListener() {
	            @Override
	            public void onResponse(Bitmap response, String imageUrl) {
	                // Only a non-null bitmap whose URL still matches the tag is shown, so a
	                // rebound row keeps its own image.
	                if (response != null && holder.nurserycImage.getTag() != null && ((String) holder.nurserycImage.getTag()).equals(imageUrl)) {
	                	holder.nurserycImage.setImageBitmap(response);
	                }
                }

	            @Override
	            public void onErrorResponse(VolleyError error) {

	            }
	        });
		}
	}
	
	/**
	 * Captures the row position at creation in mPosition and compares it to the holder's current
	 * position after the lookup.
	 */
	private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {
		private Context context;
		private int mPosition;
	    private ViewHolder mHolder;
	    /**
	     * Set on the worker thread and read on the UI thread afterwards; AsyncTask orders these so
	     * the value is visible.
	     */
	    private String url;
	    public ThumbnailTask(int mPosition, ViewHolder holder, Context context) {
	        this.context = context;
	        this.mPosition = mPosition;
	        this.mHolder = holder;
	    }

	    @Override
	    protected void onPostExecute(Bitmap result) {
	    	if (result != null) {
		        // If the holder has been rebound to another position, the bitmap is dropped so the
		        // current row's image is left as it is.
		        if (mHolder.position == mPosition) {
		            mHolder.nurserycImage.setTag(null);
		            mHolder.nurserycImage.setImageBitmap(result);
		        }
	    	} else if (mHolder.position == mPosition) {
	    		setImage(mHolder, url);
	    	}
	    }
	    @Override
	    protected Bitmap doInBackground(String... params) {
	    	Bitmap u = null;
	    	// getView supplies a single URL; any further arguments are ignored.
	    	url = params[0];
			// A miss, or a null from getBitmap, returns null and leads onPostExecute to setImage.
			if (ImageCacheManager.getInstance().containsKey(url)) {
				u  = ImageCacheManager.getInstance().getBitmap(url);
				return u;
			} else {
				return null;
			}
		}
	}
}
