/*
 * Keeps a current item index and an offset below it, and changes both only through doScroll and
 * justify. The static helpers give the gesture listener and WheelScrollHandler the scroller, the
 * offset and the message queue.
 */
package com.belvatro.safe.battery.wheelview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import unnamed.WheelAdapter;
import unnamed.WheelScrollHandler;

/**
 * Scrolling part of a wheel of items. WheelGestureListener turns drags and flings into scroll
 * steps, and WheelScrollHandler runs the scroller: message 0 for a fling, after which the wheel
 * snaps to the nearest item with message 1.
 */
public class WheelView extends View {
	/** The item height is the view height divided by this. */
	private static final int VISIBLE_ITEMS = 5;
	/**
	 * Milliseconds for the snap animation that justify starts.
	 */
	private static final int SCROLLING_DURATION = 400;
	private static final int MESSAGE_SCROLL = 0;
	private static final int MESSAGE_JUSTIFY = 1;

	/**
	 * doScroll and justify read this on every step, so a change takes effect on the next step.
	 */
	public boolean isCyclic = false;
	private WheelAdapter adapter;
	private int currentItem = 0;
	/** Distance the items are moved from the current item, kept under one item height. */
	private int scrollingOffset;
	/** Last scroller position, read and written by the gesture listener and the handler. */
	private int lastScrollY;
	private boolean isScrollingPerformed;
	private Scroller scroller;
	private Handler animationHandler = new WheelScrollHandler(this);

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	private int itemHeight() {
		// Integer division: a 203 px view gives 40 px items, and the 3 px left over are unused.
		return getHeight() / VISIBLE_ITEMS;
	}

	private void clearMessages() {
		animationHandler.removeMessages(MESSAGE_SCROLL);
		animationHandler.removeMessages(MESSAGE_JUSTIFY);
	}

	/**
	 * A positive delta moves the items down, towards the first one. Each whole item height passed
	 * changes the current item by one; past either end a cyclic wheel wraps and any other stops.
	 */
	private void doScroll(int delta) {
		isScrollingPerformed = true;
		scrollingOffset += delta;
		int h = itemHeight();
		// Java division truncates toward zero, so an offset of -90 with h 40 gives count -2 and
		// moves two items forward.
		int count = scrollingOffset / h;
		// Example: h 40, currentItem 3, offset 0 and delta 90 give offset 90, count 2 and pos 1,
		// and the offset then drops to 90 - 80 = 10.
		int pos = currentItem - count;
		int itemsCount = adapter.getItemsCount();
		if (isCyclic && itemsCount > 0) {
			// Java's % keeps the sign of the left side, so pos is first raised to 0 or above; with
			// 5 items, pos -2 becomes 3.
			while (pos < 0)
				pos += itemsCount;
			pos %= itemsCount;
		} else if (pos < 0) {
			// At either end, count is cut to the steps actually taken, so only those are taken off
			// the offset.
			count = currentItem;
			pos = 0;
		} else if (pos >= itemsCount) {
			count = currentItem - itemsCount + 1;
			pos = itemsCount - 1;
		}
		scrollingOffset -= count * h;
		currentItem = pos;
		invalidate();
	}

	/**
	 * Scrolls the offset back to 0, or on to the next item when more than half of it is passed.
	 */
	private void justify() {
		// The snap scroll starts at y 0, so the last position is reset to match it.
		lastScrollY = 0;
		int offset = scrollingOffset;
		int h = itemHeight();
		// A positive offset heads toward the first item, so it can only go past half an item if an
		// item lies before the current one. A negative offset needs an item after it.
		boolean canMove = isCyclic
				|| (offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1);
		// Example: with h 40, an offset of 25 passes 20, becomes 25 - 40 = -15, and the snap goes
		// on to the next item. An offset of 15 is scrolled back by 15.
		if (canMove && Math.abs(offset) > h / 2) {
			offset += offset > 0 ? -h : h;
		}
		if (offset != 0) {
			scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
			setScrollState(this, MESSAGE_JUSTIFY);
		} else {
			finishScrolling();
		}
	}

	public void finishScrolling() {
		isScrollingPerformed = false;
		invalidate();
	}

	public static boolean isScrolling(WheelView wheel) {
		return wheel.isScrollingPerformed;
	}

	public static Scroller getScroller(WheelView wheel) {
		return wheel.scroller;
	}

	public static void stopScrolling(WheelView wheel) {
		wheel.clearMessages();
	}

	public static void cancelPendingScroll(WheelView wheel) {
		wheel.clearMessages();
	}

	public static int setLastScrollY(WheelView wheel, int lastScrollY) {
		wheel.lastScrollY = lastScrollY;
		return lastScrollY;
	}

	public static int getLastScrollY(WheelView wheel) {
		return wheel.lastScrollY;
	}

	public static int getScrollOffset(WheelView wheel) {
		return wheel.scrollingOffset;
	}

	public static int getCurrentItem(WheelView wheel) {
		return wheel.currentItem;
	}

	public static int getItemHeight(WheelView wheel) {
		return wheel.itemHeight();
	}

	public static WheelAdapter getAdapter(WheelView wheel) {
		return wheel.adapter;
	}

	public static Handler getHandler(WheelView wheel) {
		return wheel.animationHandler;
	}

	/** Drops pending scroll messages and sends the given one. */
	public static void setScrollState(WheelView wheel, int message) {
		// Clearing first means at most one scroll or justify message is ever pending.
		wheel.clearMessages();
		wheel.animationHandler.sendEmptyMessage(message);
	}

	public static void scrollBy(WheelView wheel, int delta) {
		wheel.doScroll(delta);
	}

	/** Called when a fling has run out; the wheel then snaps to an item. */
	public static void notifyScrollEnded(WheelView wheel) {
		wheel.justify();
	}
}
