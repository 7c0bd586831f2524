package com.talverel.tingshuo.comui;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Forwards pager events to the tab strip so its scroll position and indicator follow the pager,
 * then passes each event on to the strip's delegate listener if one is set.
 */
class PagerTabPageListener implements OnPageChangeListener{
	
	final PagerSlidingTabStrip strip;
	
	
	 PagerTabPageListener(PagerSlidingTabStrip paramPagerSlidingTabStrip)
	  {
		 this.strip = paramPagerSlidingTabStrip;
	
	  }

	  @Override
	  public void onPageScrollStateChanged(int paramInt)
	  {
		  // State 0 is idle; once scrolling stops the strip snaps to the current page with no
		  // offset.
		  if (paramInt == 0)
	      this.strip.scrollToChild(this.strip.pager.getCurrentItem(), 0);
	    if (this.strip.delegatePageListener != null)
	    	this.strip.delegatePageListener.onPageScrollStateChanged(paramInt);
	  }

	  @Override
	  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
	  {
		  this.strip.currentPosition = paramInt1;
		  this.strip.currentPositionOffset = paramFloat;
		  
		  // The offset is the fraction of the current tab's width, e.g. 0.5 over a 200px tab
		  // scrolls 100px past its start.
		  this.strip.scrollToChild( paramInt1, (int)(paramFloat * this.strip.tabsContainer.getChildAt(paramInt1).getWidth()));
	    this.strip.invalidate();
	    if (this.strip.delegatePageListener != null)
	    	this.strip.delegatePageListener.onPageScrolled(paramInt1, paramFloat, paramInt2);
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
