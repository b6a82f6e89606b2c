/*
 * Pages through the factory's pages using only two child views, which are reused for every page.
 * The factory builds both views once, when it is first set. Before each turn, the child not
 * showing mCurItem is refilled with the neighbouring page's data. Which child that is depends on
 * whether mCurItem is even or odd.
 */
package com.obtatec.widget.turnpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CycleTurnpagerView extends TurnPagerView {

	public CycleTurnpagerView(Context context) {
		super(context);
	}

	public CycleTurnpagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface ViewFactory {

		void updateViewInfo(View view, int position);

		View makeView();

		int getCount();

	}

	private ViewFactory mFactory;

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// The view reuse depends on exactly two children, so a third add fails.
		if (getChildCount() >= 2) {
			throw new IllegalStateException(
					"Can't add more than 2 views to a CycleTurnpageView");
		}
		super.addView(child, index, params);
	}

	public View getNextView() {
		// An even mCurItem picks child 1 and an odd one picks child 0, e.g. mCurItem 3 gives child
		// 0.
		int index = (mCurItem % getChildCount() == 0) ? 1 : 0;
		return getChildAt(index);
	}

	private View obtainView() {
		View view = mFactory.makeView();
		ViewGroup.LayoutParams lp = (LayoutParams) view.getLayoutParams();
		if (lp == null) {
			lp = new LayoutParams();
		} else {
			lp.height = LayoutParams.MATCH_PARENT;
			lp.width = LayoutParams.MATCH_PARENT;
		}
		addView(view, lp);
		return view;
	}

	public void setViewFactory(ViewFactory factory) {
		// Once a factory is set, later calls are ignored.
		if (mFactory != null)
			return;
		mFactory = factory;
		if (mFactory != null) {
			// The first view gets mCurItem's data; the second stays empty until a turn refills it.
			mFactory.updateViewInfo(obtainView(), mCurItem);
			obtainView();
		} else {
			throw new RuntimeException("no view factory");
		}
	}

	final int getNewPosition(boolean isScrollToNext) {
		int position = super.getNewPosition(isScrollToNext);
		// Refresh the off-screen child with the page being turned to
		int index = (mCurItem % getChildCount() == 0) ? 1 : 0;
		View updateView = getChildAt(index);
		mFactory.updateViewInfo(updateView, isScrollToNext ? mCurItem + 1 : mCurItem - 1);
		return position;
	}

	@Override
	public int getCount() {
		// This needs setViewFactory to have run first.
		return mFactory.getCount();
	}

}
