/*
 * Shows the rings of one category, ten to a page. onCreate turns the "tab" extra into a Table,
 * opens the database, works out the page count from the row count, and shows the page held in the
 * static page field. showPage reads that page through DbData into the rings field and gives the
 * list a new RingAdapter, which reads that field. Both arrow buttons share one listener that moves
 * page by one, but only within 1..totalPage. The database opens in onCreate and closes in
 * onDestroy, so every read falls between the two.
 */
package com.quarolor.NewRing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarolor.until.DbData;
import com.quarolor.until.DbSQl;
import com.quarolor.until.Table;

import java.util.List;

/**
 * The rings of the category named by the "tab" extra, one page at a time.
 */
public class RingNewActivity extends Activity {
	/** The page shown, 1 for the first. Callers set it back to 1 before they open a list. */
	public static int page = 1;
	private DbSQl dbSQl;
	private DbData dbData;
	private Table table;
	private int totalPage;
	private List<String[]> rings;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The extra must be exactly the name of a Table constant, such as "Movie_TV"; valueOf
		// throws on any other string.
		table = Table.valueOf(getIntent().getExtras().getString("tab"));
		dbSQl = new DbSQl(this);
		dbSQl.open();
		dbData = new DbData(dbSQl);
		// This is ceiling division: 12 rings give (12 + 9) / 10 = 2 pages, 3 rings give 1 page,
		// and an empty table gives 0.
		totalPage = (dbData.getCount(table) + DbData.PAGE_SIZE - 1) / DbData.PAGE_SIZE;
		((TextView) findViewById(R.id.totalPage)).setText(String.valueOf(totalPage));
		listView = (ListView) findViewById(R.id.lv_mian);
		// The first page shown is whatever the static page holds, so if callers left it at 3, page
		// 3 would show first.
		showPage();

		View.OnClickListener turn = new View.OnClickListener() {
			public void onClick(View v) {
				// Going back from the first page, or on from the last, shows a hint; the page stays.
				int next = v.getId() == R.id.to_left ? page - 1 : page + 1;
				if (next < 1)
					Toast.makeText(RingNewActivity.this, R.string.msg_first, Toast.LENGTH_SHORT).show();
				else if (next > totalPage)
					Toast.makeText(RingNewActivity.this, R.string.msg_end, Toast.LENGTH_SHORT).show();
				else {
					page = next;
					showPage();
				}
			}
		};
		findViewById(R.id.to_left).setOnClickListener(turn);
		findViewById(R.id.to_right).setOnClickListener(turn);
	}

	/**
	 * rings must be assigned before the new adapter is set, because the adapter reads the field
	 * and keeps no copy.
	 */
	private void showPage() {
		rings = dbData.getRings(table, page);
		((TextView) findViewById(R.id.page_view)).setText(String.valueOf(page));
		// A new adapter each time makes the list rebuild its rows from the new page.
		listView.setAdapter(new RingAdapter());
	}

	@Override
	public void onDestroy() {
		// The database is closed before the activity is torn down, which pairs it with the open in
		// onCreate.
		dbSQl.close();
		super.onDestroy();
	}

	public class RingAdapter extends BaseAdapter {
		public int getCount() {
			return rings.size();
		}

		public String[] getItem(int position) {
			return rings.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * convertView is inflated only when there is nothing to reuse. Each ring array holds the
		 * name, length and size at 0, 1 and 2, and each is shown after a label from the string
		 * resources.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.item_ring_view, parent, false);
			String[] ring = rings.get(position);
			((TextView) convertView.findViewById(R.id.sing_name)).setText(getString(R.string.ring_name) + ring[0]);
			((TextView) convertView.findViewById(R.id.sing_len)).setText(getString(R.string.ring_len) + ring[1]);
			((TextView) convertView.findViewById(R.id.sing_size)).setText(getString(R.string.size) + ring[2]);
			return convertView;
		}
	}
}
