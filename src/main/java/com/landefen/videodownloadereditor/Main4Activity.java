/*
 * Builds a two-tab screen: two tabs are created and added to the TabLayout, then a TabPagerAdapter
 * sized from the tab count is set on the ViewPager. The tab callback c moves the pager to tab.d,
 * and the pager is given an h_2 built from the tab layout.
 */
package com.landefen.videodownloadereditor;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import c.b.k.l;

import com.google.android.material.tabs.TabLayout;

import app.video.editor.TabPagerAdapter;

public class Main4Activity extends l {

    public TabLayout tabLayout;
    public ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        TabLayout.g_2 firstTab = tabLayout.d();
        firstTab.a("XYZ");
        tabLayout.a(firstTab);
        TabLayout.g_2 secondTab = tabLayout.d();
        secondTab.a("XYZ");
        tabLayout.a(secondTab);

        // getTabCount() is 2 at this point only because both tabs were added above.
        final TabPagerAdapter adapter = new TabPagerAdapter(p(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {

            }

            // Callbacks a and b are empty, so only c moves the pager.
            @Override
            public void c(TabLayout.g_2 tab) {
                viewPager.setCurrentItem(tab.d);
            }
        });

        viewPager.a(new TabLayout.h_2(tabLayout));
        tabLayout.c(0).a();
    }
}
