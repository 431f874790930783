/*
 * Worker started by clearDrawableCache that takes the old cache entries as WeakReferences and
 * recycles the bitmaps still reachable through them. It holds the BitmapMemoryManager class lock
 * for the whole pass, then clears the entry list and the shared pendingRecycle buffer and logs the
 * count.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

class ClearDrawablesThread extends Thread {

    final List drawables;

    final BitmapMemoryManager owner;
    
    ClearDrawablesThread(BitmapMemoryManager owner, List drawables) {
		this.owner = owner;
		this.drawables = drawables;
	}

	@Override
    public void run() {
        synchronized (BitmapMemoryManager.class) {
            try {
                owner.recycledCount = 0;
                for (int i = 0; i < drawables.size(); i++) {
                    // A cleared reference yields null, which recycleBitmapDrawable turns into 0;
                    // entries are passed with disk writing off and recycling on.
                    owner.recycleBitmapDrawable(((WeakReference) drawables.get(i)).get(), i, false, true);
                }
                drawables.clear();
                synchronized (BitmapMemoryManager.pendingRecycle) {
                    BitmapMemoryManager.pendingRecycle.clear();
                    DebugLog.log("membooster", "clearAppDrawableCache==deleteNum===" + (owner.recycledCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try, so the heap settings are applied even when recycling threw.
            BitmapMemoryManager.configureVmHeap();
        }
    }
}
