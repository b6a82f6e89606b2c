/*
 * Drives a CycleTurnpagerView, with this test as its view factory, by tapping at set x positions,
 * then checks which page's view is shown and that the other view is hidden.
 */
package com.obtatec.widget.turnpager;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CycleTurnpagerViewTest implements CycleTurnpagerView.ViewFactory {

	@Test
	public void tapsTurnPagesWithinRange() {
		CycleTurnpagerView pager = new CycleTurnpagerView(RuntimeEnvironment.getApplication());
		pager.setViewFactory(this);
		pager.layout(0, 0, 10, 10);
		// At width 10, x 1 is left and x 9 right, so from page 0 the taps give 0, 1, 2, 2, 1, 0.
		float[] xs = { 1, 9, 9, 9, 1, 1 };
		int[] pages = { 0, 1, 2, 2, 1, 0 };
		for (int i = 0; i < xs.length; i++) {
			pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xs[i], 1, 0));
			assertEquals(pages[i], pager.getCurrentView().getTag());
			assertEquals(View.GONE, pager.getNextView().getVisibility());
		}
	}

	public void updateViewInfo(View view, int position) {
		// The tag holds the position, so the assertions can read which page is shown.
		view.setTag(position);
	}

	public View makeView() {
		return new View(RuntimeEnvironment.getApplication());
	}

	public int getCount() {
		return 3;
	}

}
