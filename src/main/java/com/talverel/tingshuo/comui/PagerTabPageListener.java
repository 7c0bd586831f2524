/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. Scroll callbacks write the strip's
 * position fields, scroll the tab row and redraw it. Selection sets selectedPosition and restyles
 * the tabs. Each callback then forwards the same event to the strip's delegatePageListener, if one
 * is set, only after the strip has been updated.
 */
package com.talverel.tingshuo.comui;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class PagerTabPageListener implements OnPageChangeListener{
	
	final PagerSlidingTabStrip strip;
	
	
	 PagerTabPageListener(PagerSlidingTabStrip strip)
	  {
		 this.strip = strip;
	
	  }

	  @Override
	  public void onPageScrollStateChanged(int state)
	  {
		  // Once scrolling stops the strip snaps to the current page with no offset.
		  if (state == ViewPager.SCROLL_STATE_IDLE)
	      this.strip.scrollToChild(this.strip.pager.getCurrentItem(), 0);
	    if (this.strip.delegatePageListener != null)
	    	this.strip.delegatePageListener.onPageScrollStateChanged(state);
	  }

	  @Override
	  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	  {
		  this.strip.currentPosition = position;
		  this.strip.currentPositionOffset = positionOffset;
		  
		  // The scroll offset is a fraction of the current tab's width. For example, offset 0.5 on
		  // a 200-pixel tab scrolls to that tab plus 100 pixels. The strip needs a tab view at
		  // every page position for getChildAt to return one.
		  this.strip.scrollToChild( position, (int)(positionOffset * this.strip.tabsContainer.getChildAt(position).getWidth()));
	    this.strip.invalidate();
	    if (this.strip.delegatePageListener != null)
	    	this.strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	  }

	  @Override
	  public void onPageSelected(int position)
	  {
		  this.strip.selectedPosition = position;
	  this.strip.updateTabStyles();
	    if (this.strip.delegatePageListener != null)
	    	this.strip.delegatePageListener.onPageSelected(position);
	  }
	}
