package com.talverel.tingshuo.comui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one per page of a ViewPager: a tap selects the page, the strip and
 * its indicator follow the pager's scrolling, and the selected tab's text is coloured and bold.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	ViewPager pager;
	OnPageChangeListener delegatePageListener;
	LinearLayout tabsContainer;
	int currentPosition;
	/**
	 * How far the pager has scrolled from currentPosition towards the next page, from 0 to below
	 * 1.
	 */
	float currentPositionOffset;
	int selectedPosition;

	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	private final int scrollOffset;
	private final int tabPadding;
	private final int textColor = 0xFF666666;
	private final int selectedTextColor = 0xFF2A8FD6;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stretches the tab row to the full width when the tabs are narrower than the strip.
		setFillViewport(true);
		// A ViewGroup skips onDraw by default, and the indicator is drawn there.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		float density = getResources().getDisplayMetrics().density;
		// Sizes are in dp. On a density 2 screen, 3, 52 and 16 dp become 6, 104 and 32 pixels.
		indicatorHeight = (int) (3 * density);
		scrollOffset = (int) (52 * density);
		tabPadding = (int) (16 * density);
		indicatorPaint.setColor(selectedTextColor);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Builds one tab per page of the pager and follows its page changes. */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// This takes the pager's only listener slot. Other code gets the events through
		// setOnPageChangeListener on the strip.
		pager.setOnPageChangeListener(new PagerTabPageListener(this));
		// The pager's adapter must be set first, because notifyDataSetChanged reads it.
		notifyDataSetChanged();
	}

	/** The listener that gets the pager's events after the strip. */
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		delegatePageListener = listener;
	}

	/** Rebuilds the tabs from the pager's adapter. */
	public void notifyDataSetChanged() {
		// Old tabs are removed first, so a rebuild does not duplicate them.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setOnClickListener(new TabClickListener(this, i));
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		// Both start at the pager's page, so the styles and the indicator match it before any
		// scroll.
		selectedPosition = currentPosition = pager.getCurrentItem();
		updateTabStyles();
		// Tab positions are known only after layout, hence a layout listener.
		getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
	}

	void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			boolean selected = i == selectedPosition;
			tab.setSelected(selected);
			tab.setTextColor(selected ? selectedTextColor : textColor);
			tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
		}
	}

	/** Scrolls so the tab at position, moved on by offset pixels, shows near the left edge. */
	void scrollToChild(int position, int offset) {
		// With no tabs there is nothing to scroll to. position must be below the tab count.
		if (tabsContainer.getChildCount() == 0) {
			return;
		}
		int x = tabsContainer.getChildAt(position).getLeft() + offset;
		// Except at the very start, scrollOffset keeps part of the previous tab in view. Example:
		// tab left 300, offset 0 and scrollOffset 104 give scrollTo(196).
		if (position > 0 || offset > 0) {
			x -= scrollOffset;
		}
		scrollTo(x, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabsContainer.getChildCount() == 0) {
			return;
		}
		// The indicator slides from the current tab towards the next one as the page scrolls.
		View tab = tabsContainer.getChildAt(currentPosition);
		float left = tab.getLeft();
		float right = tab.getRight();
		// Interpolates only while a next tab exists. Example: offset 0.5, current tab 0..100 and
		// next 100..250 give 50..175.
		if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			left += currentPositionOffset * (next.getLeft() - left);
			right += currentPositionOffset * (next.getRight() - right);
		}
		// A bar indicatorHeight tall along the bottom edge.
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
	}
}
