package unnamed;

public final class SavingModePresets {

	public static final int savingMode[] = {20, 15, 0, 0, 0, 0, 0, 
		-2, 0, 0};

    public static final int standbyMode[] = {10, 15, 0, 0, 0, 0, 0, 
		-2, 0, 1};
}
