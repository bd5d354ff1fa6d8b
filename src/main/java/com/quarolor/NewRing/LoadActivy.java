/*
 * Splash screen that makes sure a local database has been set up before the app opens its tab
 * screen. A marker file in private storage records that setup is done. If the marker is absent, a
 * worker thread deletes and rebuilds the database once while a progress dialog shows. The
 * main-thread handler then writes the marker and closes the database. The worker polls for the
 * marker every 300 ms and, once it appears, asks the handler to open MainTabActivity and close
 * this screen.
 */
package com.quarolor.NewRing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quarolor.until.DbData;
import com.quarolor.until.DbSQl;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class LoadActivy extends Activity {
	private ProgressDialog progressDialog = null;
	private DbData dbData;
	private DbSQl dbSQl;
	  /**
	   * Guards the rebuild so the polling loop runs it only on its first pass.
	   */
	  private boolean oneConfig=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newview);
		
		if(!loadDbKey())
		{
			progressDialog=ProgressDialog.show(LoadActivy.this, getResources().getString(R.string.note),
					getResources().getString(R.string.oneconfig), true);

			
			new Thread( new Runnable ()
			{
				public void run() {
					// The marker is written later on the main thread (message 0), so passes after
					// the first only sleep until it exists.
					while(!loadDbKey())
					{
						try {
							if(oneConfig){
							deleteDatabase(DbSQl.dBName);
							dbSQl=new DbSQl(LoadActivy.this);
							dbSQl.open();
							dbData = new DbData(dbSQl);
							dbData.initData();
							myHandler.sendEmptyMessage(0);
							 oneConfig=false;
							}
							Thread.sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
						
					 }
					
					if(loadDbKey())
					{
						
						myHandler.sendEmptyMessage(1);
						progressDialog.dismiss();
					}
				}
			}
					
			).start();
			
		}
		else {
			myHandler.sendEmptyMessage(1);
		}
		
		
		
		
	}
	 public Handler myHandler = new Handler() {
			public void handleMessage(Message msg) 
			{
				if(msg.what==0)
				{
					savePrivateDBDFile();
					dbSQl.close();
				}
				else if(msg.what==1)
				{
					Intent intent = new Intent();
			        intent.setClass(LoadActivy.this, MainTabActivity.class);
			       
			        startActivity(intent);
			        finish();
				}
	     
			}
		};
		/**
		 * Returns true when the marker file can be opened and false on any exception; the file's
		 * content is never read.
		 */
		public boolean loadDbKey()
		{
		Properties p =new Properties();
		boolean result=true;
		p.put("dbKey", "zmin");
		
		FileInputStream fis=null;
		
		try {
			 fis=this.openFileInput( "dbkey.cfg" );
			 fis.close();
			} catch (Exception e) 
			{
				result=false;
			}
			
			return result;
	}
		public  void savePrivateDBDFile()//存特定的属性到文件中,主要是一开始的时候，存一些初始也没有的
	{
		Properties p =new Properties();//用于读取，保存配置文件属性
		p.put("dbKey", "zmin");
			
			try (FileOutputStream fos = this.openFileOutput("dbkey.cfg",Context.MODE_WORLD_WRITEABLE)) {
				p.store(fos,"");
				
			} catch (Exception e) {
				e.printStackTrace();
			}
	
			
	}
}
