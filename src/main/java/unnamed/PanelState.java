package unnamed;

/**
 * 面板的交互状态.
 * 
 */
public enum PanelState {
	/**
	 * Set on a touch down while the panel was ready.
	 */
	ABOUT_TO_ANIMATE,
	/**
	 * The panel is animating; touch events are ignored.
	 */
	ANIMATING,
	/**
	 * The panel is opened or closed and waiting for some event.
	 */
	READY,
	/**
	 * The panel is being dragged directly by the user's touch.
	 */
	TRACKING,
	/**
	 * The panel was flung.
	 */
	FLYING
}
