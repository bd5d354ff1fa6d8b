package com.quarolor.until;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring data over an open DbSQl: one table a Table, each ring a name, a length and a size.
 */
public class DbData {
	public static final int PAGE_SIZE = 10;
	private DbSQl dbSQl;

	public DbData(DbSQl dbSQl) {
		this.dbSQl = dbSQl;
	}

	/**
	 * Creates every category's table and fills it with its seed rings: three each, and twelve in
	 * Others, which so has two pages.
	 */
	public void initData() {
		SQLiteDatabase db = dbSQl.db;
		db.beginTransaction();
		try {
			for (Table table : Table.values()) {
				db.execSQL("CREATE TABLE " + table.name()
						+ " (_id INTEGER PRIMARY KEY, name TEXT, len TEXT, size TEXT)");
				int rings = table == Table.Others ? 12 : 3;
				for (int i = 1; i <= rings; i++)
					db.execSQL("INSERT INTO " + table.name() + " (name, len, size) VALUES (?, ?, ?)",
							new Object[] { table.name() + " " + i, "0:" + (20 + i), (300 + 25 * i) + " KB" });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** Page page (1 is the first) of the table's rings, each {name, length, size}. */
	public List<String[]> getRings(Table table, int page) {
		Cursor cursor = dbSQl.db.rawQuery("SELECT name, len, size FROM " + table.name()
				+ " ORDER BY _id LIMIT ? OFFSET ?",
				new String[] { String.valueOf(PAGE_SIZE), String.valueOf((page - 1) * PAGE_SIZE) });
		List<String[]> rings = new ArrayList<String[]>();
		while (cursor.moveToNext())
			rings.add(new String[] { cursor.getString(0), cursor.getString(1), cursor.getString(2) });
		cursor.close();
		return rings;
	}

	public int getCount(Table table) {
		return (int) DatabaseUtils.queryNumEntries(dbSQl.db, table.name());
	}
}
