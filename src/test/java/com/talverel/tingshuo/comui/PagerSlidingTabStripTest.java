/*
 * Checks the tab strip against a three-page ViewPager: one tab per page title, a tab tap that
 * selects the page and restyles the tabs, and a strip that scrolls as the pager moves. setUp lays
 * the strip above the pager in a real activity, links them with setViewPager and records
 * selections through the strip's own page-change listener.
 */
package com.talverel.tingshuo.comui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerSlidingTabStripTest {
	private ViewPager pager;
	private PagerSlidingTabStrip strip;
	/**
	 * One-element array so the anonymous listener can write to it; -1 until a page is selected.
	 */
	private final int[] selected = {-1};

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		pager = new ViewPager(activity);
		pager.setId(View.generateViewId());
		pager.setAdapter(new PagerAdapter() {
			public int getCount() { return 3; }
			public boolean isViewFromObject(View v, Object o) { return v == o; }
			public Object instantiateItem(ViewGroup c, int p) { TextView v = new TextView(c.getContext()); c.addView(v); return v; }
			public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
			public CharSequence getPageTitle(int p) { return "第" + p + "页的标题"; }
		});
		strip = new PagerSlidingTabStrip(activity);
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		// 60 px is too narrow for three tabs, so the strip can show page 2's tab only by
		// scrolling.
		root.addView(strip, new LinearLayout.LayoutParams(60, 40));
		root.addView(pager, new LinearLayout.LayoutParams(300, 300));
		activity.setContentView(root);
		strip.setViewPager(pager);
		// The listener is set on the strip, not the pager, so a selection reaching it shows the
		// strip passes pager events on.
		strip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int p) { selected[0] = p; }
		});
		// Runs pending main-looper work so the tabs and their layout are in place before any test
		// reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private TextView tab(int i) {
		return (TextView) strip.tabsContainer.getChildAt(i);
	}

	@Test
	public void tabTapSelectsPageAndRestylesTabs() {
		assertEquals(3, strip.tabsContainer.getChildCount());
		assertEquals("第1页的标题", tab(1).getText().toString());
		assertTrue(tab(0).isSelected());
		tab(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(2, selected[0]);
		assertTrue(tab(2).isSelected());
		assertFalse(tab(0).isSelected());
		assertTrue(tab(2).getCurrentTextColor() != tab(0).getCurrentTextColor());
	}

	@Test
	public void stripScrollsWithThePager() {
		assertEquals(0, strip.getScrollX());
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		// currentPosition follows the pager once it settles on page 2.
		assertEquals(2, strip.currentPosition);
		assertTrue(strip.getScrollX() > 0);
	}
}
