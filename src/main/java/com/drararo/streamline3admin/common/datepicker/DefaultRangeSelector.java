package com.drararo.streamline3admin.common.datepicker;

import androidx.core.util.Pair;

import app.passcode.DateTimeUtils;

import org.joda.time.DateTime;

/**
 * Range selector that caps a range at maxDays (31) dates, counting both ends.
 */
public class DefaultRangeSelector extends DateSelectorBase {
	private final int maxDays;

	public DefaultRangeSelector () {
		maxDays = 31;
	}

	/**
	 * Returns true when the range is within the limit. An over-long range is replaced by start
	 * through start plus maxDays-1 (31 dates) and reports false, so only a later check sees the
	 * shortened range as complete.
	 */
	private boolean enforceMaxRange (long start, long end) {
		final DateTime startDate = DateTimeUtils.fromMillisLocal(start);
		final DateTime endDate = DateTimeUtils.fromMillisLocal(end);

		boolean inRange = false; // assume out of range to start

		// daysBetween does not give the correct result for ranges
		// we need num days + start date
		// for example Jun-10 -> Jun-10 = 1 date in the range
		//              Jun-10 -> Jun-11 = 2 dates in the range
		// take care of this extra day via + 1 in the calculation
		long daysBetween = DateTimeUtils.daysBetween(startDate, endDate) + 1;
		if (daysBetween > maxDays) {
			// if out of range, set the end to a day that is within the range
			setSelection(new Pair<>(start, DateTimeUtils.toUtcMillis(startDate.plusDays(maxDays-1))));
		}
		else {
			inRange = true;
		}

		return inRange;
	}
	@Override
	public boolean isSelectionComplete () {
		// Short-circuit order means the clamp runs only on a complete, ordered range. Calling this
		// can change the selection.
		return ((startMillis != null) && (endMillis != null)) &&
				isOrdered(startMillis, endMillis) &&
				enforceMaxRange(startMillis, endMillis);
	}

	private boolean isOrdered (long start, long end) {
		return start <= end;
	}
}
