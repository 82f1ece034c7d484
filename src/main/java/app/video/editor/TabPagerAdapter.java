/*
 * Gives the view pager a page count fixed at construction. For every position, position is ignored
 * and a new CameraAdFragment built with null is returned, so all pages hold the same kind of
 * content.
 */
package app.video.editor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.gallery.fragment.CameraAdFragment;

/**
 * The pages of the two-tab screen, one for each tab.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final int numOfTabs;

    public TabPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        return new CameraAdFragment(null);
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
