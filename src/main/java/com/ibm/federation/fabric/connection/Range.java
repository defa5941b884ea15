package com.ibm.federation.fabric.connection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sorted, inclusive, non-negative bounds that act as toggle points. For example, [0, 4, 6] means
 * 0..4 plus everything from 6 upward.
 */
public class Range implements Iterable<Long>, Serializable {
	private static final long serialVersionUID = -2721927142403556891L;
	private static Logger logger = Logger.getLogger(Range.class.getName());

	// pairs of [lower, upper] bounds; a trailing lone lower bound is open-ended
	private List<Long> bounds;

	public Range() {
		this(new ArrayList<Long>());
	}

	/**
	 * Negative lower bounds clamp to 0, so Range(-3) is [0, ...).
	 */
	public Range(long lowerBound) {
		bounds = new ArrayList<Long>();

		if (lowerBound < 0)
			lowerBound = 0L;
		bounds.add(lowerBound); // open-ended
	}

	/**
	 * Empty when upper < lower. A negative lower bound clamps to 0, but the range is dropped if
	 * upper is also negative: (-5, 3) gives [0, 3], and (-5, -1) gives [].
	 */
	public Range(long lowerBound, long upperBound) {
		bounds = new ArrayList<Long>();

		if (upperBound >= lowerBound) {
			if (lowerBound < 0) {
				if (upperBound >= 0) {
					bounds.add(0L);
					bounds.add(upperBound);
				}
			} else {
				bounds.add(lowerBound);
				bounds.add(upperBound);
			}
		}
	}

	/**
	 * Keeps the given list without copying it.
	 */
	protected Range(List<Long> bounds) {
		this.bounds = bounds == null ? new ArrayList<Long>() : bounds;
	}

	public boolean isEmpty() {
		return bounds.size() == 0;
	}

	public Range union(Range range) {
		return setOp(true, this, range);
	}

	public Range intersection(Range range) {
		return setOp(false, this, range);
	}

	/**
	 * Walks both bound lists in order, flipping each side's inside state at each of its bounds. A
	 * bound is emitted whenever the combined state changes. An exhausted side reports
	 * Long.MAX_VALUE, which is never emitted. Example: [0, 4] union [6] gives [0, 4, 6].
	 */
	private static Range setOp(boolean isUnion, Range left, Range right) {

		int lptr = 0; // pointer to l boundary
		int rptr = 0; // pointer to r boundary
		long bound = -1;
		long lbound = -1;
		long rbound = -1;
		boolean state = false;
		boolean nstate = false;
		boolean lstate = false;
		boolean rstate = false;

		List<Long> out = new ArrayList<Long>();

		// always flipping state on boundary lbound == bound and rbound == bound
		do {
			lbound = lptr < left.bounds.size() ? left.bounds.get(lptr) : Long.MAX_VALUE;
			rbound = rptr < right.bounds.size() ? right.bounds.get(rptr) : Long.MAX_VALUE;
			bound = Math.min(lbound, rbound);

			lstate = lbound == bound ? !lstate : lstate;
			rstate = rbound == bound ? !rstate : rstate;
			lptr = lbound == bound ? lptr + 1 : lptr;
			rptr = rbound == bound ? rptr + 1 : rptr;

			nstate = isUnion ? lstate || rstate : lstate && rstate;

			// detect change in status and that the bound != Long.MAX_VALUE meaning out of bounds range
			if (nstate != state && bound != Long.MAX_VALUE) {
				out.add(bound);
			} else if (!isUnion && lbound == rbound && lstate != rstate) {
				// intersection where one side ends on the bound where the other begins yields a single point
				// For [0, 5] intersect [5, 8], both sides flip at 5, so the combined state
				// never changes; without this the point 5 would be lost.
				out.add(bound);
				out.add(bound);
			}
			state = nstate;
		} while (lptr < left.bounds.size() || rptr < right.bounds.size());

		return new Range(out);
	}

	private static List<Long> validateBounds(List<Long> bounds) {
		List<Long> retval = bounds;
		if (bounds.size() > 0 && bounds.get(0) < 0)
			bounds.set(0, 0L);

		if (bounds.size() > 1 && bounds.get(1) < bounds.get(0))
			retval = new ArrayList<>();

		return retval;
	}

	public RangeIterator iterator() {
		return new RangeIterator(bounds);
	}

	/**
	 * Yields every long in order: [0, 2, 5, 6] yields 0, 1, 2, 5, 6. An open-ended range never
	 * ends under hasNext(), so callers need hasNext(ceiling).
	 */
	public static final class RangeIterator implements Iterator<Long> {
		private final List<Long> bounds;
		private final Iterator<Long> boundsIterator;

		private Long currentIndex;   // index into currentInterval
		private Long currentEnd;


		public RangeIterator(List<Long> bounds) {
			this.bounds = bounds;
			boundsIterator = bounds.iterator();
			currentIndex = null;
			currentEnd = null;
		}


		@Override
		public boolean hasNext() {
			if (bounds.size() == 0) {
				return false;
			} else {
				// initial request state
				if (currentIndex == null && currentEnd == null)
					return true;

				// [l_n, ...)
				if (currentEnd == null)
					return true;

				// currently in [l,h] range
				if (currentIndex < currentEnd)
					return true;

				// lookahead for iteration from next [l,h] range
				if (boundsIterator.hasNext())
					return true;

				return false;
			}
		}

		/**
		 * Returns false once the last value reaches ceiling - 1, so values stay below the ceiling.
		 * The first value is always offered, even when it is at or above the ceiling.
		 */
		public boolean hasNext(Long ceiling) {
			if (bounds.size() == 0) {
				return false;
			} else {
				// initial request state
				if (currentIndex == null && currentEnd == null)
					return true;

				// "hard" ceiling check
				if (currentIndex >= ceiling-1) // escape
					return false;

				// [l_n, ...)
				if (currentEnd == null)
					return true;

				// currently in [l,h] range
				if (currentIndex < currentEnd)
					return true;

				// lookahead for iteration from next [l,h] range
				if (boundsIterator.hasNext())
					return true;

				return false;
			}
		}

		@Override
		public Long next() {
			if (!hasNext())
				throw new NoSuchElementException();

			long next = 0L;

			// Objects.equals compares the boxed Longs by value. It is also true for the initial
			// null/null state, which loads the first pair.
			if (Objects.equals(currentIndex, currentEnd)) {
				// current range exhausted, move to the next one
				currentIndex = boundsIterator.next();
				currentEnd = boundsIterator.hasNext()
						? boundsIterator.next()
						: null;	// [l,] range final condition
				next = currentIndex;

			} else {
				// [l,h] range already started
				next = ++currentIndex;
			}

			if (logger.isLoggable(Level.FINER))
				logger.finer("next index is "+next);

			return next;
		}
	}

	public String toString() {
		return this.bounds.toString();
	}

	public boolean equals(Object object) {
		if (!(object instanceof Range)) {
			return false;
		} else {
			return this.bounds.equals(((Range) object).bounds);
		}
	}

	public int hashCode() {
		return this.bounds.hashCode();
	}
}
