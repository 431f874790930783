/*
 * Static lookup of three power mode names, kept in display order in modeNames, each mapped in
 * modeIcons to a drawable resource ID.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.belvatro.safe.battery.R;

public class PowerModes {
	
    public static final List modeNames = new ArrayList();
    public static final Map modeIcons;
    
    static {
    	modeNames.add("省电模式");
    	modeNames.add("超长待机");
    	modeNames.add("初始模式");
    	
    	// Keys must match the modeNames strings exactly, because lookups use the same text.
    	modeIcons = new HashMap();
    	modeIcons.put("省电模式", R.drawable.icon_saving_mode_select);
    	modeIcons.put("超长待机", R.drawable.icon_sleep_mode_select);
    	modeIcons.put("初始模式", R.drawable.icon_user_mode_select);
    }
}
