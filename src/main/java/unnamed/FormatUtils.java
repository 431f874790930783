/*
 * Turns raw numbers into display text: byte sizes with binary units, percentages, and millisecond
 * durations split into days, hours, minutes and seconds for resource strings, Chinese unit text,
 * HH:MM clocks or a two-part array. The append methods write into a caller's StringBuilder instead
 * of returning text. appendTimer reads a battery-stats timer and hands its millisecond total to
 * appendMillis, which splits off whole seconds for appendDuration; appendCentiseconds does the
 * same from hundredths of a second. All methods are static, and the touch-type name table is the
 * only shared data.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.content.Context;
import android.os.BatteryStats.Timer;

import java.util.Formatter;

public class FormatUtils {
	public static final String[] touchTypeNames = { "other", "cheek", "touch",
			"long_touch", "touch_up", "button", "unknown" };

	/**
	 * Picks the unit by powers of 1024: below 1024 prints whole bytes, otherwise divides by 1024,
	 * 1024² or 1024³ and keeps two decimals, e.g. 1536 gives 1.50KB; everything from 1 GB up stays
	 * in GB. The Formatter uses the default locale, so the decimal mark can vary.
	 */
	public static final String formatSize(long size) {
		StringBuilder sFormatSize = new StringBuilder(128);
		Formatter formatSize = new Formatter(sFormatSize);
		sFormatSize.setLength(0);
		String ret;
		if (size < 1024L) {
			ret = size + "B";
		} else if (size < 1048576L) {
			double data = (double) size / 1024;
			formatSize.format("%.2fKB", data);
			ret = sFormatSize.toString();
		} else if (size < 1073741824L) {
			double data = (double) size / 1048576;
			formatSize.format("%.2fMB", data);
			ret = sFormatSize.toString();
		} else {
			double data = (double) size / 1073741824;
			formatSize.format("%.2fGB", data);
			ret = sFormatSize.toString();
		}
		return ret;
	}

	/**
	 * @param percent
	 *            the value to express as a percentage
	 * @param percentBase
	 *            the value that counts as 100%
	 * @return the percentage with one decimal place, or "---%" when
	 *         percentBase is 0
	 */
	public static final String formatPercent(long percent, long percentBase) {
		StringBuilder sFormatPercent = new StringBuilder(128);
		Formatter formatPercent = new Formatter(sFormatPercent);
		String formatted;
		if (percentBase == 0) {
			formatted = "---%";
		} else {
			sFormatPercent.setLength(0);
			// The cast to float keeps the fraction of the ratio, e.g. 1 of 3 gives 33.3%; the
			// doubled percent sign prints a literal %.
			formatPercent.format("%.1f%%", (float) percent / percentBase * 100);
			formatted = sFormatPercent.toString();
		}
		return formatted;
	}

	@SuppressWarnings("boxing")
	public static String formatDuration(Context context,double time){
		StringBuilder sb = new StringBuilder();
		
		// Milliseconds are floored to whole seconds, then days, hours and minutes are taken off in
		// turn, e.g. 90061000 ms gives 1 day, 1 h, 1 min, 1 s.
		int secondsReal = (int)Math.floor(time/1000);
		
		int days=0, hours=0, minutes=0, seconds=0;
		if(secondsReal >= 86400){
			days = secondsReal/86400;
			secondsReal -= 86400*days;
		}
		
		if(secondsReal >= 3600){
			hours = secondsReal/3600;
			secondsReal -= hours*3600;
		}
		
		if(secondsReal >= 60){
			minutes = secondsReal/60;
			secondsReal -= minutes*60;
		}
		
		seconds = secondsReal;
		
		// The largest nonzero unit chooses the string resource, so zero leading units are left
		// out, while smaller units are passed even when they are zero.
		if(days>0){
			sb.append(context.getString(R.string.formatted_duration, days, hours, minutes, seconds));
		} else if(hours>0){
		    sb.append(context.getString(R.string.formatted_duration1, hours, minutes, seconds));
		} else if(minutes>0){
		    sb.append(context.getString(R.string.formatted_duration2, minutes, seconds));
		} else{
		    sb.append(context.getString(R.string.formatted_duration3, seconds));
		}
		return sb.toString();
	}
	
	public static final String appendTimer(StringBuilder sb, Timer timer,
			long now, String name, int which, String linePrefix) {
		if (timer != null) {
			// Convert from microseconds to milliseconds with rounding
			long totalTime = (timer.getTotalTimeLocked(now, which) + 500) / 1000;
			int count = timer.getCountLocked(which);
			// A zero total writes nothing and returns linePrefix unchanged, so the next entry
			// still gets the caller's original prefix.
			if (totalTime != 0) {
				sb.append(linePrefix);
				appendMillis(sb, totalTime);
				if (name != null)
					sb.append(name);
				sb.append(' ');
				sb.append('(');
				sb.append(count);
				sb.append(" times)");
				// After one entry is written the returned prefix becomes ", ", so entries chained
				// through the return value are comma separated.
				linePrefix = ", ";
			}
		}
		return linePrefix;
	}
	
	/**
	 * Append a time value in milliseconds to the supplied StringBuilder,
	 * formatted as a duration followed by the remaining milliseconds.
	 * 
	 * @param sb
	 *            the StringBuilder to append the time to.
	 * @param millis
	 *            the time in milliseconds.
	 */
	public static final void appendMillis(StringBuilder sb, long millis) {
		long seconds = millis / 1000;
		appendDuration(sb, seconds);
		// Appends the milliseconds left after whole seconds, e.g. 61250 ms gives "1m 1s 250ms ".
		sb.append(millis - (seconds * 1000));
		sb.append("ms ");
	}
        /**
         * Gives hours and minutes with Chinese unit suffixes; days are not split off, so hours can
         * exceed 23, and leftover seconds are dropped, e.g. 5400000 ms gives 1小时30分钟.
         */
        public static String formatHourMinute(Context context, double time) {
            String hoursStr="";
            int secondsReal = (int)Math.floor(time/1000);

            int hours=0, minutes=0, seconds=0;
            if(secondsReal >= 3600){
                    hours = secondsReal/3600;
                    secondsReal -= hours*3600;
            }

            if(secondsReal >= 60){
                    minutes = secondsReal/60;
                    secondsReal -= minutes*60;
            }

            seconds = secondsReal;
            try {
                hoursStr = hours + "小时" + minutes + "分钟";
            } catch(Exception e) {
                e.printStackTrace();
            }
            return hoursStr;
        }
	
	/**
	 * Append a time value in hundredths of a second to the supplied
	 * StringBuilder, formatted as a duration followed by milliseconds.
	 * 
	 * @param sb
	 *            the StringBuilder to append the time to.
	 * @param cents
	 *            the time in hundredths of a second.
	 */
	public static final void appendCentiseconds(StringBuilder sb, long cents) {
		long seconds = cents / 100;
		appendDuration(sb, seconds);
		// Leftover hundredths times 10 gives milliseconds, e.g. 6125 cents gives "1m 1s 250ms ".
		sb.append((cents - (seconds * 100)) * 10);
		sb.append("ms ");
	}

	/**
	 * Append a time value in seconds to the supplied StringBuilder,
	 * formatted as days, hours, minutes and seconds.
	 * 
	 * @param sb
	 *            the StringBuilder to append the time to.
	 * @param seconds
	 *            the time in seconds.
	 */
	public static final void appendDuration(StringBuilder sb, long seconds) {
		long days = seconds / (60 * 60 * 24);
		if (days != 0) {
			sb.append(days);
			sb.append("d ");
		}
		seconds -= days * 60 * 60 * 24;
		long hours = seconds / (60 * 60);
		// Once a larger unit has been printed, every smaller one is printed too, even when zero,
		// so 3600 s gives "1h 0m 0s " while 0 s appends nothing.
		if (hours != 0 || days != 0) {
			sb.append(hours);
			sb.append("h ");
		}
		seconds -= hours * 60 * 60;
		long minutes = seconds / 60;
		if (minutes != 0 || hours != 0 || days != 0) {
			sb.append(minutes);
			sb.append("m ");
		}
		seconds -= minutes * 60;
		if (seconds != 0 || minutes != 0 || hours != 0 || days != 0) {
			sb.append(seconds);
			sb.append("s ");
		}
	}
	@SuppressWarnings("boxing")
	public static String[] splitHoursMinutes(Context context, double time) {
		String[] hourMinuteArray = new String[2];

		int secondsReal = (int)Math.floor(time/1000);

		int hours=0, minutes=0, seconds=0;

		if(secondsReal >= 3600){
			hours = secondsReal/3600;
			secondsReal -= hours*3600;
		}

		if(secondsReal >= 60){
			minutes = secondsReal/60;
			secondsReal -= minutes*60;
		}

		seconds = secondsReal;

                hourMinuteArray[0] = hours + "";
		hourMinuteArray[1] = minutes + "";

		return hourMinuteArray;
	}
	@SuppressWarnings("boxing")
        public static String formatClock(Context context, double time) {
            String hoursStr = "";

            int secondsReal = (int)Math.floor(time/1000);

            int hours=0, minutes=0, seconds=0;
            if(secondsReal >= 3600){
                hours = secondsReal/3600;
                secondsReal -= hours*3600;
            }

            if(secondsReal >= 60){
                minutes = secondsReal/60;
                secondsReal -= minutes*60;
            }

            seconds = secondsReal;
            try {
                // Pads to two digits, e.g. 3900000 ms gives 01:05; hours above 99 print all their
                // digits.
                hoursStr = String.format("%02d", hours) + ":" + String.format("%02d", minutes);
            } catch(Exception e) {
                e.printStackTrace();
            }
            return hoursStr;
        }

        @SuppressWarnings("boxing")
        public static String formatChineseDuration(Context context,double time){
            String text="";
            int secondsReal = (int)Math.floor(time/1000);

            int days=0, hours=0, minutes=0, seconds=0;
            if(secondsReal >= 86400){
                    days = secondsReal/86400;
                    secondsReal -= 86400*days;
            }

            if(secondsReal >= 3600){
                    hours = secondsReal/3600;
                    secondsReal -= hours*3600;
            }

            if(secondsReal >= 60){
                    minutes = secondsReal/60;
                    secondsReal -= minutes*60;
            }

            seconds = secondsReal;

            // Shows only the leading units: days with hours and minutes, and hours with minutes
            // only when minutes is nonzero; under one minute, e.g. 45000 ms, the result is an
            // empty string.
            if(days>0){
                text = days + "天" + hours + "小时" + minutes + "分钟";
            } else if(hours>0){
                if(minutes > 0) {
                    text = hours + "小时" + minutes + "分钟";
                } else
                    text = hours + "小时";
            } else if(minutes>0){
                text = minutes + "分钟";
            }
            return text;
        }
}
