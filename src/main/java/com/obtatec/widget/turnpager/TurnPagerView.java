/*
 * A ViewAnimator that turns pages on tap, keeping them within 0 to getCount() minus one; it shows
 * child mCurItem modulo the child count, so fewer children than pages are cycled, and subclasses
 * supply the page count.
 */
package com.obtatec.widget.turnpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ViewAnimator;

/**
 * Shows one child per page; a tap turns pages: right half next, left half previous.
 */
public abstract class TurnPagerView extends ViewAnimator {

	protected int mCurItem;

	public TurnPagerView(Context context) {
		super(context);
	}

	public TurnPagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract int getCount();

	/** The page turned to; changes nothing. */
	int getNewPosition(boolean isScrollToNext) {
		return isScrollToNext ? mCurItem + 1 : mCurItem - 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The midpoint uses integer division: at width 10 it is 5, so a tap at x 5 goes back and
		// one at x 6 goes forward.
		boolean isScrollToNext = event.getX() > getWidth() / 2;
		// Only a release turns a page: at the last of 3 pages a right tap changes nothing.
		if (event.getAction() == MotionEvent.ACTION_UP && (isScrollToNext ? mCurItem + 1 < getCount() : mCurItem > 0)) {
			mCurItem = getNewPosition(isScrollToNext);
			setDisplayedChild(mCurItem % getChildCount());
		}
		// Consuming every event keeps the gesture coming to this view through ACTION_UP.
		return true;
	}

	public static class LayoutParams extends ViewAnimator.LayoutParams {

		public LayoutParams() {
			super(MATCH_PARENT, MATCH_PARENT);
		}

	}

}
