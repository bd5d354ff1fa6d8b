/*
 * Category menu shown inside a tab: it picks one of two 3-by-3 grids of category names and
 * pictures from the "tab" extra and lists them three per row. Tapping a picture sets
 * RingNewActivity.page to 1 and opens RingNewActivity with that category's name as its "tab"
 * extra. The screen also loads a banner ad with keywords from a string array, and closes only
 * after a second back press in a row.
 */
package com.quarolor.NewRing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.quarolor.until.Table;

import java.util.HashSet;
import java.util.Set;

public class MainMenuActivity extends Activity {
	//** The AdView of AdMob. 
		private AdView adView;
		
	private ListView listView;
	/**
	 * Counts back presses in a row. Because it is static, every instance of this screen shares it;
	 * it starts again from 0 once a screen is destroyed.
	 */
	public static int existClick=0;
	/**
	 * Lines up with typeImageNames cell for cell: the picture at [r][c] goes with the name at
	 * [r][c].
	 */
	private Integer[][] typeImageIds = { { R.drawable.absolute, R.drawable.blues,
			R.drawable.popular }, { R.drawable.sport, R.drawable.jazz,
			R.drawable.movie_tv }, { R.drawable.classical, R.drawable.holiday,
			R.drawable.pop } };

	private String[][] typeImageNames = { { Table.Absolute.name(), Table.Blues.name(),
			Table.Popular.name() }, { Table.Sport.name(), Table.Jazz.name(),
			Table.Movie_TV.name() }, { Table.Classical.name(), Table.Holiday.name(),
			Table.Pop.name() } };

	/**
	 * Paired with typeImage2Names the same way; used for any tab value other than "music".
	 */
	private Integer[][] type2ImageIds = { { R.drawable.rock, R.drawable.arabic,
			R.drawable.church },
			{ R.drawable.england, R.drawable.indian, R.drawable.latin },
			{ R.drawable.moslem, R.drawable.russian, R.drawable.hip } };

	private String[][] typeImage2Names = { { Table.Rock.name(), Table.Arabic.name(),
			Table.Church.name() }, { Table.England.name(), Table.Indian.name(),
			Table.Latin.name() }, { Table.Moslem.name(), Table.Russian.name(),
			Table.Hip.name() } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		String tab = extras.getString("tab");
		// With no "tab" string the menu falls back to the music grid; for example, the tab "folk"
		// is not "music" and so gets the second grid.
		if (null == tab) {

			tab = "music";
		}
		listView = (ListView) findViewById(R.id.lv_menu);
		if (tab.equals("music")) {
			
			listView.setAdapter(new ListViewAdapter(typeImageNames,
					typeImageIds));
		} else {
			listView.setAdapter(new ListViewAdapter(typeImage2Names,
					type2ImageIds));
		}
		 adView = (AdView)findViewById(R.id.adView);
	        AdRequest req = new AdRequest();
	        // Keywords are collected into a set, so repeated entries in the array count once.
	        Set<String> keywords = new HashSet<String>();
	        String keys[] = getResources().getStringArray(R.array.key1);
	        for (int i = 0; i < keys.length; i++) {
	        	keywords.add(keys[i]);
			}
	        req.setKeywords(keywords);
	        req.setTesting(false);
			adView.loadAd(req);
	}
	@Override
	public void onDestroy() {
		adView.destroy();
		// Reset here as well, so a new screen again needs two back presses.
		existClick=0;
		super.onDestroy();
	}
	/**
	 * Consumes every key by returning true. Back on a count of 0 only shows a hint, and back again
	 * finishes the screen. Any other key resets the count, so back, menu, back shows the hint
	 * twice.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if(existClick==0)
			{
				Toast.makeText(getApplicationContext(), R.string.clickexit, Toast.LENGTH_SHORT).show();	
			     	
			}
		   else
		   {
			   finish();  
		   }
			   
			   existClick++;
		}
		else
		{
			existClick=0;
		}
		Log.v("keycode", event.getKeyCode() + "  " + KeyEvent.KEYCODE_BACK);
		return true;
	}

	/**
	 * Builds one row view per grid row up front and returns that same view each time, so the list
	 * never reuses convertView; both grids give three rows.
	 */
	public class ListViewAdapter extends BaseAdapter {
		View[] itemViews;

		public ListViewAdapter(String[][] itemTitles, Integer[][] ids) {

			itemViews = new View[itemTitles.length];

			// ids must have at least as many rows as itemTitles, and each row at least three
			// entries, or makeItemView fails.
			for (int i = 0; i < itemViews.length; i++)
				itemViews[i] = makeItemView(itemTitles[i], ids[i], i);

		}

		public int getCount() {

			return itemViews.length;

		}

		public View getItem(int position) {

			return itemViews[position];

		}

		public long getItemId(int position) {

			return position;

		}

		private View makeItemView(String[] strTitle, Integer[] thumbIds,
				int itemIndex) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// 使用View的对象itemView与R.layout.item_menu_view关联
			View itemView = inflater.inflate(R.layout.item_menu_view, null);
			// The row index doubles as the view id.
			itemView.setId(itemIndex);
			final TextView title = (TextView) itemView
					.findViewById(R.id.typename1);
			title.setText(strTitle[0]);
			ImageView btn_imv1 = (ImageView) itemView
					.findViewById(R.id.groupone);
			btn_imv1.setBackgroundDrawable(getResources().getDrawable(
					thumbIds[0]));
		
			
			btn_imv1.setOnClickListener(new View.OnClickListener() {	
				public void onClick(View v) {
					// Set before the launch so RingNewActivity starts with page 1 for the chosen
					// category.
					RingNewActivity.page=1;
					 Intent intent=new Intent(MainMenuActivity.this,RingNewActivity.class);
					 Bundle bundle=new Bundle();
					 // The category sent is the title's displayed text, which is the Table name
					 // set just above.
					 bundle.putString("tab", title.getText().toString());
					 intent.putExtras(bundle);// 插入数据
					 startActivity(intent);
				}

			});

			final TextView title2 = (TextView) itemView
					.findViewById(R.id.typename2);
			title2.setText(strTitle[1]);
			ImageView btn_imv2 = (ImageView) itemView
					.findViewById(R.id.grouptwo);
			btn_imv2.setBackgroundDrawable(getResources().getDrawable(
					thumbIds[1]));
		
			btn_imv2.setOnClickListener(new View.OnClickListener() {
			
				public void onClick(View v) {
					RingNewActivity.page=1;
					 Intent intent=new Intent(MainMenuActivity.this,RingNewActivity.class);
					 Bundle bundle=new Bundle();
					 bundle.putString("tab", title2.getText().toString());
					
					 intent.putExtras(bundle);// 插入数据
					 startActivity(intent);
				}
			});

           final TextView title3 = (TextView) itemView
					.findViewById(R.id.typename3);
			title3.setText(strTitle[2]);
			ImageView btn_imv3 = (ImageView) itemView
					.findViewById(R.id.groupthree);
			btn_imv3.setBackgroundDrawable(getResources().getDrawable(
					thumbIds[2]));
				
			btn_imv3.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					RingNewActivity.page=1;
					Intent intent=new Intent(MainMenuActivity.this,RingNewActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tab", title3.getText().toString());
                    intent.putExtras(bundle);// 插入数据
					
					 startActivity(intent);
				}

			});
			return itemView;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			return itemViews[position];

		}

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			

		}

	}
}
