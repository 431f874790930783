/*
 * Reads a channel value from the first line of a bundled asset, keeps it in a static field, and
 * offers two checks on channel strings: a case-sensitive prefix match against a fixed list and a
 * lookup of an icon resource id. The asset directory is scanned only until a value has been
 * cached.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChannelConfig {

	/**
	 * Matched with case-sensitive startsWith, so "oppoX" does not match "OPPO".
	 */
	private static final String operatorPrefixes[] = { "LianTong",
			"LePhone",
			"MoTo",
			"SamSung",
			"OPPO"
	};

	private static final Map iconResIds = new HashMap();

	static {
		iconResIds.put("AnZhi00", Integer.valueOf(R.drawable.pf_icon_00));
	}

	private static final ArrayList specialNames = new ArrayList();

	static {
		specialNames.add("3G");
		specialNames.add("TianWang");
	}

	/**
	 * Stays null when no matching asset exists or reading fails, so each later call scans the
	 * assets again.
	 */
	private static String configValue = null;

	public static final String getConfigValue(Context context) {
		if (configValue == null) {
			AssetManager assets = context.getAssets();

			String[] foundConfigFileNames = null;
			try {
				foundConfigFileNames = assets.list("");
			} catch (IOException e) {
			}

			if (foundConfigFileNames != null) {
				String configFileName;
				for (int i = 0, len = foundConfigFileNames.length; i < len; i++) {
					configFileName = foundConfigFileNames[i];
					// Any asset whose name contains "config.txt" matches, and the loop stops after
					// the first one, whether or not it was read.
					if (configFileName.contains("config.txt")) {
						InputStream in = null;
						BufferedReader reader = null;
						try {
							in = assets.open(configFileName);
							reader = new BufferedReader(new InputStreamReader(in));
							// Only the first line is used, with surrounding whitespace trimmed; an
							// empty file makes readLine return null, and the NullPointerException
							// from trim is not caught here.
							configValue = reader.readLine().trim();
							reader.close();
							in.close();
						} catch (IOException e) {
							ErrorReporter.report(e);
						}
						break;
					}
				}
			}
		}

		return configValue;
	}

	public static final boolean startsWithOperatorPrefix(String sourceValue) {
		boolean startWith = false;
		if (sourceValue != null) {
			for (String prefix : operatorPrefixes) {
				if (sourceValue.startsWith(prefix)) {
					startWith = true;
					break;
				}
			}
		}
		return startWith;
	}

	public static final int getIconResId(String channelConfig) {
		// Keys not in the map throw Resources.NotFoundException; only "AnZhi00" is mapped.
		if (!iconResIds.containsKey(channelConfig)) {
			throw new Resources.NotFoundException();
		}
		int resId = ((Integer) iconResIds.get(channelConfig)).intValue();
		return resId;
	}
}
