/*
 * Fills list rows with a headline, a reformatted date and a thumbnail for each SeventhInformation
 * record, reusing recycled rows through a ViewHolder kept in the view's tag. Thumbnails go through
 * a ThumbnailTask on the shared thread pool, which reads ImageCacheManager off the main thread
 * and, on a miss, hands over to setImage for a network load. Both paths check the holder before
 * drawing, to keep a late result from landing on a row that was rebound to another item.
 */
package com.cytato.littleangels.adapter;

import android.annotation.SuppressLint;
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
import com.cytato.littleangels.database.SeventhInformation;
import com.cytato.littleangels.util.ImageCacheListener;
import com.cytato.littleangels.util.ImageCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SeventhListAdapter extends BaseAdapter
{
	private ArrayList<SeventhInformation> seventhInfo;
	private final Activity activity;
	private int layoutId;
	private SchoolApplication app;
	public SeventhListAdapter(Activity activity, ArrayList<SeventhInformation> seventhInfo,int layoutId)
	{
		super();
		this.activity = activity;
		this.seventhInfo = seventhInfo;
		this.layoutId = layoutId;
		app=((SchoolApplication)activity.getApplication());
	}
	
	public void refresh(ArrayList<SeventhInformation> seventhInfo)
	{
		this.seventhInfo = seventhInfo;
	}
	
	@Override
	public int getCount() 
	{
	 	return seventhInfo.size();
	}
	@Override
	public Object getItem(int position) 
	{
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(final int position, View view, ViewGroup parent) 
	{ 
			final ViewHolder holder;
		 /*** inflate the layout ***/ 
	    if (view == null) {
	    	final LayoutInflater layoutInflater = activity.getLayoutInflater();
	      view = layoutInflater.inflate(layoutId, parent, false);
	      holder = new ViewHolder(view);
	      view.setTag(holder);
	    } else {
	      holder = (ViewHolder) view.getTag();
	    }	    
	      holder.tvHeadline.setText(seventhInfo.get(position).getSeventhHeadline());
	      // Set before the thumbnail task starts; the task compares it with its own position to
	      // tell whether this view was rebound in the meantime.
	      holder.position=position;
	      holder.tvDate.setText(getProperFormattedDate(seventhInfo.get(position).getSeventhDate()));
	      
	      // A lone row gets the full rectangle; otherwise the first, last and inner rows get the
	      // header, footer and middle shapes, so three rows read header, middle, footer.
	      if(seventhInfo.size()==1)
	    	  view.setBackgroundResource(R.drawable.rect_background);
	      else if(position==0)
	    	  view.setBackgroundResource(R.drawable.rect_header);
	      else if(position==(seventhInfo.size()-1))
	    	  view.setBackgroundResource(R.drawable.rect_footer);
	      else
	    	  view.setBackgroundResource(R.drawable.middle_rect);
	      
	      // Only a non-empty name other than "No Image" (in any case) starts a load; otherwise the
	      // tag is cleared so a pending network reply cannot match, and the placeholder shows.
	      if(!seventhInfo.get(position).getSeventhImage().equalsIgnoreCase("No Image") &&  !seventhInfo.get(position).getSeventhImage().equalsIgnoreCase(""))
				new ThumbnailTask(position, holder, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,seventhInfo.get(position).getSeventhImage());
	      else {
	    	  holder.seventhImage.setTag(null);
	    	  holder.seventhImage.setImageResource(R.drawable.no_image);
	      }
		return view;
	}

	public static class ViewHolder
	{
		public int position;
		public TextView tvDate;
		private TextView tvHeadline; 
		private ImageView seventhImage;
		
		public ViewHolder() {
		}
		
		public ViewHolder(View v) {			
			tvDate = (TextView) v.findViewById(R.id.tvNewsDate);
			tvHeadline = (TextView) v.findViewById(R.id.tvHeadline);
			seventhImage = (ImageView) v.findViewById(R.id.img);
		}
	}
	
	@SuppressLint("SimpleDateFormat")
	private String getProperFormattedDate(String input){
		String output="";
		try {
			SimpleDateFormat spf=new SimpleDateFormat("MM/dd/yyyy", Locale.US);
			SimpleDateFormat spf1=new SimpleDateFormat("dd MMM yyyy", Locale.US);
			Date newDate=spf.parse(input);
			System.out.println(spf1.format(newDate));
			output=spf1.format(newDate);
		} catch (Exception e) {
			try{
				SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				SimpleDateFormat spf1=new SimpleDateFormat("dd MMM yyyy", Locale.US);
				Date newDate=spf.parse(input);
				if(newDate.getYear() <113) {
					output = "N/A";
				} else {
					output = spf1.format(newDate);
				}
			}catch(Exception r) {
				
			}
			
		}
		return output;
	}
	
	/************************* NETWORK IMAGE **************************/
	private static void setImage(final ViewHolder holder, String image) {
		final String url = NetworkUtil.getValidUrl(image);
		if (null != url) {
			holder.seventhImage.setTag(url);
			ImageCacheManager.getInstance().getImage(url,new ImageCacheListener() {
					
				@Override
				public void onResponse(Bitmap response, String url) {
					
					if (null != response) {
						
						if (null != holder.seventhImage.getTag()&& ((String) holder.seventhImage.getTag()).equals(url)) {
							
							holder.seventhImage.setImageBitmap(response);
						}
					}
				}
				
				@Override
				public void onErrorResponse(VolleyError arg0) {
					
				}
				
			});
		}
	}
private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> 
	{
		private int mPosition;
		private ViewHolder mHolder;
		private String url;
		private Context context;
		
		public ThumbnailTask(int position, ViewHolder holder, Context context) {
			this.context=context;
			mPosition = position;
			mHolder = holder;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			url=params[0];
			if(ImageCacheManager.getInstance().containsKey(url))
				return ImageCacheManager.getInstance().getBitmap(url);
			else
				return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if(null!=result)
			{
				if (mHolder.position == mPosition) {
					mHolder.seventhImage.setTag(null);
					mHolder.seventhImage.setImageBitmap(result);
				}
			}
			else if (mHolder.position == mPosition)
			{
				setImage(mHolder, url);
			}
		}
	}
}
