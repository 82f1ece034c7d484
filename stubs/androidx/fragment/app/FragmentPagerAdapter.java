// Stand-in for AndroidX FragmentPagerAdapter, written from this app's calls; not the library's code.
package androidx.fragment.app;

/** The pages of a ViewPager, one fragment each, shown through fm. */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
