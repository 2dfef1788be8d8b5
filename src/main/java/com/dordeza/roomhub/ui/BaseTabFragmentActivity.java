/*
 * Builds a tabbed screen on a FragmentTabHost. onCreate inflates the layout and attaches the host
 * to R.id.container; subclasses then call addTab for each tab and setupTab once to create them.
 * Tab definitions are kept in a LinkedHashSet, so tabs appear in the order they were added, and
 * adding the same TabContent object twice gives only one tab. The current fragment is set either
 * by onTabSelected or, on a tab change, by looking up the fragment tagged with the new tab id.
 */
package com.dordeza.roomhub.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dordeza.roomhub.R;

import java.util.LinkedHashSet;

public class BaseTabFragmentActivity extends AbstractRoomHubActivity
        implements TabHost.OnTabChangeListener {

    protected FragmentTabHost mTabHost;
    protected LinkedHashSet<TabContent> mTabContentHashSet = new LinkedHashSet<>();
    protected Fragment mFragment;

    /**
     * Holds a tab's id, indicator text, fragment class and optional arguments; the three-argument
     * constructor leaves tabBundle null.
     */
    protected class TabContent {
        String tabId;
        String tabSpec;
        Class<?> tabClass;
        Bundle tabBundle;

        public TabContent(String tabId, String tabSpec, Class<?> tabClass) {
            this.tabId = tabId;
            this.tabSpec = tabSpec;
            this.tabClass = tabClass;
        }

        public TabContent(String tabId, String tabSpec, Class<?> tabClass, Bundle bundle) {
            this.tabId = tabId;
            this.tabSpec = tabSpec;
            this.tabClass = tabClass;
            this.tabBundle = bundle;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        mTabHost = (FragmentTabHost)findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.container);
        mTabHost.setOnTabChangedListener(this);
    }

    @Override
    public void onTabChanged(String tabId) {
        switchFragment(tabId);
    }

    protected void addTab(TabContent tabContent) {
        mTabContentHashSet.add(tabContent);
    }

    /**
     * Must run after onCreate has set up mTabHost and after all addTab calls.
     */
    protected void setupTab() {
        for(TabContent tabContent:mTabContentHashSet) {
            mTabHost.addTab(
                    mTabHost.newTabSpec(tabContent.tabId).setIndicator(tabContent.tabSpec),
                    tabContent.tabClass, tabContent.tabBundle);
        }
    }

    public void onTabSelected(Fragment fragment) {
        mFragment = fragment;
    }

    protected Fragment getCurrentFragment() {
        return mFragment;
    }

    /**
     * Expects every tab view to hold a TextView with id android.R.id.title, as the default
     * indicator does.
     */
    protected void changeTabTitleTextSize(float size) {
        TabWidget tabWidget = (TabWidget) mTabHost.findViewById(android.R.id.tabs);
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            TextView title = (TextView) tabWidget.getChildTabViewAt(i).findViewById(android.R.id.title);
            title.setTextSize(size);
        }
    }

    /**
     * FragmentTabHost tags each fragment with its tab id, so the lookup uses that id and may
     * return null if no fragment is registered under it yet; an unknown id leaves mFragment
     * unchanged.
     */
    private void switchFragment(String tabId) {
        for(TabContent tabContent:mTabContentHashSet) {
            if(tabContent.tabId.equals(tabId)) {
                mFragment = getSupportFragmentManager().findFragmentByTag(tabId);
                break;
            }
        }
    }

}
