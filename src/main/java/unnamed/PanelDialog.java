/*
 * Dialog that shows the given view in a system alert window and routes the back key to an attached
 * panel instead of dismissing itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.android.panel.Panel;

import com.belvatro.safe.battery.R;

public class PanelDialog extends Dialog {    
    
    private Panel panel;
    
    public PanelDialog(Context context, View view) {
        super(context, R.style.system_widget);
        
        Window window = getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);        
        
        setContentView(view);
    }
    
    public void setPanel(Panel panel) {
        this.panel = panel;
    }
    
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does nothing while no panel is set or while
        // the panel animates.
        if (panel != null && !panel.isAnimating()) {
            panel.setOpen(false, true);
        }
    }
}
