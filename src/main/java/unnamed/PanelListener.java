/*
 * Callback interface that hands implementers the affected Panel after its open or close event.
 */
package unnamed;

import org.android.panel.Panel;

/**
 * 动画开启/关闭回调方法事件.
 * 
 */
public interface PanelListener {

	void onPanelOpened(Panel panel);

	void onPanelClosed(Panel panel);

}
