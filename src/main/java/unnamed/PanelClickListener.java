/*
 * On a click, raises the panel above its frame-layout siblings and queues the slide task, but only
 * if prepareAnimation agrees.
 */
package unnamed;

import android.view.View;

import org.android.panel.Panel;

/**
 * 点击的时候还是触发动画
 * 
 */
public class PanelClickListener implements View.OnClickListener {
	final Panel panel;

	public PanelClickListener(Panel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(final View v) {
		Logger.verbose("Panel", "onClick");
		if(Panel.isInFrameLayout(panel)){
			panel.bringToFront();
		}
		if (panel.prepareAnimation()) {
			panel.post(panel.startAnimationTask);
		}
	}
}
