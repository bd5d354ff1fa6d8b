/*
 * Opens the SQLite file rings.db at version 1. open must run before DbData reads db, which is null
 * until then. onCreate adds no tables, so DbData.initData builds them.
 */
package com.quarolor.until;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's ring database. DbData creates its tables and reads them.
 */
public class DbSQl extends SQLiteOpenHelper {
	public static final String dBName = "rings.db";
	SQLiteDatabase db;

	public DbSQl(Context context) {
		super(context, dBName, null, 1);
	}

	public void open() {
		db = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
