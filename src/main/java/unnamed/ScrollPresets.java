package unnamed;

public final class ScrollPresets {

	public static final int presetOne[] = {20, 15, 0, 0, 0, 0, 0, 
		-2, 0, 0};

    public static final int presetTwo[] = {10, 15, 0, 0, 0, 0, 0, 
		-2, 0, 1};
}
