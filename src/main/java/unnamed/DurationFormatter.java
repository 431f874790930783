/*
 * Formats millisecond durations as compact text such as "+1h2m3s456ms" in a shared static char
 * buffer, and checks whether the current local time falls inside an HHmm window. formatDuration
 * works out field widths with digitsWidth when right-aligning, then writes each field through
 * appendUnit. printDuration holds LOCK around formatting and copying the buffer, but direct
 * callers of formatDuration share that buffer without the lock.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.Date;

public class DurationFormatter {

	private static final Object LOCK = new Object();
	private static char[] buffer = new char[24];
	
	/**
	 * Width of one field including its suffix length unit: 5 unpadded with unit 1 is 2 ("5h"), 0
	 * unpadded is 0, 5 padded to 2 places is 3 ("05m"), and 456 with unit 2 is 5.
	 */
	private static int digitsWidth(int value, int unit, boolean pad, int decimalPlaces) {
        int w;
        if (value <= 99 && (!pad || decimalPlaces < 3)) {
            if (value <= 9 && (!pad || decimalPlaces < 2)) {
                if (pad || value > 0) {
                    w = unit + 1;
                } else {
                    w = 0;
                }
            } else {
                w = unit + 2;
            }
        } else {
            w = unit + 3;
        }
        return w;
    }
	
	/**
	 * minWidth is the minimum output width; 0 means no padding. Returns the count of chars written
	 * into buffer. Example: 3723456 at width 0 gives "+1h2m3s456ms".
	 */
	public static int formatDuration(long duration, int minWidth) {
        // The buffer only ever grows, so a large minWidth keeps a larger buffer for later calls.
        if (buffer.length < minWidth) {
            buffer = new char[minWidth];
        }
        final int sign;
        // Zero always yields just "0" with length 1; the spaces written first fall outside the
        // returned length.
        if (duration == 0) {
        	int i = 0;
        	
        	while (i < minWidth - 1) {
        		buffer[i++] = ' ';
        	}
        	buffer[0] = '0';
            return 1;
        } else if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        // For 3723456 ms this gives 456 ms and 3723 s, which the steps below split into 1 h, 2 m
        // and 3 s.
        int milliC = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days = 0;
        int hours = 0;
        int minutes = 0;

        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= days * 86400;
        }
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        char[] buffer = DurationFormatter.buffer;
        int pos = 0;

        // For 3723456 at minWidth 15, widths are 2 ("1h") + 3 ("02m") + 3 ("03s") + 5 ("456ms") +
        // 1 for the sign = 14, so one leading space is added.
        if (minWidth != 0) {
            int unit = 1;

            // Add leading spaces.
            int myLen = digitsWidth(days, unit, false, 0);
            myLen += digitsWidth(hours, unit, myLen > 0, 2);
            myLen += digitsWidth(minutes, unit, myLen > 0, 2);
            myLen += digitsWidth(seconds, unit, myLen > 0, 2);
            // The milliseconds field uses unit 2 for "ms", and the extra 1 accounts for the sign
            // character.
            myLen += digitsWidth(milliC, 2, true, myLen > 0 ? 3 : 0) + 1;
            while (myLen < minWidth) {
                buffer[pos] = ' ';
                pos++;
                myLen++;
            }
        }

        buffer[pos] = (char) sign;
        pos++;

        // With a width given, fields after the first printed one are zero-padded to two digits and
        // milliseconds to three, giving "+1h02m03s456ms".
        int zeroPadding = minWidth != 0 ? 1 : 0;
        int start = pos;

        // print day
        pos = appendUnit(buffer, days, 'd', pos, false, 0);
        // print hour
        pos = appendUnit(buffer, hours, 'h', pos, pos != start, // force the appender to write zero one if necessary
                zeroPadding != 0 ? 2 : 0);
        // print min
        pos = appendUnit(buffer, minutes, 'm', pos, pos != start, // force the appender to write zero one if necessary
                zeroPadding != 0 ? 2 : 0);
        // print second
        pos = appendUnit(buffer, seconds, 's', pos, pos != start, // force the appender to write zero one if necessary
                zeroPadding != 0 ? 2 : 0);
        // print milli
        pos = appendUnit(buffer, milliC, 'm', pos, true,
                (zeroPadding != 0 && pos != start) ? 3 : 0);
        // appendUnit wrote only the 'm' for milliseconds, and this 's' completes "ms"; because
        // milliseconds are always forced, 2000 prints as "+2s0ms".
        buffer[pos] = 's';
        pos++;
        return pos;
    }

    /**
     * Writes a value with its suffix when force is set or the value is positive; mode 3 forces a
     * hundreds digit and mode 2 a tens digit, so 5 in mode 3 becomes "005".
     */
    private static int appendUnit(char[] buffer, int value, char suffix, int pos, boolean force, int mode) {
        if (force || value > 0) {
            int dig;
            // Once a hundreds digit is written, force is set so the tens digit is written too,
            // turning 105 into "105" and not "15".
            if ((force && mode >= 3)
                    || value > 99) {
                dig = value / 100;
                buffer[pos] = (char) (dig + '0');
                pos++;
                force = true;
                value -= dig * 100;
            }
            if ((force && mode >= 2)
                    || value > 9) {
                dig = value / 10;
                buffer[pos] = (char) (dig + '0');
                pos++;
                value -= dig * 10;
            }
            buffer[pos] = (char) (value + '0');
            pos++;
            buffer[pos] = suffix;
            pos++;
        }
        return pos;
    }

    public static void printDuration(long duration, PrintWriter pw) {
        printDuration(duration, pw, 0);
    }
    
    public static void printDuration(long duration, PrintWriter pw, int minWidth) {
        synchronized (LOCK) {
            int len = formatDuration(duration, minWidth);
            // The String is built inside the lock because another call would overwrite the shared
            // buffer.
            pw.print(new String(buffer, 0, len));
        }
    }

    /**
     * 判断当前是否在指定的时间范围内
     * 
     * @param start
     *            时间段开始 HHmm
     * @param end
     *            时间段结束 HHmm
     * @return true 当前时间在范围内, false 当前时间不在范围内
     */
    public static boolean isInTimeRange(int start, int end) {
        boolean isInRange = false;
        
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        int hour = date.getHours();
        int minute = date.getMinutes();
        // Time is encoded as HHmm in local time, so 14:05 becomes 1405.
        int now = hour * 100 + minute;
        // Equal start and end always give false, and both ends of a window are inclusive.
        if (start != end) {
            if (end > start) {
                if (now >= start && now <= end) {
                    isInRange = true;
                }
            } else { // end less than start, 指定的时间段12点过
                // For a window crossing midnight, such as 2200 to 600, the times 2330 and 500 are
                // inside while 1200 is not.
                if (now >= start || now <= end) {
                    isInRange= true;
                }
            }
        }
        
        return isInRange;
    }
	
}
