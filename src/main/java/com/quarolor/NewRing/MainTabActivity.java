/*
 * Builds the app's three-tab home. Two tabs host MainMenuActivity with the "music" and "folk"
 * extras, which select its two category grids, and the third hosts RingNewActivity directly for
 * the Others category. The first tab is selected at start, and every tab switch resets
 * RingNewActivity.page to 1.
 */
package com.quarolor.NewRing;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

import com.quarolor.until.Table;

public class MainTabActivity extends TabActivity {
    /** Called when the activity is first created. */
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintab);
        Resources res=getResources();
       
        
     
        TabHost tabHost = getTabHost();
        
        Bundle bundle=new Bundle();
        bundle.putString("tab", "music");
      
        Intent intent =new Intent(this,MainMenuActivity.class);
        intent.putExtras(bundle);// 插入数据 
        // Tab tags come from Table names that differ from what each tab shows; the tag serves only
        // as the tab's identifier here.
        tabHost.addTab(tabHost.newTabSpec(Table.Popular.name()).setIndicator("Music", 
        		res.getDrawable(R.drawable.music))
                .setContent(intent));
        
 
      bundle=new Bundle();
      bundle.putString("tab", "folk");
        
        intent =new Intent(this,MainMenuActivity.class);
        intent.putExtras(bundle);// 插入数据 
         tabHost.addTab(tabHost.newTabSpec(Table.Jazz.name()).setIndicator("Folk Music",
          		res.getDrawable(R.drawable.rolkmusic))
                  .setContent(intent));      
        

        
         bundle = new Bundle();
        // This tab skips the menu and opens the ring list for one fixed category.
        bundle.putString("tab", Table.Others.name());
       
        intent =new Intent(this,RingNewActivity.class);
        intent.putExtras(bundle);// 插入数据 
        tabHost.addTab(tabHost.newTabSpec(Table.Movie_TV.name()).setIndicator("Other", 
        		res.getDrawable(R.drawable.other))
                .setContent(intent));      
      
        tabHost.setCurrentTab(0);   
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			public void onTabChanged(String tabId) {
				RingNewActivity.page=1;
				
			}
		});
    }
}
